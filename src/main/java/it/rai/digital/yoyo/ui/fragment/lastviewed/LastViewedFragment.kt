/*
 * Shows a horizontally scrolling grid of recently viewed items. It asks an injected presenter for
 * them on every resume and on pull-to-refresh, then renders whichever view callback the presenter
 * calls back: results, no elements, HTTP failure or a toast. Injection and presenter attachment
 * happen in onActivityCreated, so the presenter is unusable before that. The host activity must
 * implement DownloadFragmentListener, and the download, tracker and player callbacks are passed
 * straight to it. On smartphones a left-edge shadow fades in when the first item scrolls out of
 * full view and fades out when it returns.
 */
package it.rai.digital.yoyo.ui.fragment.lastviewed

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.download.DownloadFragmentListener
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.LastViewedEntity
import it.rai.digital.yoyo.download.RaiDownloadTracker
import it.rai.digital.yoyo.tracking.caldalin.CaldalinBuildPageInterface
import it.rai.digital.yoyo.ui.adapter.LastViewedAdapter
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.AnimationUtils
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.enterAnimation
import it.rai.digital.yoyo.utils.isNetworkAvailable
import kotlinx.android.synthetic.main.fragment_last_viewed.*
import kotlinx.android.synthetic.main.view_loading_avatar.*

import javax.inject.Inject

