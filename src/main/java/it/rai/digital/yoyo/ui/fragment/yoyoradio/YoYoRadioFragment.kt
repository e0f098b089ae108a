/*
 * Shows the live radio screen by loading the stream address once and then polling on-air metadata
 * while resumed, passing both to RaiYoyoMetaData for the embedded player. Injection and attachView
 * happen in onActivityCreated, onResume starts polling, onPause stops it and onDestroy detaches
 * the view. Every metadata push includes urlLive, so pushes made before the address arrives carry
 * an empty url. oraInOnda keeps the previous on-air entity so that page tracking fires only when
 * the programme changes.
 */
package it.rai.digital.yoyo.ui.fragment.yoyoradio

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.mediarouter.app.MediaRouteButton

import com.google.android.gms.cast.framework.CastButtonFactory

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.OraInOndaEntity
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.tracking.caldalin.CaldalinBuildPageInterface
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.ui.fragment.player.PlayerFragment
import it.rai.digital.yoyo.utils.customLayout

import javax.inject.Inject

class YoYoRadioFragment : BaseFragment(), YoYoRadioContract.View, CaldalinBuildPageInterface {

    @Inject
    lateinit var presenter: YoYoRadioContract.Presenter

    @Inject
    lateinit var restServiceImpl: RestServiceImpl

    @Inject
    lateinit var mainHandler: Handler

    /**
     * Each result received while resumed reschedules this runnable on mainHandler, which forms a
     * polling loop. onPause removes it.
     */
    private val oraInOndaRunnable = Runnable {
        presenter.retriveOraInOnda(restServiceImpl)
    }

    /**
     * Empty until channelDetailresult receives a non-empty url.
     */
    private var urlLive = ""
    /**
     * Last on-air entity seen while a player was present, or null before the first such result, so
     * that first result is never tracked.
     */
    private var oraInOnda : OraInOndaEntity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_yoyo_radio, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must come before attachView and the channel request, because presenter and
        // restServiceImpl are lateinit and would throw if read uninitialised.
        getActivityComponent()?.inject(this)
        presenter.attachView(this)

        presenter.retrieveChannelDetailRadio(restServiceImpl)
        CastButtonFactory.setUpMediaRouteButton(requireContext(), view!!.findViewById(R.id.mediaRouteYoyoRadioPlayer) as MediaRouteButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.fragmentRadioPlayer) as? PlayerFragment)?.hideProgress()
    }

    override fun onResume() {
        // Polls at once on each resume; later polls are chained from oraInOndaResult.
        presenter.retriveOraInOnda(restServiceImpl)
        super.onResume()

    }

    override fun onPause() {
        // A response still in flight after this will not reschedule, because oraInOndaResult
        // checks isResumed.
        mainHandler.removeCallbacks(oraInOndaRunnable)
        super.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView(this)
    }

    /**
     * Integer keys map to fixed strings that oraInOndaResult passes to trackPage.
     */
    override fun buildPageParameters() = hashMapOf(2 to "STUB-canale-rai yoyo",
        3 to "STUB-date+time published",
        6 to "STUB-stagione",
        7 to "STUB-oraInOndaTitle",
        9 to "STUB-date+time published",
        13 to "STUB-canale-rai yoyo")

    override fun buildPageCategories() = hashMapOf(3 to "STUB-genere",
        4 to "STUB-oraInOndaTitle",
        8 to "STUB-oraInOndaTitle",
        10 to "STUB-canale-rai yoyo",
        11 to "STUB-genere",
        12 to "STUB-sottogenere",
        13 to "STUB-anno",
        14 to "STUB-stagione")

    override fun oraInOndaResult(oraInOndaEntity: OraInOndaEntity, retry: Int) {
        // Removing before posting keeps at most one pending poll, so overlapping responses cannot
        // multiply the loop; a retry of 30 posts the next poll 30,000 ms later, and 0 polls again
        // at once.
        if (isResumed) {
            mainHandler.removeCallbacks(oraInOndaRunnable)
            mainHandler.postDelayed(oraInOndaRunnable, retry * 1000L)
        }
        val fragment = childFragmentManager.findFragmentById(R.id.fragmentRadioPlayer)
        // With no child PlayerFragment, metadata and tracking are skipped and oraInOnda is not
        // updated.
        if (fragment is PlayerFragment) {
            RaiYoyoMetaData.getInstance().loadOraInOndaMetaData("type_live_radio",
                urlLive, oraInOndaEntity.currentItemId,
                oraInOndaEntity.auditelChannelId, oraInOndaEntity.currentItemPathId,
                oraInOndaEntity.currentItemImgPath, oraInOndaEntity.currentItemTitle,
                oraInOndaEntity.currentItemSubtitle, oraInOndaEntity.currentItemDuration,
                oraInOndaEntity.nextItemId, oraInOndaEntity.nextItemPathId,
                oraInOndaEntity.nextItemImgPath, oraInOndaEntity.nextItemTitle,
                oraInOndaEntity.nextItemSubtitle, oraInOndaEntity.nextItemTimePublished,
                oraInOndaEntity.currentItemGenere, oraInOndaEntity.currentItemSottogenere,
                oraInOndaEntity.nextItemGenere, oraInOndaEntity.nextItemSottogenere,
                oraInOndaEntity.currentItemTipologia, oraInOndaEntity.nextItemTipologia,
                oraInOndaEntity.currentItemInfoProgName, oraInOndaEntity.nextItemInfoProgName,
                oraInOndaEntity.currentItemCompleteName, oraInOndaEntity.nextItemCompleteName,
                oraInOndaEntity.currentItemInfoProgID, oraInOndaEntity.nextItemInfoProgID)

            // CALDALIN
            if (oraInOnda != null && oraInOnda!!.currentItemId != oraInOndaEntity.currentItemId)
                // Runs only when a previous entity exists and its currentItemId differs, such as a
                // change from item A to item B; repeated polls of the same item track nothing.
                baseActivity.caldalinManager.trackPage(this, buildPageCategories(), buildPageParameters(),"/yoyo tv/")

            oraInOnda = oraInOndaEntity
            // END CALDALIN
        }
    }

    override fun channelDetailresult(url: String?) {
        // A null or empty url leaves urlLive unchanged and shows an error toast instead.
        if (url != null && !TextUtils.isEmpty(url)) {
            urlLive = url
            RaiYoyoMetaData.getInstance().loadLiveUrl(urlLive, "type_live_radio")
        } else {
            showToast("Errore nel caricamento del flusso audio")
        }
    }

    override fun showToast(msg: String) {
        val toast = Toast(baseActivity.applicationContext)
        val layoutInflater = layoutInflater
        customLayout(toast, layoutInflater, 0, msg)
    }

}
