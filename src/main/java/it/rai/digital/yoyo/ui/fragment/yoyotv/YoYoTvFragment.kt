/*
 * Hosts the live TV player screen. It asks the presenter for the channel URL once the activity is
 * created, then polls on-air data through a Handler runnable that each result reschedules while
 * the fragment is resumed. Each result is pushed into RaiYoyoMetaData with the live URL, and a
 * Caldalin page is tracked whenever the current item changes. As a java.util.Observer of
 * RaiYoyoMetaData and PlayerStatus it refreshes the "next" labels and the Cast button; observers
 * and polling start in onResume and stop in onPause.
 */
package it.rai.digital.yoyo.ui.fragment.yoyotv

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.mediarouter.app.MediaRouteButton

import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.OraInOndaEntity
import it.rai.digital.yoyo.observable.PlayerStatus
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.tracking.caldalin.CaldalinBuildPageInterface
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.ui.fragment.player.PlayerFragment
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.isNetworkAvailable

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

class YoYoTvFragment : BaseFragment(), YoYoTvContract.View, CaldalinBuildPageInterface, Observer, PlayerFragment.OnPlayerFragmentListener {

    /**
     * Injected fields are only set once onActivityCreated calls inject, so they cannot be used in
     * onCreateView or onViewCreated.
     */
    @Inject
    lateinit var presenter: YoYoTvContract.Presenter
    @Inject
    lateinit var mainHandler: Handler
    @Inject
    lateinit var restServiceImpl: RestServiceImpl
    @Inject
    lateinit var raiYoyoMetaData: RaiYoyoMetaData
    @Inject
    lateinit var playerStatus: PlayerStatus

    /**
     * Live stream URL from channelDetailresult; it stays empty when offline or when the result is
     * null or blank, and is then passed as an empty string to the metadata load.
     */
    private var urlLive: String = ""
    /**
     * Last on-air entity handled while the player was present, compared by currentItemId to decide
     * whether to track a page; reset to a placeholder in onPause.
     */
    private var oraInOnda: OraInOndaEntity = OraInOndaEntity("","","","","","",
            "","",0, "", "","","","","",
            "","", "", "", "", "", "", "", "",
            "", "", "")

