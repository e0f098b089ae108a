/*
 * Binds one entry in a season picker. It shows the season name and colours it green when the
 * season id equals the last selected id, black otherwise. Clicks go to the listener passed in,
 * which is attached once in init.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.SeasonEntity

class SeasonSelectionSpHolder(
    v: View, onClickListener: View.OnClickListener
) : RecyclerView.ViewHolder(v) {

    private var view: View = v

    init {
        view.findViewById<ConstraintLayout>(R.id.seasonSelectionItemRoot)
            .setOnClickListener(onClickListener)
    }

    fun setData(item: SeasonEntity, lastSelectionSeasonId: String) {

        // The SeasonEntity is stored as the tag of the holder's root view so that click-handling
        // code can recover which season the row holds.
        view.tag = item
        view.findViewById<AppCompatTextView>(R.id.textViewSeasonName).text = item.name

        // highlight the currently selected season
        if (item.id == lastSelectionSeasonId) {
            view.findViewById<AppCompatTextView>(R.id.textViewSeasonName).setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.green
                )
            )
        } else {
            // Both branches must set a colour because holders are recycled. Without this reset, a
            // row that was once selected would stay green after being bound to another season.
            view.findViewById<AppCompatTextView>(R.id.textViewSeasonName).setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.black
                )
            )
        }
    }
}
