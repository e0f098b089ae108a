/*
 * Shows the selected profile's characters in a horizontal grid and lets the user mark or unmark
 * them as favourites. Dependencies are injected in onActivityCreated, which also attaches this
 * view to the presenter, so the presenter is only usable from onResume on. onResume and
 * pull-to-refresh ask the presenter for characters, and it answers through charactersResult,
 * noElementsResult, httpFailure, setProgressLoading and showToast. Heart taps update the icon and
 * adapter before the presenter runs, and addFavouriteResult or deleteFavouriteResult then confirm
 * or revert that change.
 */
package it.rai.digital.yoyo.ui.fragment.characters

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.observable.PlayerStatus
import it.rai.digital.yoyo.tracking.caldalin.CaldalinBuildPageInterface
import it.rai.digital.yoyo.ui.adapter.CharactersAdapter
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.HeartBounceInterpolator
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.enterAnimation
import it.rai.digital.yoyo.utils.isNetworkAvailable
import java.util.HashMap
import javax.inject.Inject

class CharactersFragment : BaseFragment(), CharactersContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, CaldalinBuildPageInterface {

    /**
     * Loaded again on every onViewCreated. It only plays when a character is added to favourites.
     */
    private lateinit var heartAnimation : Animation

    @Inject
    lateinit var presenter: CharactersContract.Presenter
    @Inject
    lateinit var restServiceImpl: RestServiceImpl
    @Inject
    lateinit var mainHandler: Handler
    @Inject
    lateinit var playerStatus: PlayerStatus

    /**
     * Set on heartAnimation in onViewCreated to replace the interpolator from the animation
     * resource.
     */
    private val heartBounceInterpolator = HeartBounceInterpolator(0.3,20.0)

    /**
     * Cached root view. It is never cleared, so later onCreateView calls return the same hierarchy
     * instead of inflating a new one.
     */
    private var v: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if(v == null) v = inflater.inflate(R.layout.fragment_characters, container, false)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        heartAnimation = AnimationUtils.loadAnimation(baseActivity.applicationContext, R.anim.heart_animation)
        heartAnimation.interpolator = heartBounceInterpolator

        val adapter = CharactersAdapter(baseActivity, this)

        // With horizontal orientation the span count is the number of rows, taken from
        // R.integer.characters_row, and the grid scrolls sideways.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCharacters).layoutManager = GridLayoutManager(baseActivity.applicationContext,resources.getInteger(R.integer.characters_row), RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCharacters).adapter = adapter
        // Stays hidden until a result arrives, so an empty grid never shows while loading.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCharacters).visibility = View.INVISIBLE

