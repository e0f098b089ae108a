/*
 * Binds a fixed list of episodes to rows built from the episode row layout. The click listener and
 * download listener passed in go unchanged to every view holder. The list can't be replaced, so
 * showing different episodes needs a new adapter.
 */
package it.rai.digital.yoyo.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.download.DownloadFragmentListener
import it.rai.digital.yoyo.domainmodel.EpisodeEntity
import it.rai.digital.yoyo.ui.viewholder.EpisodeViewHolder
import it.rai.digital.yoyo.utils.inflate

class SeasonEpisodesAdapter(
    private val episodeEntity: List<EpisodeEntity>,
    private val onClickListener: View.OnClickListener,
    private val listener: DownloadFragmentListener
) : RecyclerView.Adapter<EpisodeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val view = parent.inflate(R.layout.item_season_episode)
        return EpisodeViewHolder(view, onClickListener, listener)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        holder.setData(episodeEntity[position])
    }

    override fun getItemCount(): Int {
        return episodeEntity.size
    }
}
