/*
 * Shows the watch elements in a horizontal grid, loading them through the injected presenter and
 * rendering whatever state it reports back. The fragment attaches itself to the presenter in
 * onActivityCreated and detaches in onDestroyView. It requests data on every resume with the
 * default cache setting, and on swipe refresh with false. Results arrive through the
 * WatchContract.View callbacks, which toggle the list, the empty text, the loading avatar and the
 * refresh spinner. Download and player actions from the adapter are forwarded unchanged to the
 * host activity, which onAttach requires to implement DownloadFragmentListener.
 */
package it.rai.digital.yoyo.ui.fragment.watch

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.download.DownloadFragmentListener
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.WatchEntity
import it.rai.digital.yoyo.download.RaiDownloadTracker
import it.rai.digital.yoyo.tracking.caldalin.CaldalinBuildPageInterface
import it.rai.digital.yoyo.ui.adapter.WatchAdapter
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.enterAnimation
import it.rai.digital.yoyo.utils.isNetworkAvailable
import java.util.HashMap
import javax.inject.Inject

class WatchFragment : BaseFragment(),
    WatchContract.View,
    CaldalinBuildPageInterface,
    SwipeRefreshLayout.OnRefreshListener,
    WatchAdapter.OnWatchItemClickListener {

    @Inject
    lateinit var presenter: WatchContract.Presenter
    @Inject
    lateinit var mainHandler: Handler
    @Inject
    lateinit var restServiceImpl: RestServiceImpl
    
    /**
     * Set in onAttach to the host context. Every download and player callback goes through it.
     */
    private lateinit var listener: DownloadFragmentListener
    /**
     * Holds the first inflated layout, so later onCreateView calls return the same view instance
     * instead of inflating again.
     */
    private var v: View? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if(v == null) {
            inflater.inflate(R.layout.fragment_watch, container, false).also {
                v = it
            }
        } else {
            v
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        activityComponent?.inject(this)
        // The view stays attached until onDestroyView, so presenter callbacks arrive only while
        // the fragment has a view.
        presenter.attachView(this)

        // A new adapter replaces any earlier one on each onActivityCreated, including when the
        // cached view is reused.
        val watchAdapter = WatchAdapter(this)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewWatch).apply {

            // With a horizontal orientation, the span count taken from R.integer.watch_row is the
            // number of rows.
            layoutManager = GridLayoutManager(baseActivity.applicationContext, resources.getInteger(R.integer.watch_row), GridLayoutManager.HORIZONTAL, false)
            adapter = watchAdapter
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Takes the loading avatar's AnimationDrawable early. setProgressLoading fetches it itself
        // if it is still null.
        spinnerAnim = requireView().findViewById<View>(R.id.viewAvatarLoading).background as AnimationDrawable

    }

    override fun onStart() {
        super.onStart()
        // Page tracking
        baseActivity.caldalinManager.trackPage(this, buildPageCategories(), buildPageParameters(), "/guarda")
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the screen reloads the elements. The refresh
        // listener is also set here each time.
        presenter.retrieveWatchElements(restServiceImpl, baseActivity.isNetworkAvailable())

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainerWatchFragment).setOnRefreshListener(this)

    }

    override fun onRefresh() {

        // A manual swipe passes cacheControl = false, unlike the load on resume.
        presenter.retrieveWatchElements(restServiceImpl, baseActivity.isNetworkAvailable(), false)

    }
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView(this)

    }

    override fun onAttach(context: Context) {

        super.onAttach(context)

        // Throws IllegalArgumentException when the host does not implement
        // DownloadFragmentListener, so the failure happens at attach time rather than on the first
        // download action.
        if (context !is DownloadFragmentListener) {
            throw IllegalArgumentException("Activity must implements DownloadFragmentListener")
        }

        listener = context
    }

    /**
     * Hides the empty text, hands the list to the adapter and runs enterAnimation with the loading
     * avatar and spinner. Only then does it stop the pull-to-refresh indicator.
     */
    override fun watchElementsResult(watchEntityList: List<WatchEntity>) {

        requireView().findViewById<AppCompatTextView>(R.id.emptyViewWatch).visibility = View.GONE
        (requireView().findViewById<RecyclerView>(R.id.recyclerViewWatch).adapter as WatchAdapter).setData(watchEntityList)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewWatch).enterAnimation(
            spinnerAnim,
            requireView().findViewById(R.id.loadingAvatarRoot),
            this,
            baseActivity
        )

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainerWatchFragment).isRefreshing = false


    }

    /**
     * Chooses between the list and the empty text by what the adapter already holds. For example,
     * 3 items from an earlier load keep the list visible, while 0 items or no adapter show the
     * empty text.
     */
    override fun noElementsResult() {
        setProgressLoading(false)
        if (requireView().findViewById<RecyclerView>(R.id.recyclerViewWatch).adapter != null) {
            val isEmpty = (requireView().findViewById<RecyclerView>(R.id.recyclerViewWatch) != null &&
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewWatch).adapter?.itemCount == 0)
            if (!isEmpty) {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewWatch).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.emptyViewWatch).visibility = View.INVISIBLE
            } else {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewWatch).visibility = View.INVISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.emptyViewWatch).visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewWatch).visibility = View.INVISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.emptyViewWatch).visibility = View.VISIBLE
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainerWatchFragment).isRefreshing = false

    }

    override fun setProgressLoading(isLoading: Boolean) {
        // When the drawable is not yet known, the call is reposted to the view's message queue.
        // Once spinnerAnim is set, the retry takes the else branch, so it recurses at most once.
        if(spinnerAnim == null) {
            requireView().findViewById<View>(R.id.viewAvatarLoading).post {
                spinnerAnim = requireView().findViewById<View>(R.id.viewAvatarLoading).background as AnimationDrawable
                setProgressLoading(isLoading)
            }
        } else {
            // While loading, the list and empty text are hidden behind the avatar, and the
            // animation starts only if it is not already running. When loading ends, the list is
            // shown and the avatar removed, leaving the empty text as it was.
            if (isLoading) {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewWatch)?.visibility = View.INVISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarRoot)?.visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.emptyViewWatch)?.visibility = View.INVISIBLE
                spinnerAnim?.apply { if(!this.isRunning) this.start() }
            } else {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewWatch)?.visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarRoot)?.visibility = View.GONE
                spinnerAnim?.apply { if(this.isRunning) this.stop() }
            }
        }
    }

    override fun showToast(res: Int) {
        // Besides showing the toast, stops the refresh indicator so a pending swipe refresh ends
        // with the message.
        Toast(baseActivity.applicationContext).apply { customLayout(this, layoutInflater, Toast.LENGTH_SHORT, getString(res)) }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainerWatchFragment).isRefreshing = false
    }

    override fun httpFailure() {
        setProgressLoading(false)
        // Keeps already loaded items visible after a failure. With none, noElementsResult shows
        // the empty text.
        val numberOfItems = requireView().findViewById<RecyclerView>(R.id.recyclerViewWatch)?.adapter?.itemCount ?: 0
        if (numberOfItems > 0){
            requireView().findViewById<RecyclerView>(R.id.recyclerViewWatch).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.emptyViewWatch).visibility = View.INVISIBLE
        } else {
            noElementsResult()
        }
    }

    /**
     * Returns empty maps, so the page is tracked under "/guarda" in onStart with no extra
     * categories or parameters.
     */
    override fun buildPageParameters(): Map<Int, String> {
        return HashMap()
    }

    override fun buildPageCategories(): Map<Int, String> {
        return HashMap()
    }

    /**
     * The download and player methods below pass straight through to the host activity held in
     * listener.
     */
    override fun startDownload(pathId: String) {
        listener.startDownload(pathId)
    }

    override fun pauseDownload(contentItemId: String) {
        listener.pauseDownload(contentItemId)
    }

    override fun resumeDownload(contentItemId: String) {
        listener.resumeDownload(contentItemId)
    }

    override fun getRaiDownloadTracker(): RaiDownloadTracker {
        return listener.getRaiDownloadTracker()
    }

    override fun getLifeCycleOwner(): LifecycleOwner {
        return listener.getLifeCycleOwner()
    }

    override fun notifyDownloadDisabled() {
        listener.notifyDownloadDisabled()
    }

    override fun notifyProfileNeededError() {

        listener.notifyProfileNeededError()
    }

    override fun goToPlayer(view: View, bundle: Bundle, italyOnly: Boolean) {
        listener.goToPlayer(view, bundle, italyOnly)
    }

}
