/*
 * Shows one character's program on a tablet as a vertical list of seasons with one tab per season,
 * a favourite heart and an info panel that slides over the content. onCreate reads the path id and
 * character name from the intent and asks the presenter for the program info.
 * charactersDetailsResult stores the entity and chains a request for all episodes by season, and
 * allSeasonEpisodesResult fills the adapter and rebuilds the tabs. Tab taps scroll the list and
 * list scrolls select tabs, with two flags stopping each side from echoing the other. An overlay
 * frame under the tab row slides to the selected tab and follows the tab strip's horizontal
 * scroll.
 */
package it.rai.digital.yoyo.ui.activity.programdetails

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.Slide

import com.google.android.material.tabs.TabLayout

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.domainmodel.EpisodeEntity
import it.rai.digital.yoyo.domainmodel.InfoProgEntity
import it.rai.digital.yoyo.tracking.caldalin.CaldalinBuildPageInterface
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.adapter.SeasonSectionAdapter
import it.rai.digital.yoyo.ui.fragment.program_details.ProgramDetailsInfoTbFragment
import it.rai.digital.yoyo.utils.HeartBounceInterpolator
import it.rai.digital.yoyo.utils.addFragmentWithEnterAndExitTransition
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.isNetworkAvailable

import kotlinx.android.synthetic.main.activity_program_details_tablet.*
import kotlinx.android.synthetic.main.view_loading_avatar.*

import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

/**
 * The activity is its own click, animation, refresh, global-layout and scroll-changed listener,
 * and the presenter calls back through the ProgramDetailsContract.View methods below.
 */
