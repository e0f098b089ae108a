/*
 * Fragment that shows the blocked state of a profile's characters and forwards user actions to its
 * presenter. newInstance puts the profile id in the arguments; onViewCreated reads it and wires
 * the adapter, swipe handler and loading animation; onActivityCreated injects and attaches the
 * presenter; onResume asks the presenter for the list. The presenter answers through the View
 * callbacks, which replace the list, update one row, clear blocks or toggle the loader.
 */
package it.rai.digital.yoyo.ui.fragment.blocked

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.BlockedEntity
import it.rai.digital.yoyo.ui.adapter.BlockedAdapter
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.ui.viewholder.SwipeActionCallback
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.enterAnimation
import it.rai.digital.yoyo.utils.isNetworkAvailable

import javax.inject.Inject

/**
 * Lists the profile's characters; swiping a row blocks or unblocks it, and the footer unblocks
 * them all.
 */
class BlockedFragment : BaseFragment(), BlockedContract.View {

    companion object {

        /**
         * Key under which newInstance stores the profile id that onViewCreated reads.
         */
        private const val SELECTED_ID = "selected_id"

        /**
         * Create the fragment only through this, since onViewCreated asserts that arguments exist.
         */
        fun newInstance(profileID: Int): BlockedFragment {
            val bundle = Bundle()
            bundle.putInt(SELECTED_ID, profileID)
            val fragment = BlockedFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: BlockedContract.Presenter

    @Inject
    lateinit var restServiceImpl: RestServiceImpl

    private var idProfile: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_blocked, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws when the fragment was built without arguments; with arguments but no
        // SELECTED_ID, getInt returns 0 and 0 is used as the profile id.
        idProfile = arguments?.getInt(SELECTED_ID)!!
        // The method reference is the footer action, so a tap there reaches removeAllBlocked.
        val adapterBlocked = BlockedAdapter(baseActivity, this::onButtonClickAction)
        val recyclerViewBlocked = view.findViewById<RecyclerView>(R.id.recyclerViewBlocked)
        recyclerViewBlocked.layoutManager = LinearLayoutManager(baseActivity.applicationContext, RecyclerView.VERTICAL, false)
        recyclerViewBlocked.adapter = adapterBlocked
        // A blocked row's swipe unblocks it and any other row's blocks it.
        ItemTouchHelper(SwipeActionCallback { position ->
            val item = adapterBlocked.getData(position)
            if (item.isBlocked) presenter.removeBlocked(idProfile, item)
            else presenter.addBlocked(idProfile, item)
        }).attachToRecyclerView(recyclerViewBlocked)
        // The list stays hidden until blockedResult reveals it through enterAnimation.
        recyclerViewBlocked.visibility = View.INVISIBLE
        // The loading view's background must be an AnimationDrawable or this cast throws;
        // setProgressLoading and enterAnimation drive it afterwards.
        spinnerAnim = view.findViewById<View>(R.id.viewAvatarLoading).background as AnimationDrawable
    }

    // Injection happens here, so presenter and restServiceImpl can be used only from this point on.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activityComponent?.inject(this)
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again after returning to the screen; the
        // current network state and the landscape resource flag are read at that moment and handed
        // to the presenter.
        presenter.retrieveBlocked(idProfile, restServiceImpl, baseActivity.isNetworkAvailable(), resources.getBoolean(R.bool.landscape))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view stays attached to the presenter until onDestroy; the callbacks below use
        // requireView, which throws IllegalStateException when called while the fragment has no
        // view.
        presenter.detachView(this)
    }

    private fun onButtonClickAction() {
        presenter.removeAllBlocked(idProfile)
    }

    /**
     * Replaces the adapter's whole data set; the adapter is found through the RecyclerView because
     * no field keeps it.
     */
    override fun blockedResult(blockedEntityList: List<BlockedEntity>) {
        val recyclerViewBlocked = requireView().findViewById<RecyclerView>(R.id.recyclerViewBlocked)
        (recyclerViewBlocked.adapter as BlockedAdapter).setData(blockedEntityList)
        recyclerViewBlocked.enterAnimation(
            spinnerAnim = spinnerAnim,
            viewRootLoading = requireView().findViewById(R.id.loadingAvatarRoot),
            fragment = this,
            baseActivity = baseActivity)
    }

    override fun changedBlockedStatus(blockedEntity: BlockedEntity, isBlocked: Boolean) {
        (requireView().findViewById<RecyclerView>(R.id.recyclerViewBlocked).adapter as BlockedAdapter)
            .refreshBlocked(blockedEntity, isBlocked)
    }

    /**
     * Uses the adapter's single-argument refreshBlocked with false, not the per-entity overload
     * that changedBlockedStatus uses.
     */
    override fun allBlockedRemoved() {
        (requireView().findViewById<RecyclerView>(R.id.recyclerViewBlocked).adapter as BlockedAdapter)
            .refreshBlocked(false)
    }

    override fun setProgressLoading(isLoading: Boolean) {
        if (isLoading) {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewBlocked).visibility = View.INVISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarRoot).visibility = View.VISIBLE
            // Checks isRunning first so repeated calls don't restart the animation; when
            // spinnerAnim is null, null == false is false and nothing starts.
            if (spinnerAnim?.isRunning == false)
                spinnerAnim?.start()
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewBlocked).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarRoot).visibility = View.GONE
            if (spinnerAnim?.isRunning == true)
                spinnerAnim?.stop()
        }
    }

    override fun showToast(res: Int) {
        Toast(baseActivity.applicationContext).customLayout(layoutInflater, 0, getString(res))
    }
}
