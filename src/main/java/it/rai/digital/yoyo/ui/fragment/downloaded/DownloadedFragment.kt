/*
 * Shows the user's finished downloads as a horizontal grid of per-program groups, with a loading
 * spinner, an empty-state text and a left-edge shadow that fades in and out with scrolling. In
 * onCreate the fragment starts observing the download list of a DownloadHelper2. onResume and
 * swipe-to-refresh ask the presenter to fetch again. The presenter only shows the spinner and
 * calls getDownloadList, so results reach the screen through the onCreate observer. That observer
 * filters and groups the items, then calls downloadedElementsResult or noElementsResult, and both
 * of these stop the swipe indicator. The hosting activity must implement DownloadFragmentListener,
 * which receives taps to play an item offline.
 */
package it.rai.digital.yoyo.ui.fragment.downloaded

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.download.DownloadFragmentListener
import it.rai.digital.yoyo.core.download.DownloadHelper2
import it.rai.digital.yoyo.download.RaiDownloadTracker
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.download.model.RaiDownloadState
import it.rai.digital.yoyo.download.utils.checkAvailability
import it.rai.digital.yoyo.tracking.caldalin.CaldalinBuildPageInterface
import it.rai.digital.yoyo.ui.adapter.DownloadedAdapter
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.AnimationUtils
import it.rai.digital.yoyo.utils.AnimationUtils.Companion.alphaAnimationOnLeftShadowIn
import it.rai.digital.yoyo.utils.AnimationUtils.Companion.alphaAnimationOnLeftShadowOut
import it.rai.digital.yoyo.utils.enterAnimation

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_downloaded.*
import kotlinx.android.synthetic.main.view_loading_avatar.*

import org.koin.android.ext.android.getKoinScope

