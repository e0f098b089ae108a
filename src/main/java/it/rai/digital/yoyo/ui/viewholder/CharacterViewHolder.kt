/*
 * Binds one character card and handles taps on it. setData shows the name, a filled or empty heart
 * for isFavorite and the image, and stores the whole CharacterEntity as the heart icon's tag.
 * onClick reads that tag back and opens program details for the character's first program, on the
 * smartphone or tablet screen. Taps on the heart go to the listener passed in.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.CacheNetworkHelper
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsSpActivity
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsTabletActivity
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.isNetworkAvailable
import it.rai.digital.yoyo.utils.loadImageCenterInside
import it.rai.digital.yoyo.utils.startClickAnimation
import it.rai.digital.yoyo.utils.startWithoutAnim

class CharacterViewHolder(v: View, val baseActivity: BaseActivity, onClickListener: View.OnClickListener) : RecyclerView.ViewHolder(v), View.OnClickListener {

    private var view: View = v

    /**
     * The root is handled by this holder's onClick, while the heart is wired once to the caller's
     * listener, so favourite toggling is handled outside this class.
     */
    init {
        view.findViewById<ConstraintLayout>(R.id.itemCharacterRoot)
            .setOnClickListener(this)
        view.findViewById<AppCompatImageView>(R.id.imageViewFavouriteCharacters)
            .setOnClickListener(onClickListener)
    }

    override fun onClick(p0: View?) {
        when(p0?.id) {
            R.id.itemCharacterRoot -> {
                // The block is passed to startClickAnimation and reads the entity from the heart's
                // tag. setData must have bound this holder first, or the cast to CharacterEntity
                // fails.
                p0.startClickAnimation { _, _, _, _ ->
                    val character = view.findViewById<AppCompatImageView>(R.id.imageViewFavouriteCharacters).tag as CharacterEntity

                    // Only the first program's pathId is used. An empty or null list, or a null
                    // pathId, leaves it null and leads to the generic error branch.
                    var pathId : String? = null
                    if (!character.programList.isNullOrEmpty() && character.programList[0]?.pathId != null) {
                        pathId = character.programList[0]?.pathId
                    }

                    // Being offline only blocks navigation when the details for this pathId are
                    // not cached; with a cached entry the screen still opens.
                    if (pathId != null && !baseActivity.isNetworkAvailable() && !CacheNetworkHelper.getInstance().isProgramDetailsCached(pathId)) {
                        baseActivity.showDialog("msg_offline")
                    }
                    else if (pathId != null){
                        val bundle = Bundle()
                        bundle.putString("key_character_details_program_path_id", pathId)
                        bundle.putString("key_character_name", character.name)
                        bundle.putString("key_character", character.id)
                        // The isSmartphone resource picks the smartphone or tablet details
                        // activity; both get the same bundle.
                        if (view.context.resources.getBoolean(R.bool.isSmartphone)) {
                            ProgramDetailsSpActivity::class.startWithoutAnim(
                                baseActivity, bundle)
                        }
                        else {
                            ProgramDetailsTabletActivity::class.startWithoutAnim(
                                baseActivity, bundle)
                        }
                    }
                    else {
                        // Reached only when no pathId was found; the toast is built through
                        // customLayout with the generic error string.
                        val customToast = Toast(baseActivity.applicationContext)
                        customToast.customLayout(
                            baseActivity.layoutInflater,
                            0,
                            baseActivity.applicationContext.resources
                                .getString(R.string.msg_error_generic)
                        )
                    }
                }
            }
        }
    }

    fun setData(item: CharacterEntity) {

        // Clears the old image so a recycled card does not show it while the new one loads.
        view.findViewById<AppCompatImageView>(R.id.imgCharacterItem).setImageResource(0)
        view.findViewById<AppCompatTextView>(R.id.textViewCharacterName).text = item.name
        // onClick casts this tag back to CharacterEntity, so it must hold the whole entity.
        view.findViewById<AppCompatImageView>(R.id.imageViewFavouriteCharacters).tag = item

        if (item.isFavorite){
            view.findViewById<AppCompatImageView>(R.id.imageViewFavouriteCharacters).setImageResource(R.drawable.ic_rai_characters_heart_red)
        }
        else view.findViewById<AppCompatImageView>(R.id.imageViewFavouriteCharacters).setImageResource(R.drawable.ic_rai_characters_heart_empty)



        view.findViewById<AppCompatImageView>(R.id.imgCharacterItem).loadImageCenterInside(baseActivity.applicationContext, item.imgPath, "402x-")
    }


}
