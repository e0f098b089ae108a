/*
 * Shows one row per season, each holding that season's episodes, and handles taps on episode
 * items. setData swaps in the seasons and flattens every season's episodes into one related list.
 * A tap sends the chosen episode id and that whole list to the listener's player navigation. The
 * adapter passes itself to each row holder as its click listener, which is how episode taps reach
 * onClick.
 */
package it.rai.digital.yoyo.ui.adapter

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.download.DownloadFragmentListener
import it.rai.digital.yoyo.domainmodel.EpisodeEntity
import it.rai.digital.yoyo.domainmodel.InfoProgEntity
import it.rai.digital.yoyo.domainmodel.RelatedEntity
import it.rai.digital.yoyo.domainmodel.mapper.RelatedMapper
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsTabletActivity
import it.rai.digital.yoyo.ui.viewholder.SeasonSectionViewHolder
import it.rai.digital.yoyo.utils.inflate

class SeasonSectionAdapter constructor(
    private val baseActivity: BaseActivity,
    private val listener: DownloadFragmentListener
) : RecyclerView.Adapter<SeasonSectionViewHolder>(), View.OnClickListener {

    /**
     * Read by key with the row position used as the key, so keys are expected to run from 0 to
     * size minus 1; a missing key gives that row null.
     */
    private var seasons: SparseArray<List<EpisodeEntity>> = SparseArray()
    private var allEpisode: ArrayList<RelatedEntity> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SeasonSectionViewHolder {
        val view = parent.inflate(R.layout.item_season_section)
        return SeasonSectionViewHolder(view, this, listener)
    }

    override fun onBindViewHolder(holder: SeasonSectionViewHolder, position: Int) {
        holder.setData(seasons.get(position))
    }

    override fun getItemCount(): Int {
        return seasons.size()
    }

    fun setData(seasons: SparseArray<List<EpisodeEntity>>) {
        // Clears the previous array only when a different instance is passed, so passing the same
        // one again keeps its contents.
        if (this.seasons !== seasons) this.seasons.clear()
        this.allEpisode.clear()
        this.seasons = seasons
        // Seasons are appended in key order: keys 0 and 1 holding 3 and 2 episodes give 5 related
        // entries, season 0's first.
        for (i in 0 until seasons.size()) {
            allEpisode.addAll(RelatedMapper.getInstance().transformEpisodeToRelatedList(seasons[i]))
        }
        notifyDataSetChanged()
    }

    override fun onClick(p0: View?) {
        var infoProg: InfoProgEntity? = null

        when (p0?.id) {
            R.id.itemEpisodeRoot -> {
                if (baseActivity is ProgramDetailsTabletActivity) {
                    infoProg = baseActivity.infoProgEntity
                }
                // The tapped view's tag must be an EpisodeEntity; any other tag makes this cast
                // throw.
                val episodeId = (p0.tag as EpisodeEntity).id
                val bundle = Bundle().apply {
                    putString("key_selected_episode_id", episodeId)
                    putParcelableArrayList(
                        "key_season_episode_list",
                        allEpisode
                    )
                }
                // Playback counts as limited to Italy if either the episode is flagged or, on the
                // tablet activity, the program info is flagged.
                listener.goToPlayer(p0, bundle, (p0.tag as EpisodeEntity).onlyItaly || infoProg?.onlyItaly == true)
            }
        }
    }
}
