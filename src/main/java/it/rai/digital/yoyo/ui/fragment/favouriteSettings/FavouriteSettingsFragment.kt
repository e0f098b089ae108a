/*
 * Fragment screen that lists a profile's favourite characters and lets the user unmark them,
 * driven by an injected FavouritesSettingsContract presenter. Views and the adapter are set up in
 * onViewCreated, dependencies are injected and the presenter attached in onActivityCreated, and
 * every onResume asks the presenter for a fresh list. Results come back through the View
 * callbacks, which switch between three states: loading avatar, list and empty view. spinnerAnim
 * holds the loading animation and is shared by setProgressLoading and the list's enter animation.
 */
package it.rai.digital.yoyo.ui.fragment.favouriteSettings

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.graphics.drawable.AnimationDrawable
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.tracking.caldalin.CaldalinBuildPageInterface
import it.rai.digital.yoyo.ui.adapter.FavouriteSettingsAdapter
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.HeartBounceInterpolator
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.enterAnimation
import it.rai.digital.yoyo.utils.isNetworkAvailable

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_favourite_settings.*
import kotlinx.android.synthetic.main.view_loading_avatar.*

class FavouriteSettingsFragment : BaseFragment(), FavouritesSettingsContract.View, View.OnClickListener, CaldalinBuildPageInterface {

