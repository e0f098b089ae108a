/*
 * Shows a profile's last-viewed entries in a RecyclerView and leaves loading and deleting to the
 * presenter, which receives the injected RestServiceImpl and the profile id read from the
 * arguments. Each resume asks for the list again, together with the current network state. The
 * View methods that receive results and failures switch among the list, the empty text and the
 * loading root. The adapter holds one footer row besides the entries, so its item count is one
 * above the number of entries.
 */
package it.rai.digital.yoyo.ui.fragment.lastviewedSettings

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
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.LastViewedEntity
import it.rai.digital.yoyo.download.RaiDownloadTracker
import it.rai.digital.yoyo.ui.adapter.LastViewedSettingsAdapter
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.ui.viewholder.SwipeActionCallback
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.enterAnimation
import it.rai.digital.yoyo.utils.isNetworkAvailable

import javax.inject.Inject

/**
 * Lists what the profile watched last; a tap plays the item, a swipe deletes it and the footer
 * deletes them all. Play and download requests go to the host activity.
 */
class LastViewedSettingsFragment : BaseFragment(), LastViewedSettingsContract.View,
    LastViewedSettingsAdapter.OnLastViewedSettingsClickListener {

    companion object {

        /**
         * Key under which newInstance stores the profile id that onViewCreated reads.
         */
        private const val SELECTED_ID = "selected_id"

        fun newInstance(profileID: Int): LastViewedSettingsFragment {
            val bundle = Bundle()
            bundle.putInt(SELECTED_ID, profileID)
            val fragment = LastViewedSettingsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: LastViewedSettingsContract.Presenter

    @Inject
    lateinit var mainHandler: Handler

    @Inject
    lateinit var restServiceImpl: RestServiceImpl

    private var idProfile: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_last_viewed_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment has no arguments, the !! throws. If arguments exist but lack the key,
        // getInt yields 0.
        idProfile = arguments?.getInt(SELECTED_ID)!!
        val adapterLastViewed = LastViewedSettingsAdapter(this::onButtonClickAction, this)
        val recyclerViewLastViewed = view.findViewById<RecyclerView>(R.id.recyclerViewLastViewed)
        recyclerViewLastViewed.layoutManager = LinearLayoutManager(baseActivity.applicationContext, RecyclerView.VERTICAL, false)
        recyclerViewLastViewed.adapter = adapterLastViewed
        // The swiped entity goes to the presenter. The adapter is not changed here; rows leave it
        // only through deletedLastView.
        ItemTouchHelper(SwipeActionCallback { position ->
            presenter.deleteLastViewed(restServiceImpl, idProfile, adapterLastViewed.getItem(position))
        }).attachToRecyclerView(recyclerViewLastViewed)
        // The list stays hidden until lastViewedElementsResult reveals it through enterAnimation.
        recyclerViewLastViewed.visibility = View.INVISIBLE
        spinnerAnim = view.findViewById<View>(R.id.viewAvatarLoading).background as AnimationDrawable
    }

    // Injection happens here, so presenter and restServiceImpl can be used only from this point on.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With a null activityComponent nothing is injected, and reading the lateinit presenter on
        // the next line throws UninitializedPropertyAccessException.
        activityComponent?.inject(this)
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Connectivity is sampled on every resume, so the presenter gets the state at that moment
        // rather than at creation.
        presenter.retriveLastViewedEmelents(restServiceImpl, baseActivity.isNetworkAvailable(), idProfile)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView(this)
    }

    private fun onButtonClickAction() {
        presenter.deleteAllLastViewed(restServiceImpl, idProfile)
    }

    /**
     * Each result replaces the adapter data and replays enterAnimation with the spinner, loading
     * root and empty text; there is no notify-only path here.
     */
    override fun lastViewedElementsResult(lastViewedEntityList: List<LastViewedEntity>) {
        val recyclerViewLastViewed = requireView().findViewById<RecyclerView>(R.id.recyclerViewLastViewed)
        (recyclerViewLastViewed.adapter as LastViewedSettingsAdapter).setData(lastViewedEntityList)
        recyclerViewLastViewed.enterAnimation(
            spinnerAnim = spinnerAnim,
            viewRootLoading = requireView().findViewById(R.id.loadingAvatarRoot),
            fragment = this,
            baseActivity = baseActivity,
            emptyView = requireView().findViewById(R.id.emptyViewLastViewed))
    }

    override fun deletedLastView(lastViewedEntity: LastViewedEntity) {
        val adapterLastViewed = requireView().findViewById<RecyclerView>(R.id.recyclerViewLastViewed).adapter as LastViewedSettingsAdapter
        // With entries A and B the adapter has 3 rows. Deleting A leaves 2 and the list stays;
        // deleting B then leaves 1 and the empty state follows.
        adapterLastViewed.removeLastViewed(lastViewedEntity)
        // Only the footer is left.
        if (adapterLastViewed.itemCount == 1) {
            noElementsResult()
        }
    }

    override fun showToast(res: Int) {
        // res is a string resource id, and getString needs the fragment attached to a context.
        Toast(baseActivity.applicationContext).customLayout(layoutInflater, 0, getString(res))
    }

    override fun httpFailure() {
        // This shows the list first. With two entries the adapter then has 3 rows, and 3 > 1 keeps
        // the list and hides the empty text. With only the footer, or with no adapter counted as
        // 0, noElementsResult hides the list again.
        setProgressLoading(false)
        // Entries already loaded stay visible; otherwise the empty state is shown.
        if ((requireView().findViewById<RecyclerView>(R.id.recyclerViewLastViewed).adapter?.itemCount ?: 0) > 1) {
            requireView().findViewById<AppCompatTextView>(R.id.emptyViewLastViewed).visibility = View.INVISIBLE
        } else {
            noElementsResult()
        }
    }

    override fun noElementsResult() {
        // This must come before the next line, since it makes the list visible before the list is
        // hidden.
        setProgressLoading(false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLastViewed).visibility = View.INVISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.emptyViewLastViewed).visibility = View.VISIBLE
    }

    /**
     * Ending the loading state leaves the empty text untouched for the caller to set. The
     * isRunning checks avoid a double start or stop, and a null spinnerAnim skips both.
     */
    override fun setProgressLoading(isLoading: Boolean) {
        if (isLoading) {
            requireView().findViewById<AppCompatTextView>(R.id.emptyViewLastViewed).visibility = View.INVISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerViewLastViewed).visibility = View.INVISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarRoot).visibility = View.VISIBLE
            if (spinnerAnim?.isRunning == false)
                spinnerAnim?.start()
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewLastViewed).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarRoot).visibility = View.GONE
            if (spinnerAnim?.isRunning == true)
                spinnerAnim?.stop()
        }
    }

    override fun goToPlayer(view: View, bundle: Bundle, onlyItaly: Boolean) {
        baseActivity.goToPlayer(view, bundle, onlyItaly)
    }

    override fun notifyProfileNeededError() {
        baseActivity.notifyProfileNeededError()
    }

    override fun startDownload(pathId: String) {
        baseActivity.startDownload(pathId)
    }

    override fun pauseDownload(contentItemId: String) {
        baseActivity.pauseDownload(contentItemId)
    }

    override fun resumeDownload(contentItemId: String) {
        baseActivity.resumeDownload(contentItemId)
    }

    override fun notifyDownloadDisabled() {
        baseActivity.notifyDownloadDisabled()
    }

    /**
     * Read from the activity on every access rather than cached.
     */
    override val raiDownloadTracker: RaiDownloadTracker
        get() = baseActivity.getRaiDownloadTracker()

    /**
     * Returns the view's lifecycle owner, so observers registered with it are tied to the view
     * rather than to the fragment. Reading it while no view exists throws.
     */
    override val lifeCycleOwner: LifecycleOwner
        get() = viewLifecycleOwner
}