class LastViewedFragment: BaseFragment(), LastViewedContract.View, CaldalinBuildPageInterface,
    SwipeRefreshLayout.OnRefreshListener, LastViewedAdapter.OnLastViewedClickListener {

    @Inject
    lateinit var presenter : LastViewedContract.Presenter

    @Inject
    lateinit var restServiceImpl: RestServiceImpl

    @Inject
    lateinit var mainHandler: Handler

    /**
     * Assigned only in onAttach; any delegating method called before attachment would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: DownloadFragmentListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_last_viewed, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before attachView because presenter is lateinit; if activityComponent is null
        // nothing is injected and the next line throws.
        activityComponent?.inject(this)
        presenter.attachView(this)
        val adapter = LastViewedAdapter(baseActivity, this)
        // With HORIZONTAL orientation the span count from watch_row is the number of rows, e.g. 2
        // gives two rows scrolling sideways. GridLayoutManager extends LinearLayoutManager, which
        // is why the later casts to LinearLayoutManager succeed.
        recyclerViewLastViewed.layoutManager =
            GridLayoutManager(baseActivity.applicationContext, resources.getInteger(R.integer.watch_row), RecyclerView.HORIZONTAL, false)
        recyclerViewLastViewed.adapter = adapter
        // Stores the avatar's frame animation that setProgressLoading and enterAnimation start and
        // stop.
        setSpinnerAnim(viewAvatarLoading.background as AnimationDrawable)
    }

    override fun onResume() {
        super.onResume()
        // Resets the shadow to its minimum alpha on each resume, so the scroll listener's exact
        // alpha comparisons start from a known state.
        leftShadowRecyclerViewLastViewedFragment.alpha =
            AnimationUtils.MIN_FLOAT_ALPHA
        if(baseActivity.resources.getBoolean(R.bool.isSmartphone)) {
            // Added on resume and removed in onStop.
            recyclerViewLastViewed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (recyclerView.id == recyclerViewLastViewed.id) {
                        val layoutManager = recyclerViewLastViewed.layoutManager as LinearLayoutManager
                        // A first fully visible position above 0 means item 0 is partly or wholly
                        // scrolled off. The alpha check starts the fade-in only once, not on every
                        // scroll event.
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                            if (leftShadowRecyclerViewLastViewedFragment.alpha == AnimationUtils.MIN_FLOAT_ALPHA) {
                                AnimationUtils.alphaAnimationOnLeftShadowIn(
                                    leftShadowRecyclerViewLastViewedFragment, 0)
                            }
                        } else if ((recyclerViewLastViewed.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0 && leftShadowRecyclerViewLastViewedFragment.alpha == AnimationUtils.MAX_FLOAT_ALPHA) {
                            // Fades out only when item 0 is fully visible and the shadow is at
                            // full alpha. A position of -1, where no item is completely visible,
                            // matches neither branch and leaves the shadow as it is.
                            AnimationUtils.alphaAnimationOnLeftShadowOut(
                                leftShadowRecyclerViewLastViewedFragment, 0)
                        }
                    }
                }
            })
        }
        // The current network state is passed along with the request.
        presenter.retriveLastViewedEmelents(restServiceImpl, isNetworkAvailable(baseActivity))
        // Pull-to-refresh is wired only after the first load has been requested.
        swipeContainerLastViewedFragment!!.setOnRefreshListener(this)
    }

    override fun onStop() {
        super.onStop()
        // Removes the shadow listener registered in onResume.
        recyclerViewLastViewed.clearOnScrollListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onActivityCreated.
        presenter.detachView(this)
    }

    /**
     * Loads the adapter, plays the entry animation, sets the shadow for the new first visible
     * position and ends any refresh in progress.
     */
    override fun lastViewedElementsResult(lastViewedEntityList: List<LastViewedEntity>) {
        (recyclerViewLastViewed.adapter as LastViewedAdapter).setData(lastViewedEntityList)
        recyclerViewLastViewed.enterAnimation(spinnerAnim,
            loadingAvatarRoot, this, baseActivity)
        if(baseActivity.resources.getBoolean(R.bool.isSmartphone)) {
            if ((recyclerViewLastViewed.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() > 0) {
                AnimationUtils.alphaAnimationOnLeftShadowIn(
                    leftShadowRecyclerViewLastViewedFragment
                )
            } else if ((recyclerViewLastViewed.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
                AnimationUtils.alphaAnimationOnLeftShadowOut(
                    leftShadowRecyclerViewLastViewedFragment
                )
            }
        }
        // The !! throws if the synthetic view lookup returns null, such as after the view is
        // destroyed.
        swipeContainerLastViewedFragment!!.isRefreshing = false
    }

    override fun showToast(res: Int) {
        // The toast text comes from the given string resource id.
        customLayout(Toast(baseActivity.applicationContext), layoutInflater, 0, getString(res))
        swipeContainerLastViewedFragment!!.isRefreshing = false
    }

    override fun httpFailure() {
        setProgressLoading(false)
        // If earlier items are still in the adapter, they stay on screen; a null adapter counts as
        // 0 items and falls through to the empty state.
        if ((recyclerViewLastViewed.adapter?.itemCount ?: 0) > 0) {
            recyclerViewLastViewed.visibility = View.VISIBLE
            emptyViewLastViewed.visibility = View.INVISIBLE
        }
        else
            noElementsResult()
    }

    override fun noElementsResult() {
        setProgressLoading(false)
        leftShadowRecyclerViewLastViewedFragment.alpha = AnimationUtils.MIN_FLOAT_ALPHA
        recyclerViewLastViewed.visibility = View.INVISIBLE
        emptyViewLastViewed.visibility = View.VISIBLE
        swipeContainerLastViewedFragment!!.isRefreshing = false
    }

    override fun setProgressLoading(isLoading: Boolean) {
        // If the drawable is not bound yet, the call is posted to the view's queue, which reads
        // the background and calls again. Once spinnerAnim is set, that second call proceeds
        // normally.
        if(spinnerAnim == null) {
            // Spinner drawable not ready yet: retry once the view has been laid out
            viewAvatarLoading.post {
                spinnerAnim = viewAvatarLoading.background as AnimationDrawable
                setProgressLoading(isLoading)
            }
            return
        }
        if (isLoading) {
            // Safe calls skip views the synthetic lookup cannot find.
            emptyViewLastViewed?.visibility = View.INVISIBLE
            loadingAvatarRoot?.visibility = View.VISIBLE
            recyclerViewLastViewed?.visibility = View.INVISIBLE
            // When spinnerAnim is null the comparison is false, so start is called only on a
            // known, stopped animation.
            if(spinnerAnim?.isRunning == false)
                spinnerAnim?.start()
        } else {
            // Hiding the spinner shows the list but does not touch the empty view;
            // noElementsResult hides the list again afterwards when needed.
            recyclerViewLastViewed?.visibility = View.VISIBLE
            loadingAvatarRoot?.visibility = View.GONE
            if(spinnerAnim?.isRunning == true)
                spinnerAnim?.stop()
        }
    }

    override fun onRefresh() {
        // Resets the shadow before reloading; lastViewedElementsResult sets it again from the new
        // scroll position.
        leftShadowRecyclerViewLastViewedFragment.alpha = AnimationUtils.MIN_FLOAT_ALPHA
        presenter.retriveLastViewedEmelents(restServiceImpl, isNetworkAvailable(baseActivity))
    }

    override fun onStart() {
        super.onStart()
        // Tracks the page on every start, with empty category and parameter maps.
        baseActivity.caldalinManager.trackPage(
            this, buildPageCategories(), buildPageParameters(),
            "/my yoyo/ultimi visti")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is DownloadFragmentListener) {
            listener = context
        } else {
            // A host that does not implement the interface fails at attach time rather than on the
            // first download action.
            throw IllegalArgumentException("Activity must implements DownloadFragmentListener")
        }
    }

    override fun buildPageParameters(): MutableMap<Int, String> {
        return hashMapOf()
    }

    override fun buildPageCategories(): MutableMap<Int, String> {
        return hashMapOf()
    }

    /**
     * This and the following overrides only delegate to the host activity's listener.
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
