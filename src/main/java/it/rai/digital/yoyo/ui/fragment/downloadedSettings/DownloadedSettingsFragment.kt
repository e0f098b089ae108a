/*
 * Shows completed downloads in a RecyclerView fed by two paths: the download list observed through
 * DownloadHelper2, filtered here and passed on with onlyNotify set, and the presenter, which is
 * handed the same helper on every resume. The view methods switch among the list, the empty text
 * and the loading root, and start or stop the spinner. Setup follows the lifecycle: the observer
 * is registered in onCreate, the adapter and swipe handler in onViewCreated, and the presenter is
 * injected and attached in onActivityCreated, before onResume first uses it.
 */
package it.rai.digital.yoyo.ui.fragment.downloadedSettings

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.download.DownloadHelper2
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.download.model.RaiDownloadState
import it.rai.digital.yoyo.ui.adapter.DownloadedSettingsAdapter
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.ui.viewholder.SwipeActionCallback
import it.rai.digital.yoyo.utils.enterAnimation

import javax.inject.Inject

import org.koin.android.ext.android.get

/**
 * Lists the completed downloads, expired ones included; a tap plays one offline, a swipe deletes
 * it and the footer deletes them all. The list comes from the download tracker's observer, so
 * every removal redraws it.
 */
class DownloadedSettingsFragment : BaseFragment(), DownloadedSettingsContract.View {

    companion object {

        /**
         * Key under which newInstance stores the profile id.
         */
        private const val SELECTED_ID = "selected_id"

        fun newInstance(profileID: Int): DownloadedSettingsFragment {
            val bundle = Bundle()
            bundle.putInt(SELECTED_ID, profileID)
            val fragment = DownloadedSettingsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: DownloadedSettingsContract.Presenter

    @Inject
    lateinit var mainHandler: Handler

    /**
     * Built along with the fragment object, with its argument resolved through Koin, so unlike the
     * injected fields it already exists in onCreate. The observer, swipe, footer and presenter all
     * share this one helper.
     */
    private val downloadHelper2 = DownloadHelper2(get())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only COMPLETED and JUST_COMPLETED items are kept. From three items, one COMPLETED, one
        // JUST_COMPLETED and one in any other state, two rows are shown with onlyNotify true; if
        // none match, the empty state is shown instead.
        downloadHelper2.observeDownloadListLiveData(this, Observer { downloadItemList ->
            val downloadedList = downloadItemList.filter {
                it.state == RaiDownloadState.COMPLETED || it.state == RaiDownloadState.JUST_COMPLETED
            }
            if (downloadedList.isEmpty())
                noElementsResult()
            else
                downloadedElementsResult(downloadedList, true)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_downloaded_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapterDownloaded = DownloadedSettingsAdapter(this::onButtonClickAction, baseActivity::goToPlayerOffline)
        val recyclerViewDownloaded = view.findViewById<RecyclerView>(R.id.recyclerViewDownloaded)
        recyclerViewDownloaded.layoutManager = LinearLayoutManager(baseActivity.applicationContext, RecyclerView.VERTICAL, false)
        recyclerViewDownloaded.adapter = adapterDownloaded
        // The swiped position is looked up in the adapter, and that item's contentItemId is
        // removed as a one-element list. The adapter itself is not changed here.
        ItemTouchHelper(SwipeActionCallback { position ->
            downloadHelper2.removeDownloadedAudio(listOf(adapterDownloaded.getItem(position).contentItemId))
        }).attachToRecyclerView(recyclerViewDownloaded)
        // The as cast throws if this view's background is not an AnimationDrawable.
        spinnerAnim = view.findViewById<View>(R.id.viewAvatarLoading).background as AnimationDrawable
    }

    // Injection happens here, so the presenter can be used only from this point on.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With a null activityComponent nothing is injected, and reading the lateinit presenter on
        // the next line throws UninitializedPropertyAccessException.
        activityComponent?.inject(this)
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.retrieveDownloadedElements(downloadHelper2)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView(this)
    }

    private fun onButtonClickAction() {
        // Passes no ids, unlike the swipe handler, which passes a one-element list.
        downloadHelper2.removeDownloadedAudio()
    }

    /**
     * The adapter always takes the new list. With onlyNotify the loading state ends and the empty
     * text is hidden, leaving the list as it is. Without it, the list, spinner, loading root and
     * empty text go to enterAnimation for the reveal. The cast relies on the adapter set in
     * onViewCreated.
     */
    override fun downloadedElementsResult(downloadedList: List<RaiDownloadItem>, onlyNotify: Boolean) {
        val recyclerViewDownloaded = requireView().findViewById<RecyclerView>(R.id.recyclerViewDownloaded)
        (recyclerViewDownloaded.adapter as DownloadedSettingsAdapter).setData(downloadedList)
        if (onlyNotify) {
            setProgressLoading(false)
            requireView().findViewById<AppCompatTextView>(R.id.emptyViewDownloaded).visibility = View.INVISIBLE
        } else {
            recyclerViewDownloaded.enterAnimation(
                spinnerAnim = spinnerAnim,
                viewRootLoading = requireView().findViewById(R.id.loadingAvatarRoot),
                fragment = this,
                baseActivity = baseActivity,
                emptyView = requireView().findViewById(R.id.emptyViewDownloaded))
        }
    }

    /**
     * setProgressLoading(false) makes the list visible, so it must run first. The next line then
     * hides the list again; in the reverse order the list would stay showing beside the empty
     * text.
     */
    override fun noElementsResult() {
        setProgressLoading(false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewDownloaded).visibility = View.INVISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.emptyViewDownloaded).visibility = View.VISIBLE
    }

    /**
     * Ending the loading state shows the list and removes the loading root with GONE, so it takes
     * no layout space. It leaves the empty text untouched for the caller to set. The isRunning
     * checks keep the spinner from being started or stopped twice, and a null spinnerAnim skips
     * both.
     */
    override fun setProgressLoading(isLoading: Boolean) {
        if (isLoading) {
            requireView().findViewById<AppCompatTextView>(R.id.emptyViewDownloaded).visibility = View.INVISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerViewDownloaded).visibility = View.INVISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarRoot).visibility = View.VISIBLE
            if (spinnerAnim?.isRunning == false)
                spinnerAnim?.start()
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewDownloaded).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarRoot).visibility = View.GONE
            if (spinnerAnim?.isRunning == true)
                spinnerAnim?.stop()
        }
    }
}
