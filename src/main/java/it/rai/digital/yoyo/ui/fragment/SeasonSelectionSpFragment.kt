/*
 * A season picker: newInstance packs the season list, a title and the id of the current season
 * into the arguments. onCreate unpacks the list, and onViewCreated shows the title and a
 * horizontal list from SeasonSelectionSpAdapter, with this fragment as its click listener. Tapping
 * a row hands the SeasonEntity stored in the row's tag to the hosting ProgramDetailsSpActivity and
 * closes the picker. The close icon only goes back.
 */
package it.rai.digital.yoyo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.SeasonEntity
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsSpActivity
import it.rai.digital.yoyo.ui.adapter.SeasonSelectionSpAdapter

class SeasonSelectionSpFragment : BaseFragment(), View.OnClickListener {

    /**
     * Filled in onCreate, before onViewCreated passes it to the adapter.
     */
    private lateinit var seasonList: ArrayList<SeasonEntity>

    companion object {
        private const val SEASON_LIST_ARG = "season_list"
        private const val TITLE_ARG = "title_list"
        private const val SELECTED_SEASON_ID_ARG = "selected_season_id"
        fun newInstance(
                seasonEntity: ArrayList<SeasonEntity>,
                title: String,
                selectedSeasonId: String
        ): SeasonSelectionSpFragment {
            val args = Bundle()
            // SeasonEntity is Parcelable, which lets the whole list travel in the arguments
            // Bundle.
            args.putParcelableArrayList(SEASON_LIST_ARG, seasonEntity)
            args.putString(TITLE_ARG, title)
            args.putString(SELECTED_SEASON_ID_ARG, selectedSeasonId)

            val fragment = SeasonSelectionSpFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments or the list are missing, so the fragment has to be built through
        // newInstance.
        seasonList = arguments?.getParcelableArrayList<SeasonEntity>(SEASON_LIST_ARG)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_season_selection_sp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.imgProgramDetailsSpSeasonsClose)
                .setOnClickListener(this)

        requireView().findViewById<AppCompatTextView>(R.id.textViewProgramDetailsSpSeasonTitle)
                .text = arguments?.getString(TITLE_ARG, "")

        // A missing id becomes an empty string rather than null before it reaches the adapter.
        val selectedSeason = arguments?.getString(SELECTED_SEASON_ID_ARG).orEmpty()

        val layoutRecycler = requireView().findViewById<RecyclerView>(R.id.recyclerViewSeasonSelection)
        // Seasons are laid out in a single horizontal row.
        layoutRecycler.layoutManager = LinearLayoutManager(baseActivity.applicationContext, RecyclerView.HORIZONTAL, false)

        val adapterRecycler = requireView().findViewById<RecyclerView>(R.id.recyclerViewSeasonSelection)
        // The adapter gets this fragment as listener, so row clicks arrive in onClick below.
        adapterRecycler.adapter = SeasonSelectionSpAdapter(seasonList, selectedSeason, this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgProgramDetailsSpSeasonsClose -> {
                baseActivity.onBackPressed()
            }
            // Clicks on season rows arrive here from the adapter, with the row's season carried in
            // its tag.
            R.id.seasonSelectionItemRoot -> {
                val tag = v?.tag
                // A tag that is not a SeasonEntity, including null, makes the click do nothing.
                if (tag is SeasonEntity) {
                    // The host must be a ProgramDetailsSpActivity, or the cast throws; the
                    // activity gets the new season before back navigation closes the picker.
                    val activity = baseActivity as ProgramDetailsSpActivity
                    activity.updateSelection(tag)
                    baseActivity.onBackPressed()
                }
            }
        }
    }
}
