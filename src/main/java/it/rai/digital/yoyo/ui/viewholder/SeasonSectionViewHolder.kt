/*
 * Shows one season's episodes as a nested three-column vertical grid. setData configures the inner
 * RecyclerView and gives it a new SeasonEpisodesAdapter that shares the holder's click listener
 * and DownloadFragmentListener.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.download.DownloadFragmentListener
import it.rai.digital.yoyo.domainmodel.EpisodeEntity
import it.rai.digital.yoyo.ui.adapter.SeasonEpisodesAdapter

class SeasonSectionViewHolder(
    private val view: View, val onClickListener: View.OnClickListener, private val listener: DownloadFragmentListener
) : RecyclerView.ViewHolder(view) {

    fun setData(episodeList: List<EpisodeEntity>) {
        view.findViewById<RecyclerView>(R.id.recyclerViewEpisode).setHasFixedSize(true)
        // Turning off nested scrolling makes the inner grid move with the outer list instead of
        // scrolling on its own.
        view.findViewById<RecyclerView>(R.id.recyclerViewEpisode).isNestedScrollingEnabled = false
        view.findViewById<RecyclerView>(R.id.recyclerViewEpisode).layoutManager = GridLayoutManager(view.context, 3, RecyclerView.VERTICAL, false)
        // Each call builds a new adapter, so rebinding replaces the previous season's episodes
        // entirely.
        view.findViewById<RecyclerView>(R.id.recyclerViewEpisode).adapter = SeasonEpisodesAdapter(episodeList, onClickListener, listener)
    }

}
