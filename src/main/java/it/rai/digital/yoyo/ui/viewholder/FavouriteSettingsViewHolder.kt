/*
 * Shows a favourite CharacterEntity with its name, an optional season count and either its image
 * or a placeholder. The image view's click listener is set once in init, and each bind stores the
 * entity in that view's tag so the shared listener can identify the character. The season subtitle
 * is built from string resources through baseActivity, with a singular or plural label chosen by
 * the count.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.utils.loadImageCenterCrop

class FavouriteSettingsViewHolder(
    v: View,
    val baseActivity: BaseActivity,
    onClickListener: View.OnClickListener
) : RecyclerView.ViewHolder(v) {

    private val one = "1"

    private var view = v
    init {
        v.findViewById<AppCompatImageView>(R.id.imageViewFavouriteCharacters).setOnClickListener(onClickListener)
    }

    fun setData(item: CharacterEntity) {
        view.findViewById<AppCompatImageView>(R.id.imgFavouriteItem).setImageResource(0)
        view.findViewById<AppCompatTextView>(R.id.textViewFavouriteItemTitle).text = item.name
        view.findViewById<AppCompatImageView>(R.id.imageViewFavouriteCharacters).tag = item

        val numeroStagioni = item.numeroStagioni
        retrieveNumeroStagioniString(numeroStagioni, view.findViewById(R.id.textViewFavouriteItemSubTitle))
        // TextUtils.isEmpty treats both null and "" as empty. In that case the placeholder shows
        // and the real image is hidden without loading anything. Otherwise the visibilities swap
        // and the image loads through the application context.
        if (TextUtils.isEmpty(item.imgPath)) {
            view.findViewById<AppCompatImageView>(R.id.imgFavouriteItemPH).visibility = View.VISIBLE
            view.findViewById<AppCompatImageView>(R.id.imgFavouriteItem).visibility = View.INVISIBLE
        } else {
            view.findViewById<AppCompatImageView>(R.id.imgFavouriteItemPH).visibility =
                View.INVISIBLE
            view.findViewById<AppCompatImageView>(R.id.imgFavouriteItem).visibility = View.VISIBLE
            view.findViewById<AppCompatImageView>(R.id.imgFavouriteItem).loadImageCenterCrop(
                baseActivity.applicationContext,
                item.imgPath,
                "402x-"
            )
        }
    }

    /**
     * Only an exactly empty string hides the subtitle with GONE, so the row closes the gap. Any
     * other value is trimmed before it is compared with "1". For example, " 1 " becomes "1" and
     * uses the singular season label, while "3" uses the plural label with 3 filled in.
     */
    private fun retrieveNumeroStagioniString(numeroStagioni: String, textViewFavouriteItemSubTitle: AppCompatTextView) {
        if (numeroStagioni.isEmpty()) {
            textViewFavouriteItemSubTitle.visibility = View.GONE
        } else {
            val numberStagioni = numeroStagioni.trim()
            textViewFavouriteItemSubTitle.visibility = View.VISIBLE
            if (numberStagioni == one) {
                textViewFavouriteItemSubTitle.text = baseActivity.baseContext.getString(
                    R.string.label_favourites_settings_season,
                    numberStagioni
                )
            } else {
                textViewFavouriteItemSubTitle.text = baseActivity.baseContext.getString(
                    R.string.label_favourites_settings_seasons,
                    numberStagioni
                )
            }
        }
    }
}
