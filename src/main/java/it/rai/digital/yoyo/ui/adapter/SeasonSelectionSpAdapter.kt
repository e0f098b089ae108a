/*
 * Lists seasons for selection and marks the one whose id matches the last selected id passed in.
 * Each holder receives the click listener, and bind also sets it on the row's root view, so a tap
 * anywhere on the row reaches the caller. The list and selected id stay fixed for the adapter's
 * lifetime.
 */
package it.rai.digital.yoyo.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.SeasonEntity
import it.rai.digital.yoyo.ui.viewholder.SeasonSelectionSpHolder
import it.rai.digital.yoyo.utils.inflate

class SeasonSelectionSpAdapter(
    private val seasonEntityList: List<SeasonEntity>,
    private val lastSelectionSeasonId: String,
    private val onClickListener: View.OnClickListener
) :
    RecyclerView.Adapter<SeasonSelectionSpHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonSelectionSpHolder {
        val view = parent.inflate(R.layout.item_season_selection_sp)
        return SeasonSelectionSpHolder(view, onClickListener)
    }

    override fun onBindViewHolder(holder: SeasonSelectionSpHolder, position: Int) {
        holder.setData(seasonEntityList[position], lastSelectionSeasonId)
        holder.itemView.setOnClickListener(onClickListener)
    }

    override fun getItemCount(): Int {
        return seasonEntityList.size
    }
}