class DownloadedFragment : BaseFragment(), DownloadedContract.View, CaldalinBuildPageInterface, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onAttach from the host context; the adapter built in onActivityCreated sends item
     * clicks to its goToPlayerOffline.
     */
    private lateinit var listener: DownloadFragmentListener

    @Inject
    lateinit var mainHandler: Handler
    @Inject
    lateinit var presenter: DownloadedContract.Presenter

    private val raiDownloadTracker: RaiDownloadTracker = getKoinScope().get()
    /**
     * Shared by the onCreate observer and by every presenter fetch, so both work on the same
     * tracker's list.
     */
    private val downloadHelper2 = DownloadHelper2(raiDownloadTracker)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each emitted list replaces the grid content. This path always calls
        // downloadedElementsResult with onlyNotify true, so observed updates never run the enter
        // animation.
        downloadHelper2.observeDownloadListLiveData(this) { downloadItemList ->

            setProgressLoading(false)
            // Completed, non-expired downloads grouped by program
            val listOfList: HashMap<String?, ArrayList<RaiDownloadItem>> = hashMapOf()

            // Keeps only COMPLETED or JUST_COMPLETED items and drops those whose availability is
            // non-blank and checks as "expired"; items with null or blank availability are kept.
            // Example: items A and B of program p1 and item C with a null programId give two
            // groups, [A, B] and [C]. Group order follows the HashMap, not the input order.
            downloadItemList
                    .filter { it.state == RaiDownloadState.COMPLETED || it.state == RaiDownloadState.JUST_COMPLETED }
                    .filterNot { !it.availability.isNullOrBlank() && it.checkAvailability() == "expired" }
                    .forEach {
                        if (listOfList.containsKey(it.programId)) {
                            listOfList[it.programId]?.add(it)
                        } else
                            listOfList[it.programId] = arrayListOf(it)
                    }

            if (listOfList.isEmpty())
                noElementsResult()
            else
                downloadedElementsResult(listOfList.values.toList(), true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_downloaded, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement DownloadFragmentListener; any other activity fails here with
        // IllegalArgumentException.
        if (context is DownloadFragmentListener)
            listener = context
        else {
            throw IllegalArgumentException("Activity must implements DownloadFragmentListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The left shadow is shown only on smartphone layouts; elsewhere it is INVISIBLE, so it
        // still takes its space.
        view.findViewById<AppCompatImageView>(R.id.leftShadowRecyclerViewDownloadedFragment).visibility = if (getBaseActivity().resources.getBoolean(R.bool.isSmartphone)) View.VISIBLE else View.INVISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Injection must happen before the presenter is used; the presenter then holds this view
        // until onDestroy.
        getActivityComponent()?.inject(this)
        presenter.attachView(this)

        val downLoadedAdapter: DownloadedAdapter = DownloadedAdapter(listener::goToPlayerOffline)

        // Horizontal grid with watch_row rows. The scroll logic later casts this manager to
        // LinearLayoutManager, which GridLayoutManager extends.
        recyclerViewDownloaded.layoutManager = GridLayoutManager(getBaseActivity().applicationContext, resources.getInteger(R.integer.watch_row), GridLayoutManager.HORIZONTAL, false)
        recyclerViewDownloaded.adapter = downLoadedAdapter

        // Caches the avatar's frame animation so that setProgressLoading can start and stop it.
        val loadingAvatar: Drawable = requireView().findViewById<View>(R.id.viewAvatarLoading).background
        setSpinnerAnim(loadingAvatar as AnimationDrawable)
    }

    override fun onResume() {
        super.onResume()

        // The shadow starts at the minimum alpha to match an unscrolled list, so the first scroll
        // past item 0 fades it in.
        requireView().findViewById<AppCompatImageView>(R.id.leftShadowRecyclerViewDownloadedFragment).alpha = AnimationUtils.MIN_FLOAT_ALPHA
        if (getBaseActivity().resources.getBoolean(R.bool.isSmartphone))
            recyclerViewDownloaded.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Fades the shadow in once the first fully visible item is past position 0,
                    // and out again when position 0 is fully visible. The exact alpha checks start
                    // a fade only from a resting end value. A result of -1, meaning no item is
                    // fully visible, changes nothing.
                    if (recyclerView.id == requireView().findViewById<RecyclerView>(R.id.recyclerViewDownloaded).id) {
                        val linearLayoutManager: LinearLayoutManager = recyclerViewDownloaded.layoutManager as LinearLayoutManager
                        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                            if (requireView().findViewById<AppCompatImageView>(R.id.leftShadowRecyclerViewDownloadedFragment).alpha == AnimationUtils.MIN_FLOAT_ALPHA)
                                alphaAnimationOnLeftShadowIn(requireView().findViewById<AppCompatImageView>(R.id.leftShadowRecyclerViewDownloadedFragment), 0L)
                        } else if ((recyclerViewDownloaded.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0)
                            if (requireView().findViewById<AppCompatImageView>(R.id.leftShadowRecyclerViewDownloadedFragment).alpha == AnimationUtils.MAX_FLOAT_ALPHA)
                                alphaAnimationOnLeftShadowOut(requireView().findViewById<AppCompatImageView>(R.id.leftShadowRecyclerViewDownloadedFragment), 0L)
                    }
                }
            })

        // Reloads on every resume, not only the first.
        presenter.retrieveDownloadedElements(downloadHelper2)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainerFragmentDownloaded).setOnRefreshListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView(this)
    }

    override fun onStop() {
        super.onStop()
        // Removes every scroll listener, including the one added in onResume, so the next onResume
        // does not stack a second one.
        recyclerViewDownloaded.clearOnScrollListeners()
    }

    /**
     * onlyNotify = true hides the spinner and the empty view; false runs enterAnimation with the spinner,
     * loading root and empty view.
     */
    override fun downloadedElementsResult(downloadedList: List<ArrayList<RaiDownloadItem>>, onlyNotify: Boolean) {
        (recyclerViewDownloaded?.adapter as DownloadedAdapter).setData(downloadedList)
        if (onlyNotify)
        {
            setProgressLoading(false)
            requireView().findViewById<AppCompatTextView>(R.id.emptyViewDownloaded)?.visibility = View.INVISIBLE
        }else
            recyclerViewDownloaded.enterAnimation(getSpinnerAnim(),
 loadingAvatarRoot, this, getBaseActivity(), requireView().findViewById(R.id.emptyViewDownloaded))
        
        // Rechecks the shadow after new data, since the first fully visible position can change
        // without any scroll event. These fades use the default duration rather than 0.
        if (getBaseActivity().resources.getBoolean(R.bool.isSmartphone)) {
            val linearLayoutManager: LinearLayoutManager = recyclerViewDownloaded.layoutManager as LinearLayoutManager
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                if (requireView().findViewById<AppCompatImageView>(R.id.leftShadowRecyclerViewDownloadedFragment).alpha == AnimationUtils.MIN_FLOAT_ALPHA)
                    alphaAnimationOnLeftShadowIn(requireView().findViewById<AppCompatImageView>(R.id.leftShadowRecyclerViewDownloadedFragment))
            } else if ((recyclerViewDownloaded.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0)
                if (requireView().findViewById<AppCompatImageView>(R.id.leftShadowRecyclerViewDownloadedFragment).alpha == AnimationUtils.MAX_FLOAT_ALPHA)
                    alphaAnimationOnLeftShadowOut(requireView().findViewById<AppCompatImageView>(R.id.leftShadowRecyclerViewDownloadedFragment))
        }
        // Ends any swipe-to-refresh that onRefresh started.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainerFragmentDownloaded).isRefreshing = false
    }

    override fun noElementsResult() {
        setProgressLoading(false)
        // Resets the shadow so it does not stay over the hidden list.
        requireView().findViewById<AppCompatImageView>(R.id.leftShadowRecyclerViewDownloadedFragment).alpha = AnimationUtils.MIN_FLOAT_ALPHA
        requireView().findViewById<RecyclerView>(R.id.recyclerViewDownloaded).visibility = View.INVISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.emptyViewDownloaded).visibility = View.VISIBLE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainerFragmentDownloaded).isRefreshing = false
    }

    /**
     * No extra categories or parameters are sent with the page tracking done in onStart.
     */
    override fun buildPageParameters(): MutableMap<Int, String> = hashMapOf()

    override fun buildPageCategories(): MutableMap<Int, String> = hashMapOf()

    override fun onStart() {
        super.onStart()
        // Tracks the page on each start under a fixed path.
        getBaseActivity().caldalinManager.trackPage(this@DownloadedFragment, this@DownloadedFragment.buildPageCategories(), this@DownloadedFragment.buildPageParameters(), "/my yoyo/download")
    }

    override fun onRefresh() {
        requireView().findViewById<AppCompatImageView>(R.id.leftShadowRecyclerViewDownloadedFragment).alpha = AnimationUtils.MIN_FLOAT_ALPHA
        presenter.retrieveDownloadedElements(downloadHelper2)
    }

    override fun setProgressLoading(isLoading: Boolean) {
        // If no spinner animation is cached yet, the work is posted to the avatar view's queue.
        // There it caches the view's background animation and calls this method again, which then
        // reaches the else branch.
        if (getSpinnerAnim() == null) {
            requireView().findViewById<View>(R.id.viewAvatarLoading).post {
                val loadingAvatar = requireView().findViewById<View>(R.id.viewAvatarLoading).background
                setSpinnerAnim(loadingAvatar as AnimationDrawable)
                setProgressLoading(isLoading)
            }
        } else {
            when (isLoading) {
                // Loading hides both the empty text and the list, and starts the animation only if
                // it is not already running.
                true -> {
                    requireView().findViewById<AppCompatTextView>(R.id.emptyViewDownloaded)?.visibility = View.INVISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewDownloaded)?.visibility = View.INVISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarRoot)?.visibility = View.VISIBLE
                    getSpinnerAnim()?.apply {
                        if (!isRunning) {
                            start()
                        }
                    }
                }

                // The empty view is left as it was; downloadedElementsResult hides it.
                false -> {
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewDownloaded)?.visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarRoot)?.visibility = View.GONE
                    getSpinnerAnim()?.apply {
                        if (isRunning) {
                            stop()
                        }
                    }
                }
            }
        }
    }
}