    companion object {

        /**
         * Bundle key under which newInstance stores the profile id that onViewCreated reads back.
         */
        private const val SELECTED_ID = "selected_id"

        fun newInstance(profileID: Int): FavouriteSettingsFragment {
            val bundle = Bundle()
            bundle.putInt(SELECTED_ID, profileID)
            val fragment = FavouriteSettingsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    @Inject
    lateinit var presenter: FavouritesSettingsContract.Presenter

    @Inject
    lateinit var mainHandler: Handler

    @Inject
    lateinit var restServiceImpl: RestServiceImpl

    // Cached root view; onCreateView reuses it, so a second view creation returns the same
    // inflated layout.
    private var v: View? = null
    // Profile id from the arguments; stays 0 until onViewCreated.
    private var idProfile: Int = 0
    private lateinit var heartAnimation: Animation
    private val heartBounceInterpolator: HeartBounceInterpolator = HeartBounceInterpolator(0.3, 20.0)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        v = v ?: inflater.inflate(R.layout.fragment_favourite_settings, container, false)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment was created without arguments, so it must be built with
        // newInstance; a bundle that lacks the key yields 0.
        idProfile = arguments?.getInt(SELECTED_ID)!!
        // The fragment is both the click listener and the delete-all callback for the adapter; the
        // presenter is not touched yet, because injection happens later in onActivityCreated.
        val adapterFav = FavouriteSettingsAdapter(baseActivity, this, this::onButtonClickAction)
        recyclerViewFavourites.layoutManager = LinearLayoutManager(baseActivity.applicationContext, RecyclerView.VERTICAL, false)
        recyclerViewFavourites.adapter = adapterFav
        // The list stays hidden until data arrives or a failure decides what to show.
        recyclerViewFavourites.visibility = View.INVISIBLE
        // The cast throws if the loading view's background is not an AnimationDrawable.
        val animationDrawable: AnimationDrawable? = viewAvatarLoading.background as AnimationDrawable
        spinnerAnim = animationDrawable
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activityComponent = activityComponent
        // Injection must come before attachView and the later onResume call, because the lateinit
        // fields throw when read uninitialized.
        activityComponent?.inject(this)
        presenter.attachView(this)
        heartAnimation = AnimationUtils.loadAnimation(baseActivity.applicationContext, R.anim.heart_animation)
        heartAnimation.interpolator = heartBounceInterpolator
        retainInstance = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reloads the list; the landscape
        // resource flag is passed as the contract's landscape argument.
        presenter.retrieveFavourite(idProfile, restServiceImpl, baseActivity.isNetworkAvailable(), resources.getBoolean(R.bool.landscape))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After detaching, presenter callbacks that arrive once the view is gone no longer reach
        // this fragment.
        presenter.detachView(this)
    }

    private fun onButtonClickAction() {
        presenter.deleteAllFavourite(restServiceImpl, idProfile)
    }

    override fun onClick(view: View?) {
        // Only taps on the favourite heart whose tag holds a CharacterEntity are handled; all
        // other views are ignored.
        if (view != null && view.id == R.id.imageViewFavouriteCharacters && view.tag != null && view.tag is CharacterEntity) {
            val item = view.tag as CharacterEntity
            val adapterFav = recyclerViewFavourites.adapter as FavouriteSettingsAdapter
            if (item.isFavorite) {
                // The item is unmarked in the adapter before the delete request, without
                // notifying, and deleteFavouriteResult restores it if the request fails.
                adapterFav.refreshFavourite(item, isFavourite = false, notify = false)
                presenter.deleteFavourite(item)
            }
        }
    }

    override fun showToast(res: Int) {
        customLayout(Toast(baseActivity.applicationContext), layoutInflater, 0, getString(res))
    }

    override fun httpFailure() {
        setProgressLoading(false)
        // A null adapter counts as empty, so a failure with nothing loaded falls back to the empty
        // state, while a failure during a refresh keeps the existing list visible.
        val hasItems = recyclerViewFavourites.adapter?.let { it.itemCount > 0 } ?: false
        if (hasItems) {
            recyclerViewFavourites.visibility = View.VISIBLE
            emptyViewFavourites.visibility = View.INVISIBLE
        } else {
            noElementsResult()
        }
    }

    override fun setProgressLoading(isLoading: Boolean) {
        // If the drawable is not cached yet, the call is retried from a message posted to the
        // loading view, and the background is read at that point.
        if (spinnerAnim == null) {
            viewAvatarLoading.post {
                spinnerAnim = viewAvatarLoading.background as AnimationDrawable
                setProgressLoading(isLoading)
            }
        } else {
            if (isLoading) {
                emptyViewFavourites?.visibility = View.INVISIBLE
                recyclerViewFavourites?.visibility = View.INVISIBLE
                loadingAvatarRoot?.visibility = View.VISIBLE

                if (spinnerAnim?.isRunning == false) {
                    spinnerAnim?.start()
                }
            } else {
                // Ending the load always shows the list but leaves the empty view as it was;
                // callers such as noElementsResult hide the list afterwards.
                recyclerViewFavourites?.visibility = View.VISIBLE
                loadingAvatarRoot?.visibility = View.GONE
                if (spinnerAnim?.isRunning == true) {
                    spinnerAnim?.stop()
                }
            }
        }
    }

    override fun deleteFavouriteResult(characterEntity: CharacterEntity, esito: Boolean) {
        // On success the item is removed from the adapter; on failure it is marked favourite again
        // and a generic error toast is shown.
        if (esito) {
            val adapterFav = recyclerViewFavourites.adapter as FavouriteSettingsAdapter
            adapterFav.removeFavourite(characterEntity)
            if (adapterFav.itemCount == 1) {
                noElementsResult()
            }
        } else {
            val adapterFav = recyclerViewFavourites.adapter as FavouriteSettingsAdapter
            adapterFav.refreshFavourite(characterEntity, true)
            customLayout(Toast(baseActivity.applicationContext), layoutInflater, 0, getString(R.string.msg_error_generic))
        }
    }

    override fun noElementsResult() {
        setProgressLoading(false)
        recyclerViewFavourites.visibility = View.INVISIBLE
        emptyViewFavourites.visibility = View.VISIBLE
    }

    override fun favouriteResult(characterEntityList: List<CharacterEntity>) {

        val adapterFav = recyclerViewFavourites.adapter as FavouriteSettingsAdapter
        adapterFav.setData(characterEntityList)

        // Unlike the other callbacks, this one does not call setProgressLoading; the spinner and
        // the loading root are passed to enterAnimation instead.
        recyclerViewFavourites.enterAnimation(
                spinnerAnim = spinnerAnim,
                viewRootLoading = loadingAvatarRoot,
                fragment = this,
                baseActivity = baseActivity)
    }

    override fun onStart() {
        super.onStart()
        // Page tracking runs on each start with empty category and parameter maps, built by the
        // two overrides below.
        baseActivity.caldalinManager.trackPage(this, buildPageCategories(), buildPageParameters(),
                "/my yoyo/preferiti")
    }

    override fun buildPageParameters(): Map<Int, String> {
        return hashMapOf()
    }

    override fun buildPageCategories(): Map<Int, String> {
        return hashMapOf()
    }
}