    /**
     * A single runnable instance, so removeCallbacks on it cancels any pending poll before a new
     * one is posted.
     */
    private val oraInOndaRunnable: Runnable = Runnable {
        presenter.retriveOraInOnda(restServiceImpl)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_yoyotv, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.findFragmentById(R.id.fragmentPlayer)?.let {
            if (it is PlayerFragment) {
                it.hideProgress()
                // Hands this fragment, which implements PlayerFragment.OnPlayerFragmentListener,
                // to the player as its parentListener.
                it.parentListener = this
            }
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Binds the MediaRouteButton to the shared Cast route selection; setupCastButton then sets
        // its initial visibility and icon.
        CastButtonFactory.setUpMediaRouteButton(requireContext(), requireView().findViewById(R.id.mediaRouteYoyoTVPlayer))
        setupCastButton()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must come before attachView and before any use of presenter or restServiceImpl
        // below.
        getActivityComponent()?.inject(this)
        presenter.attachView(this)
        val isNetworkAvailable: Boolean = baseActivity.isNetworkAvailable()
        // When offline, only the offline dialog is shown and the channel URL is never requested,
        // so urlLive stays empty; polling still starts in onResume.
        if (!isNetworkAvailable) {
            baseActivity.showDialog("msg_offline")
        }else {
            presenter.retrieveChannelDetailTv(restServiceImpl)
        }
    }

    override fun onResume() {
        RaiYoyoMetaData.getInstance().addObserver(this)
        // delete previous metadata
        RaiYoyoMetaData.getInstance().clearAllData()
        // start timer for update ora in onda
        presenter.retriveOraInOnda(restServiceImpl)
        playerStatus.addObserver(this)
        super.onResume()
    }

    /**
     * Undoes onResume: drops both observers, cancels the pending poll, and swaps oraInOnda back to
     * a placeholder so the item seen before pausing no longer blocks tracking after the next
     * resume.
     */
    override fun onPause() {
        // remove observers
        RaiYoyoMetaData.getInstance().deleteObserver(this)
        // Once the runnable is cancelled, a result arriving later does not re-arm it, because
        // oraInOndaResult reschedules only while isResumed.
        playerStatus.deleteObserver(this)
        // remove timer for ora in onda
        mainHandler.removeCallbacks(oraInOndaRunnable)
        // restart empty obj oraInOnda
        oraInOnda = OraInOndaEntity("", "", "", "", "", "", "", "",
                0, "", "","","","","",
                "", "", "", "", "", "", "", "", "",
                "", "", "")
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view stays attached while paused; results then still update metadata but do not
        // reschedule polling.
        presenter.detachView(this)
    }

    /**
     * Caldalin tracking gets empty parameter and category maps; only the page path carries
     * information.
     */
    override fun buildPageParameters(): Map<Int, String> {
        return HashMap()
    }

    override fun buildPageCategories(): Map<Int, String> {
        return HashMap()
    }

    override fun oraInOndaResult(oraInOndaEntity: OraInOndaEntity, retry: Int) {
        if (isResumed) {
            // Each result re-arms the poll: with retry = 30 the runnable runs again after 30 *
            // 1000L = 30000 ms, and the Long literal keeps the product in Long arithmetic.
            // Removing first keeps at most one pending run.
            mainHandler.removeCallbacks(oraInOndaRunnable)
            mainHandler.postDelayed(oraInOndaRunnable, retry * 1000L)
        }

        // Metadata loading, tracking and saving the entity happen only while the PlayerFragment is
        // present; without it only the rescheduling above takes effect.
        childFragmentManager.findFragmentById(R.id.fragmentPlayer)?.let {
            if (it is PlayerFragment) {
                // Arguments are positional, so their order must match the loadOraInOndaMetaData
                // parameter list; the "type_live_tv" tag and live URL come first.
                RaiYoyoMetaData.getInstance().loadOraInOndaMetaData(
                        "type_live_tv",
                        this.urlLive,
                        oraInOndaEntity.currentItemId,
                        oraInOndaEntity.auditelChannelId,
                        oraInOndaEntity.currentItemPathId,
                        oraInOndaEntity.currentItemImgPath,
                        oraInOndaEntity.currentItemTitle,
                        oraInOndaEntity.currentItemSubtitle,
                        oraInOndaEntity.currentItemDuration,
                        oraInOndaEntity.nextItemId,
                        oraInOndaEntity.nextItemPathId,
                        oraInOndaEntity.nextItemImgPath,
                        oraInOndaEntity.nextItemTitle,
                        oraInOndaEntity.nextItemSubtitle,
                        oraInOndaEntity.nextItemTimePublished,
                        oraInOndaEntity.currentItemGenere,
                        oraInOndaEntity.currentItemSottogenere,
                        oraInOndaEntity.nextItemGenere,
                        oraInOndaEntity.nextItemSottogenere,
                        oraInOndaEntity.currentItemTipologia,
                        oraInOndaEntity.nextItemTipologia,
                        oraInOndaEntity.currentItemInfoProgName,
                        oraInOndaEntity.nextItemInfoProgName,
                        oraInOndaEntity.currentItemCompleteName,
                        oraInOndaEntity.nextItemCompleteName,
                        oraInOndaEntity.currentItemInfoProgID,
                        oraInOndaEntity.nextItemInfoProgID
                )

                // Check if the new data is different that the old one to join caldalin page
                if (oraInOnda.currentItemId != oraInOndaEntity.currentItemId){
                    // Read from the metadata singleton after the load call; the tracked page path
                    // is "/yoyo tv/" followed by its pathId.
                    val currentItem = RaiYoyoMetaData.getInstance().currentItem
                    baseActivity.caldalinManager.trackPage(this, buildPageCategories(), buildPageParameters(), "/yoyo tv/" + currentItem.pathId)
                }

                // Save the ora in onda oldDataItem
                this.oraInOnda = oraInOndaEntity
            }
        }
    }

    override fun showToast(res : Int) {
        val toast: Toast = Toast(baseActivity.applicationContext)
        customLayout(toast, layoutInflater, 0, getString(res))
    }

    override fun channelDetailresult(url: String?) {
        // Null and empty URLs both count as failure and produce the generic error message instead
        // of loading a stream.
        if (url != null && !TextUtils.isEmpty(url)) {
            this@YoYoTvFragment.urlLive = url
            // Stores the URL so later on-air results carry it, then hands it to the injected
            // metadata holder as a live TV stream.
            this.raiYoyoMetaData.loadLiveUrl(this@YoYoTvFragment.urlLive, "type_live_tv")
        }else {
            showToast(res =R.string.msg_error_generic)
        }
    }

    /**
     * Callbacks from both observables arrive here; the arg string selects the event, and any other
     * value is ignored.
     */
    override fun update(observable: Observable?, arg: Any?) {
        when(observable) {
            is RaiYoyoMetaData -> {
                if(arg == "ora_in_onda_loaded") {
                    // The "next" line shows only when both the publish time and the title of the
                    // next item are non-empty; otherwise both labels become INVISIBLE, keeping
                    // their layout space. Values are read from the injected raiYoyoMetaData, while
                    // onResume registers on RaiYoyoMetaData.getInstance().
                    if (!TextUtils.isEmpty(this.raiYoyoMetaData.nextItem.timePublished) && !TextUtils.isEmpty(this.raiYoyoMetaData.nextItem.title)){
                        requireView().findViewById<AppCompatTextView>(R.id.textLabelNext).visibility = View.VISIBLE
                        requireView().findViewById<AppCompatTextView>(R.id.textNextItem).visibility = View.VISIBLE
                        requireView().findViewById<AppCompatTextView>(R.id.textNextItem).text = getString(R.string.label_yoyotv_next_title, this.raiYoyoMetaData.nextItem.timePublished, this.raiYoyoMetaData.nextItem.title)
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.textLabelNext).visibility = View.INVISIBLE
                        requireView().findViewById<AppCompatTextView>(R.id.textNextItem).visibility = View.INVISIBLE
                    }
                }
            }
            is PlayerStatus -> {
                if (arg == "chromecast_status_changed") {
                    setupCastButton()
                }
            }
        }
    }

