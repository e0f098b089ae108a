/*
 * Shows a list of character entities followed by exactly one footer row holding a delete-all
 * button. setData replaces the backing list, refreshFavourite changes a flag in place and
 * removeFavourite drops one entry. Each of these then calls notifyDataSetChanged, so the item
 * count, the footer position and the divider visibility are all recomputed from the current list.
 */
package it.rai.digital.yoyo.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.viewholder.FavouriteSettingsViewHolder
import it.rai.digital.yoyo.ui.viewholder.FooterDeleteAllViewHolder
import it.rai.digital.yoyo.utils.inflate

/**
 * The activity and click listener are handed to every item holder. onButtonClickAction goes only
 * to the footer holder.
 */
class FavouriteSettingsAdapter(private val baseActivity: BaseActivity, val onClickListener: View.OnClickListener, private val onButtonClickAction: () -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter and changed only through setData, refreshFavourite and removeFavourite,
     * so the rows always match this list.
     */
    private val characterEntityList: ArrayList<CharacterEntity> = arrayListOf()
    private var viewTypeItem: Int = 0
    private val viewTypeFooter: Int = 1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the view type decides the holder class. getItemViewType gives the footer type for
        // the single position past the last character.
        return if (viewType == viewTypeFooter) {
            FooterDeleteAllViewHolder(
                parent.inflate(R.layout.item_footer_delete_all),
                onButtonClickAction
            )
        } else {
            FavouriteSettingsViewHolder(
                parent.inflate(R.layout.item_favourite_settings),
                baseActivity,
                onClickListener
            )
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FavouriteSettingsViewHolder) {
            holder.setData(characterEntityList[position])
        } else if (holder is FooterDeleteAllViewHolder) {
            // The footer row stays in the list even when it is empty, but its button is shown only
            // while at least one character remains.
            holder.setButtonVisibility(characterEntityList.isNotEmpty())
        }

        // The divider is looked up on every holder, and a row whose layout has no view with this
        // id is skipped. With 3 characters, positions 0 and 1 show the divider, while position 2,
        // the last item, hides it so no line is drawn above the footer.
        if (holder.itemView.findViewById<AppCompatImageView>(R.id.divider_favorite_settings) != null) {
            if (position < characterEntityList.size - 1) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.divider_favorite_settings).visibility =
                    View.VISIBLE
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.divider_favorite_settings).visibility =
                    View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the footer, so an empty list still yields a count of 1.
        return characterEntityList.size + 1
    }


    override fun getItemViewType(position: Int): Int {
        // With 3 characters, positions 0 to 2 are items and position 3, the only position equal to
        // or above the size, is the footer.
        return if (position >= characterEntityList.size) {
            viewTypeFooter
        } else {
            viewTypeItem
        }
    }

    fun setData(characterEntityList: List<CharacterEntity>) {
        this.characterEntityList.clear()
        this.characterEntityList.addAll(characterEntityList)
        notifyDataSetChanged()
    }

    fun refreshFavourite(
        characterEntity: CharacterEntity,
        isFavourite: Boolean,
        notify: Boolean = true
    ) {
        // The first entry whose id matches is changed in place and the loop stops there. An id
        // that is not in the list leaves the list untouched.
        for (character: CharacterEntity in characterEntityList) {
            if (character.id == characterEntity.id) {
                character.isFavorite = isFavourite
                break
            }
        }

        // Passing notify = false lets a caller update the flag without a redraw.
        if (notify) {
            notifyDataSetChanged()
        }
    }


    fun removeFavourite(characterEntity: CharacterEntity) {
        // The entry is matched through CharacterEntity's equality, not by id. When nothing
        // matches, nothing is removed, but the adapter is still notified.
        characterEntityList.remove(characterEntity)
        notifyDataSetChanged()
    }
}