        // The loading view's background must be an AnimationDrawable, otherwise this cast throws.
        spinnerAnim = requireView().findViewById<View>(R.id.viewAvatarLoading).background as AnimationDrawable

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Injection happens after onViewCreated, so presenter and restServiceImpl must not be used
        // there.
        activityComponent?.inject(this)
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume for whichever profile is selected at that moment, passing the
        // current network state.
        presenter.retrieveCharacters(User.getInstance().userEntity.selectedProfileId,
            restServiceImpl, isNetworkAvailable(baseActivity))
        // Registered here rather than in onViewCreated, so it is set again on each resume.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainerCharactersFragment).setOnRefreshListener(this@CharactersFragment)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching in onDestroyView follows the view's lifetime. onActivityCreated attaches again
        // when the view is rebuilt.
        presenter.detachView(this)
    }

    override fun onRefresh() {
        // Same request as in onResume, plus a trailing false that the onResume call leaves out.
        presenter.retrieveCharacters(User.getInstance().userEntity.selectedProfileId,
            restServiceImpl, isNetworkAvailable(baseActivity),false)
    }

    /**
     * The adapter gets this fragment as its click listener, so taps on a heart icon arrive here
     * with the character stored in the view's tag.
     */
    override fun onClick(p0: View?) {
        when(p0?.id) {
            R.id.imageViewFavouriteCharacters -> {

                // Without profiles a toast is shown and neither the icon nor the adapter changes.
                if(!User.getInstance().isProfilesCreated) {
                    showToast(R.string.label_need_profile_add_favourite)
                    return
                }

                if(p0.tag is CharacterEntity) {
                    val characterEntity = p0.tag as CharacterEntity

                    val adapter  = requireView().findViewById<RecyclerView>(R.id.recyclerViewCharacters).adapter as CharactersAdapter

                    // The icon and adapter flip at once, before the presenter call, so the UI
                    // responds without waiting for the server.
                    if(characterEntity.isFavorite) {
                        (p0 as AppCompatImageView).setImageResource(R.drawable.ic_rai_characters_heart_empty)
                        adapter.refreshFavourite(characterEntity,false,false)

                        presenter.deleteFavourite(characterEntity)
                    }
                    else {
                        (p0 as AppCompatImageView).setImageResource(R.drawable.ic_rai_characters_heart_red)
                        adapter.refreshFavourite(characterEntity,true,false)
                        (p0 as AppCompatImageView).startAnimation(heartAnimation)

                        presenter.addFavourite(characterEntity)
                    }
                }
            }
        }
    }

    /**
     * Data is set while the grid is still hidden, and enterAnimation receives the spinner and
     * loading root so it can swap them for the grid.
     */
    override fun charactersResult(characterEntityList: List<CharacterEntity>) {
        requireView().findViewById<AppCompatTextView>(R.id.emptyViewCharacters).visibility = View.GONE

        val adapter  = requireView().findViewById<RecyclerView>(R.id.recyclerViewCharacters).adapter as CharactersAdapter
        adapter.setData(characterEntityList)

        val charactersRecyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewCharacters)
        charactersRecyclerView.enterAnimation(spinnerAnim,requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarRoot),this,baseActivity)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainerCharactersFragment).isRefreshing = false
    }

    /**
     * Also stops the swipe indicator, so a pull that ends with only a message does not keep
     * spinning.
     */
    override fun showToast(res : Int) {
        val toast = Toast(baseActivity.applicationContext)
        customLayout(toast,layoutInflater, 0, getString(res))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainerCharactersFragment).isRefreshing = false
    }

    /**
     * Keeps earlier data on screen. For example, if 12 characters are loaded and a refresh fails,
     * itemCount is 12 and the grid stays visible; at 0 the empty state is shown.
     */
    override fun httpFailure() {
        setProgressLoading(false)
        val adapter  = requireView().findViewById<RecyclerView>(R.id.recyclerViewCharacters).adapter
        if(adapter != null && adapter.itemCount > 0) {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewCharacters).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.emptyViewCharacters).visibility = View.INVISIBLE
        }
        else
            noElementsResult()
    }

    /**
     * Calls setProgressLoading(false) first, because that makes the grid visible, and then hides
     * the grid and shows the empty text.
     */
    override fun noElementsResult() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCharacters).visibility = View.INVISIBLE
        setProgressLoading(false)
        requireView().findViewById<AppCompatTextView>(R.id.emptyViewCharacters).visibility = View.VISIBLE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainerCharactersFragment).isRefreshing = false
    }

    /**
     * If spinnerAnim is null, the drawable is read in a post on the loading view and the same call
     * is repeated, which then takes the else branch. The isRunning checks keep start and stop from
     * being called twice.
     */
    override fun setProgressLoading(isLoading : Boolean) {
        if(spinnerAnim == null) {
            requireView().findViewById<View>(R.id.viewAvatarLoading).post {
                spinnerAnim = requireView().findViewById<View>(R.id.viewAvatarLoading).background as AnimationDrawable
                setProgressLoading(isLoading)
            }
        }
        else {
            if (isLoading) {
                requireView().findViewById<AppCompatTextView>(R.id.emptyViewCharacters)?.visibility = View.INVISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerViewCharacters)?.visibility = View.INVISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarRoot)?.visibility = View.VISIBLE

                if(spinnerAnim != null && !spinnerAnim!!.isRunning)
                    spinnerAnim!!.start()
            }
            else {
                // The empty text is left as it is, so callers that need it hidden or shown set it
                // themselves.
                requireView().findViewById<RecyclerView>(R.id.recyclerViewCharacters)?.visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarRoot)?.visibility = View.GONE

                if(spinnerAnim != null && spinnerAnim!!.isRunning)
                    spinnerAnim!!.stop()
            }
        }
    }

    /**
     * esito is the outcome. True keeps the character marked, and false unmarks it again in the
     * adapter and shows a generic error.
     */
    override fun addFavouriteResult(characterEntity: CharacterEntity, esito : Boolean) {

        val adapter  = requireView().findViewById<RecyclerView>(R.id.recyclerViewCharacters).adapter as CharactersAdapter
        adapter.refreshFavourite(characterEntity,esito)

        if(!esito) {
            val toast = Toast(baseActivity.applicationContext)
            customLayout(toast,layoutInflater, 0, getString(R.string.msg_error_generic))
        }
    }

    override fun deleteFavouriteResult(characterEntity: CharacterEntity, esito : Boolean) {

        val adapter  = requireView().findViewById<RecyclerView>(R.id.recyclerViewCharacters).adapter as CharactersAdapter
        // A successful delete leaves the character unmarked (false), and a failed one marks it
        // again (true) and shows the error.
        adapter.refreshFavourite(characterEntity,!esito)

        if(!esito) {
            val toast = Toast(baseActivity.applicationContext)
            customLayout(toast,layoutInflater, 0, getString(R.string.msg_error_generic))
        }
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every start, using the page path and the maps built below.
        baseActivity.caldalinManager.trackPage(this,buildPageCategories(),buildPageParameters(),"/personaggi/")
    }

//<editor-fold desc="CALDALIN INTERFACE METHODS">
    override fun buildPageParameters(): Map<Int, String> {
        return HashMap()
    }
    /**
     * Both builders return new empty maps, so trackPage gets no categories or parameters.
     */
    override fun buildPageCategories(): Map<Int, String> {
        return HashMap()
    }
//</editor-fold>
}