    private fun setupCastButton() {
        // If Google Play services does not report SUCCESS, the Cast button is hidden and
        // CastContext is never touched.
        if (!(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(baseActivity) == ConnectionResult.SUCCESS)) {
            requireView().findViewById<MediaRouteButton>(R.id.mediaRouteYoyoTVPlayer).visibility = View.INVISIBLE
        } else {
            try {
                val state: Int = com.google.android.gms.cast.framework.CastContext.getSharedInstance(this.requireContext()).castState
                // States not listed leave the button unchanged; NOT_CONNECTED and CONNECTING look
                // identical, and only CONNECTED switches to the connected icon.
                when (state) {
                    CastState.NO_DEVICES_AVAILABLE -> {
                        requireView().findViewById<MediaRouteButton>(R.id.mediaRouteYoyoTVPlayer).visibility = View.INVISIBLE
                    }
                    CastState.NOT_CONNECTED -> {
                        requireView().findViewById<MediaRouteButton>(R.id.mediaRouteYoyoTVPlayer).visibility = View.VISIBLE
                        requireView().findViewById<MediaRouteButton>(R.id.mediaRouteYoyoTVPlayer).setRemoteIndicatorDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rai_chromecast))
                    }
                    CastState.CONNECTING -> {
                        requireView().findViewById<MediaRouteButton>(R.id.mediaRouteYoyoTVPlayer).visibility = View.VISIBLE
                        requireView().findViewById<MediaRouteButton>(R.id.mediaRouteYoyoTVPlayer).setRemoteIndicatorDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rai_chromecast))
                    }
                    CastState.CONNECTED -> {
                        requireView().findViewById<MediaRouteButton>(R.id.mediaRouteYoyoTVPlayer).visibility = View.VISIBLE
                        requireView().findViewById<MediaRouteButton>(R.id.mediaRouteYoyoTVPlayer).setRemoteIndicatorDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rai_chromecast_connected))
                    }
                }
            } catch (e: Exception) {
                // Failures reading the cast state are sent to Crashlytics with the Play services
                // status, Android SDK level and the client's Play services version code; an error
                // while reporting is swallowed, and the button keeps its previous state.
                try {
                    FirebaseCrashlytics.getInstance().run {
                        recordException(e)
                        log("GoogleApiAvailability: " + GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(RaiYoyoApplication.getInstance()) + " - API_VERSION: " + android.os.Build.VERSION.SDK_INT + " - GOOGLE_PLAY_SERVICES_VERSION_CODE: " + GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)
                    }
                } catch (t: Exception) {
                }
            }
        }
    }

    /**
     * Expands the player container to fill its parent, hides the next labels and Cast button with
     * GONE, and flags full screen in the shared PlayerStatus.
     */
    override fun openFullScreen() {
        val layoutParam = requireView().findViewById<RelativeLayout>(R.id.playerCardContainer).layoutParams
        layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT
        requireView().findViewById<RelativeLayout>(R.id.playerCardContainer).layoutParams = layoutParam
        requireView().findViewById<AppCompatTextView>(R.id.textLabelNext).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.textNextItem).visibility = View.GONE
        requireView().findViewById<MediaRouteButton>(R.id.mediaRouteYoyoTVPlayer).visibility = View.GONE
        this.playerStatus.isFullScreen = true
    }

    override fun closeFullScreen() {
        val layoutParam = requireView().findViewById<RelativeLayout>(R.id.playerCardContainer).layoutParams
        // Both dimensions return to 0 rather than a fixed size. The next labels become visible
        // whether or not update had hidden them, while the Cast button is recomputed by
        // setupCastButton instead of being forced visible.
        layoutParam.width =  0
        layoutParam.height = 0
        requireView().findViewById<RelativeLayout>(R.id.playerCardContainer).layoutParams = layoutParam
        requireView().findViewById<AppCompatTextView>(R.id.textLabelNext).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.textNextItem).visibility = View.VISIBLE
        this.setupCastButton()
        this.playerStatus.isFullScreen = false
    }

    /**
     * Closing the player does nothing on this screen.
     */
    override fun closePlayer() { }

    /**
     * Offline and DRM hooks are empty: no DRM item is ever emitted to the observer, and
     * getOfflineMediaItem always returns null.
     */
    override fun observeDrmMediaItem(owner: LifecycleOwner, observer: androidx.lifecycle.Observer<kotlin.Pair<com.google.android.exoplayer2.MediaItem?, kotlin.String?>>) { }

    override fun getOfflineDrmMediaItem(contentItemId: String, contentUrl: String, drmLicenseUrl: String, notifyError: () -> Unit) { }

    override fun getOfflineMediaItem(contentItemId: String): com.google.android.exoplayer2.MediaItem? { return null }
}
