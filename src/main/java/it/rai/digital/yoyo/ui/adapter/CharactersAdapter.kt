/*
 * Shows characters as square grid cells whose side depends on the RecyclerView's measured height
 * and on the R.bool.isSmartphone resource. Each holder gets the activity and the shared click
 * listener. setData replaces the list and redraws, while refreshFavourite and removeFavourite
 * change or drop entries in place.
 */
package it.rai.digital.yoyo.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.viewholder.CharacterViewHolder
import it.rai.digital.yoyo.utils.inflate

class CharactersAdapter(private val baseActivity: BaseActivity, val onClickListener: View.OnClickListener) :
    RecyclerView.Adapter<CharacterViewHolder>() {
    private val characterEntityList = ArrayList<CharacterEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharacterViewHolder {
        val view = parent.inflate(R.layout.item_character)

        // parent.measuredHeight must already be set when holders are created, e.g. a 600 px parent
        // gives 600 px cells on a smartphone, one cell filling the height, and 300 px elsewhere,
        // two cells; a height of 0 gives zero-size cells.
        val length: Int
        when (baseActivity.resources.getBoolean(R.bool.isSmartphone)) {
            true -> {
                length = parent.measuredHeight
            }
            else -> {
                length = parent.measuredHeight / 2
            }
        }

        // imposto la altezza e larghezza della riga
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        layoutParams.height = length
        layoutParams.width = length
        view.layoutParams = layoutParams

        // return view holder
        return CharacterViewHolder(view, baseActivity, onClickListener)
    }

    override fun onBindViewHolder(holder: CharacterViewHolder, position: Int) {
        holder.setData(characterEntityList[position])
    }

    override fun getItemCount(): Int {
        return characterEntityList.size
    }

    fun setData(characterEntityList: List<CharacterEntity>) {
        this.characterEntityList.clear()
        this.characterEntityList.addAll(characterEntityList)
        notifyDataSetChanged()
    }

    /**
     * Matches by id and updates only the first match; notify = false leaves the redraw to the
     * caller.
     */
    fun refreshFavourite(characterEntity: CharacterEntity, isFavourite: Boolean, notify: Boolean = true) {
        for (entity in characterEntityList) {
            if(entity.id == characterEntity.id) {
                entity.isFavorite = isFavourite
                break
            }
        }
        if (notify)
            notifyDataSetChanged()
    }

    /**
     * Removes the first entry equal to the argument under CharacterEntity's equals; when none
     * matches, nothing is removed but the list is still redrawn.
     */
    fun removeFavourite(characterEntity: CharacterEntity) {
        characterEntityList.remove(characterEntity)
        notifyDataSetChanged()
    }
}