class ProgramDetailsTabletActivity : BaseActivity(), View.OnClickListener, Animation.AnimationListener,
    ProgramDetailsContract.View, CaldalinBuildPageInterface,
    SwipeRefreshLayout.OnRefreshListener, ViewTreeObserver.OnGlobalLayoutListener,
    ViewTreeObserver.OnScrollChangedListener {

    /**
     * Filled by the activityComponent injection in onCreate, which must run before attachView
     * touches it; it is detached again in onDestroy.
     */
    @Inject
    lateinit var presenter: ProgramDetailsContract.Presenter

    /**
     * Set in onCreate from the intent extra and reused by onRefresh and onActivityResult to reload
     * the same program.
     */
    private lateinit var pathId: String
    private lateinit var heartAnimation: Animation
    private lateinit var animFadeIn: Animation
    private lateinit var animFadeOut: Animation
    /**
     * Its end, seen in onAnimationEnd, is what actually removes the info fragment.
     */
    private lateinit var animSlideTop: Animation

    private lateinit var characterName: String
    /**
     * Set when a tab tap scrolls the list, so the next onScrolled does not pick a tab from the
     * scroll position; onScrolled clears it.
     */
    private var selectionFromTap: Boolean = false
    /**
     * Set when a scroll selects a tab, so the tab listener does not scroll the list back; the tab
     * listener clears it.
     */
    private var selectionFromScroll: Boolean = false
    /**
     * Index of the previously selected tab, used as the start point of the overlay's slide.
     */
    private var lastPosition = 0
    private val heartBounceInterpolator = HeartBounceInterpolator(0.3, 20.0)
    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var tabLayoutViewTreeObserver: ViewTreeObserver

    /**
     * Readable from outside but set only by charactersDetailsResult; the tracking builders read it
     * unchecked, while onClick and the info panel check isInitialized first.
     */
    lateinit var infoProgEntity: InfoProgEntity
        private set

    private lateinit var shapeTabAnimation: Animation

    /**
     * Non-null from the moment the info panel opens until its slide-out ends, and serves as the
     * open/closed state for setViewState and onBackPressed.
     */
    private var programDetailsInfoTbFragment: ProgramDetailsInfoTbFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_program_details_tablet)

        baseActivityViewModel.activityComponent?.inject(this)
        presenter.attachView(this)

        // setProgressLoading copes with this drawable still being null by fetching it again after
        // layout.
        spinnerAnim = viewAvatarLoading.background as AnimationDrawable

        imgProgramDetailsBack.setOnClickListener(this)
        imgProgramDetailsInfo.setOnClickListener(this)
        imgProgramDetailsFavourite.setOnClickListener(this)

        heartAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.heart_animation)
        heartAnimation.interpolator = heartBounceInterpolator

        animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        animFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out)
        animSlideTop = AnimationUtils.loadAnimation(this, R.anim.slide_out_from_bottom)
        // Only animSlideTop gets a listener, so only its end reaches onAnimationEnd among the
        // animations loaded here.
        animSlideTop.setAnimationListener(this)

        /**
         * Recyclerview initialization
         */
        recyclerViewSeasons.setHasFixedSize(true)
        // Kept in a field because both the scroll listener and the tab listener map between tab
        // indexes and list positions through it.
        linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        recyclerViewSeasons.layoutManager = linearLayoutManager
        recyclerViewSeasons.adapter = SeasonSectionAdapter(this, this)
        recyclerViewSeasons.addOnScrollListener(recyclerViewListener)
        swipeContainerSeasons.setOnRefreshListener(this)
        tabLayoutSeason.addOnTabSelectedListener(tabLayouListener)
        // Keeps the overlay frame aligned while the tab strip is scrolled sideways.
        tabLayoutSeason.viewTreeObserver.addOnScrollChangedListener(this)
        // Data is requested only when both extras are present; otherwise nothing loads.
        intent.extras?.let { bundle ->
            if (bundle.containsKey("key_character_details_program_path_id") && bundle.containsKey("key_character_name")) {
                // A missing value becomes an empty string through orEmpty.
                pathId = bundle.getString("key_character_details_program_path_id").orEmpty()
                characterName = bundle.getString("key_character_name").orEmpty()
                if (pathId != null) {
                    presenter.retrieveInfoProg(restServiceImpl, pathId, isNetworkAvailable(this))
                    textViewTitle.text = characterName
                } else {
                    finish()
                    customLayout(
                        Toast(applicationContext),
                        layoutInflater,
                        0,
                        getString(R.string.msg_error_generic)
                    )
                }
            }
        }
    }

    /**
     * Uses the last visible adapter position directly as a tab index, matching the tab tags that
     * the tab listener scrolls to. For example, if position 2 is the last visible item, the third
     * tab is selected and the selection is flagged as scroll-driven.
     */
    private val recyclerViewListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!selectionFromTap) {
                val tab = tabLayoutSeason.getTabAt(linearLayoutManager.findLastVisibleItemPosition())
                if (tab != null && !tab.isSelected) {
                    selectionFromScroll = true
                    tab.select()
                }
            }
            // Cleared on every scroll event, so a tap suppresses only the first onScrolled that
            // follows it.
            selectionFromTap = false
        }
    }

    /**
     * Offsets the overlay by the tab strip's scroll. For example, with the strip scrolled 120px
     * and a margin resolving to 16px, the overlay sits at x = -104.
     */
    override fun onScrollChanged() {
        findViewById<FrameLayout>(R.id.activeTabSlideAnimatedLayout).x =
            -tabLayoutSeason.scrollX.toFloat() + resources.getDimension(R.dimen.programdetailstablet_marginright_shapetablayout)
    }

    override fun onGlobalLayout() {
        // Unregisters itself first, so it runs once per registration; allSeasonEpisodesResult
        // registers it again after each load.
        tabLayoutSeason.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The overlay width becomes the tab minimum width, which onTabSelected multiplies by tab
        // position, so the slide lines up only while tabs keep that width.
        findViewById<FrameLayout>(R.id.activeTabSlideAnimatedLayout).layoutParams.width =
            resources.getDimension(R.dimen.tab_layout_minWidth).toInt()
        findViewById<FrameLayout>(R.id.activeTabSlideAnimatedLayout).requestLayout()
    }

    private val tabLayouListener = object : TabLayout.OnTabSelectedListener {
        // Reselecting uses scrollToPosition, which only brings the season into view, while
        // onTabSelected uses an offset of 0 to pin it to the top.
        override fun onTabReselected(tab: TabLayout.Tab?) {
            if (!selectionFromScroll)
                if (tab?.tag is Int) {
                    selectionFromTap = true
                    linearLayoutManager.scrollToPosition(tab.tag as Int)
                }
            selectionFromScroll = false

            // The page path is "/personaggi/" plus the lowercased program name and the tab text.
            // For example, name "Abc" and tab "S1" give "/personaggi/abc/S1".
            caldalinManager.trackPage(
                this@ProgramDetailsTabletActivity,
                buildPageCategories(),
                buildPageParameters(),
                "/personaggi/" + infoProgEntity.name.lowercase(Locale.getDefault()) + "/" + (tab?.text ?: "")
            )

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (!selectionFromScroll)
                if (tab?.tag is Int) {
                    selectionFromTap = true
                    linearLayoutManager.scrollToPositionWithOffset(tab.tag as Int, 0)
                }
            selectionFromScroll = false

            caldalinManager.trackPage(
                this@ProgramDetailsTabletActivity,
                buildPageCategories(),
                buildPageParameters(),
                "/personaggi/" + infoProgEntity.name.lowercase(Locale.getDefault()) + "/" + (tab?.text ?: "")
            )

            // Slides from the old tab's slot to the new one. For example, with a width of 200px,
            // moving from tab 1 to tab 3 animates x from 200 to 600.
            shapeTabAnimation = TranslateAnimation(
                lastPosition * findViewById<FrameLayout>(R.id.activeTabSlideAnimatedLayout).layoutParams.width.toFloat(),
                tab!!.position * findViewById<FrameLayout>(R.id.activeTabSlideAnimatedLayout).layoutParams.width.toFloat(),
                0f, 0f
            )
            shapeTabAnimation.duration = 200
            shapeTabAnimation.interpolator = AccelerateDecelerateInterpolator()
            // A view animation does not move the view itself, so fillAfter is what keeps the
            // overlay drawn at the end point.
            shapeTabAnimation.fillAfter = true
            findViewById<FrameLayout>(R.id.activeTabSlideAnimatedLayout).startAnimation(shapeTabAnimation)
            // Recorded so the next selection starts its slide from here.
            lastPosition = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10006 coming back with RESULT_OK reloads the program, with the spinner
        // shown; other results are ignored.
        if (requestCode == 10006 && resultCode == RESULT_OK) {
            setProgressLoading(true)
            presenter.retrieveInfoProg(restServiceImpl, pathId, isNetworkAvailable(this))
        }
    }

    /**
     * Override Functions
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgProgramDetailsBack -> {
                finish()
            }
            R.id.imgProgramDetailsInfo -> {
                setViewState()
            }
            R.id.imgProgramDetailsFavourite -> {
                // The checks run in order (profile, connectivity, loaded entity), and each failing
                // check returns without touching the heart.
                if (!User.instance.isProfilesCreated()) {
                    showToast(R.string.label_need_profile_add_favourite)
                    return
                }
                if (!isNetworkAvailable(this)) {
                    showDialog("msg_offline")
                    return
                }
                if (::infoProgEntity.isInitialized) {
                    if (infoProgEntity.isFavourite) {
                        // The icon changes before the presenter answers; resultFavourite then sets
                        // the confirmed state.
                        imgProgramDetailsFavourite.setImageResource(R.drawable.ic_rai_program_heart_empty)
                        presenter.removeFavourite(infoProgEntity)
                    } else {
                        imgProgramDetailsFavourite.setImageResource(R.drawable.ic_rai_characters_heart_red)
                        // The bounce plays only when adding a favourite.
                        view?.startAnimation(heartAnimation)
                        presenter.addFavourite(infoProgEntity)
                    }
                }
            }
        }
    }

    /**
     * Does not call setProgressLoading(true), so only the swipe indicator shows;
     * setProgressLoading(false) later clears it.
     */
    override fun onRefresh() {
        presenter.retrieveInfoProg(restServiceImpl, pathId, isNetworkAvailable(this))
    }

    /**
     * The first presenter callback. It stores the entity, sets the heart and chains the episode
     * request with null as the third argument and the entity's isDownloadable flag.
     */
    override fun charactersDetailsResult(infoProgEntity: InfoProgEntity) {
        this.infoProgEntity = infoProgEntity
        if (infoProgEntity.isFavourite)
            imgProgramDetailsFavourite.setImageResource(R.drawable.ic_rai_characters_heart_red)
        else
            imgProgramDetailsFavourite.setImageResource(R.drawable.ic_rai_program_heart_empty)
        presenter.retrieveAllEpisodeBySeason(
            restServiceImpl,
            infoProgEntity,
            null,
            infoProgEntity.isDownloadable
        )
    }

    override fun allSeasonEpisodesResult(allSeasonEpisode: SparseArray<List<EpisodeEntity>>) {
        setProgressLoading(false)
        (recyclerViewSeasons.adapter as SeasonSectionAdapter).setData(allSeasonEpisode)
        // A program with a single season hides the tab row and its gradient.
        if (infoProgEntity?.seasons?.size == 1) {
            tabLayoutSeason.visibility = View.GONE
            gradientView.visibility = View.GONE
        } else {
            tabLayoutSeason.visibility = View.VISIBLE
            gradientView.visibility = View.VISIBLE
        }
        // Reports the program page without a tab suffix.
        caldalinManager.trackPage(
            this, buildPageCategories(),
            buildPageParameters(), "/personaggi/" + infoProgEntity.name.lowercase(Locale.getDefault())
        )

        tabLayoutSeason.removeAllTabs()
        // Reads entries by key k, so the keys are expected to run from 0 to size-1. Each list
        // needs at least one episode, because its first episode names the tab. Each tab's tag k is
        // the list position the tab listener scrolls to.
        for (k in 0 until allSeasonEpisode.size()) {
            tabLayoutSeason.addTab(tabLayoutSeason.newTab().setText(allSeasonEpisode[k][0].seasonName).also { tab ->
                tab.tag = k
            })
        }
        // Selecting the first tab goes through the tab listener, which moves the list to its start
        // and reports the page again.
        tabLayoutSeason.getTabAt(0)?.select()


        // Sets the overlay width once the new tabs have been laid out.
        tabLayoutViewTreeObserver = tabLayoutSeason.viewTreeObserver
        tabLayoutViewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun seasonEpisodesResult(episodeEntityList: List<EpisodeEntity>) {

    }

    /**
     * The presenter's confirmed state overwrites the icon that onClick set ahead of time.
     */
    override fun resultFavourite(isFavourite: Boolean) {
        infoProgEntity.isFavourite = isFavourite
        if (isFavourite)
            imgProgramDetailsFavourite.setImageResource(R.drawable.ic_rai_characters_heart_red)
        else
            imgProgramDetailsFavourite.setImageResource(R.drawable.ic_rai_program_heart_empty)

    }

    override fun showToast(res: Int) {
        customLayout(
            Toast(applicationContext),
            layoutInflater,
            0,
            getString(res)
        )
    }

    override fun httpFailure() {
        setProgressLoading(false)
        // On failure an already filled list stays visible; only an empty adapter switches to the
        // empty view.
        if (recyclerViewSeasons.adapter?.itemCount ?: 0 > 0) {
            recyclerViewSeasons.visibility = View.VISIBLE
            emptyViewSeason.visibility = View.INVISIBLE
        } else {
            noResultElements()
        }
    }

    override fun setProgressLoading(isLoading: Boolean, onlySpinnerSet: Boolean) {

        // If the drawable is not yet available, the call is retried after posting to the avatar
        // view, once its background can be read.
        if (spinnerAnim == null) {
            //avoid view not already setted
            viewAvatarLoading.post {
                spinnerAnim = viewAvatarLoading.background as AnimationDrawable
                setProgressLoading(isLoading)
            }
        } else {
            // The empty view is hidden in both branches; noResultElements shows it again after
            // calling this.
            emptyViewSeason?.visibility = View.INVISIBLE
            if (isLoading) {
                recyclerViewSeasons?.visibility = View.INVISIBLE
                loadingAvatarRoot?.visibility = View.VISIBLE

                spinnerAnim?.let {
                    if (!it.isRunning)
                        it.start()
                }

            } else {
                // Hiding the spinner also ends any swipe-to-refresh indicator.
                swipeContainerSeasons.isRefreshing = false
                recyclerViewSeasons?.visibility = View.VISIBLE
                loadingAvatarRoot?.visibility = View.GONE

                spinnerAnim?.let {
                    if (it.isRunning)
                        it.stop()
                }
            }
        }
    }

    override fun noResultElements() {
        setProgressLoading(false)
        // Runs after setProgressLoading(false), which makes the list visible, so the list must be
        // hidden again here.
        recyclerViewSeasons.visibility = View.INVISIBLE
        emptyViewSeason.visibility = View.VISIBLE
    }

    /**
     * Private functions
     */

    private fun setViewState() {
        // The fragment reference decides whether a tap opens or closes the panel.
        if (programDetailsInfoTbFragment != null) {
            resetViewStateWithoutInfo()
        } else {
            setViewStateWithInfoDetail()
        }
    }

    private fun setViewStateWithInfoDetail() {
        // The panel opens only for a loaded entity with a non-empty description; otherwise a toast
        // is shown and nothing changes.
        if (!::infoProgEntity.isInitialized || infoProgEntity.description == null || TextUtils.isEmpty(infoProgEntity.description)) {
            customLayout(
                Toast(applicationContext),
                layoutInflater,
                0,
                "Informazioni non disponibili"
            )
            return
        }
        programDetailsInfoTbFragment =
            ProgramDetailsInfoTbFragment.newInstance(infoProgEntity.description!!)
        imgProgramDetailsInfo.setImageResource(R.drawable.ic_circle_close_white)
        addFragmentWithEnterAndExitTransition(
            programDetailsInfoTbFragment!!,
            R.id.tbInfoContainer,
            Slide(Gravity.TOP),
            Slide(Gravity.BOTTOM),
            "ProgramDetailsInfoSpFragment"
        )
        // The fade-in frame covers the content while the panel is open.
        removeTouchEventFrame.startAnimation(animFadeIn)
        removeTouchEventFrame.visibility = View.VISIBLE
    }

    private fun resetViewStateWithoutInfo() {

        // Closing only starts animations; the fragment is popped and the reference cleared in
        // onAnimationEnd. Until then the panel still counts as open, so another tap or back press
        // starts the slide-out again.
        imgProgramDetailsInfo.setImageResource(R.drawable.ic_rai_program_info)
        removeTouchEventFrame.visibility = View.INVISIBLE
        removeTouchEventFrame.startAnimation(animFadeOut)
        tbInfoContainer.startAnimation(animSlideTop)
    }

    /**
     * Listener for animation dismiss fragment
     */
    override fun onAnimationRepeat(p0: Animation?) {

    }

    override fun onAnimationEnd(p0: Animation?) {
        p0?.apply {
            // Checks identity, so the fade animations never pop the back stack.
            if (this == animSlideTop) {
                supportFragmentManager.popBackStack()
                programDetailsInfoTbFragment = null
            }
        }
    }

    override fun onAnimationStart(p0: Animation?) {

    }

    override fun onBackPressed() {
        // Back closes an open info panel before leaving the screen.
        if (programDetailsInfoTbFragment != null) {
            resetViewStateWithoutInfo()
        } else {
            super.onBackPressed()
        }
    }

    override fun buildPageParameters(): Map<Int, String> {
        val params: MutableMap<Int, String> = HashMap()
        // The season name comes from the seasons list at the selected tab index. It is "" when no
        // tab is selected (-1) or the index is out of range. For example, tab 1 with three seasons
        // gives seasons[1].name, and tab 1 with one season gives "".
        val seasonName =
            (infoProgEntity.seasons?.takeIf { tabLayoutSeason.selectedTabPosition >= 0 && tabLayoutSeason.selectedTabPosition < it.size }
                ?.let {
                    it[tabLayoutSeason.selectedTabPosition].name
                } ?: "")
        // The integer keys are fixed slots handed to the tracking through
        // CaldalinBuildPageInterface; the same channel value fills two of them.
        params[2] = infoProgEntity.channel ?: ""
        params[6] = seasonName
        params[7] = infoProgEntity.name
        params[13] = infoProgEntity.channel ?: ""
        return params
    }

    override fun buildPageCategories(): Map<Int, String> {
        val params: MutableMap<Int, String> = HashMap()
        val genere = infoProgEntity.genere
        val nomePragramma = infoProgEntity.name
        val seasons = infoProgEntity.seasons
        // The same bounds-checked season lookup as in buildPageParameters, written to two keys
        // below.
        val stagione =
            seasons?.takeIf { tabLayoutSeason.selectedTabPosition >= 0 && tabLayoutSeason.selectedTabPosition < it.size }
                ?.let {
                    it[tabLayoutSeason.selectedTabPosition].name
                } ?: ""
        params[3] = genere
        params[4] = nomePragramma
        params[8] = nomePragramma
        params[10] =
            stagione
        params[11] = genere
        params[12] = infoProgEntity.sottogenere
        // Key 13 is present only when anno is neither null nor empty; otherwise the map has no
        // entry for it.
        if (infoProgEntity.anno != null && infoProgEntity.anno != "")
            params[13] =
                infoProgEntity.anno ?: ""
        params[14] =
            stagione

        return params
    }

    private companion object {
        @Deprecated("")
        const val DURATION_SHAPE_MOVEMENT: Long = 200
    }


}
