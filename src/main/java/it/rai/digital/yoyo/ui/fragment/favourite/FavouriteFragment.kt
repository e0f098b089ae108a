/*
 * Shows the selected profile's favourite characters in a horizontal grid and lets the user remove
 * them, acting as the view half of an MVP pair with FavouritesContract.Presenter.
 * onActivityCreated injects the presenter and attaches this view, and onResume asks it for the
 * list. The presenter answers through the View callbacks, which switch between the loading avatar,
 * the grid and the empty view, and stop the swipe refresh. On smartphones a left shadow over the
 * grid fades in when the first item scrolls out of full view, and fades out when it comes back.
 * Removing a favourite updates the UI first and is rolled back in deleteFavouriteResult if the
 * presenter reports failure.
 */
package it.rai.digital.yoyo.ui.fragment.favourite

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.tracking.caldalin.CaldalinBuildPageInterface
import it.rai.digital.yoyo.ui.adapter.CharactersAdapter
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.AnimationUtils.Companion.MAX_FLOAT_ALPHA
import it.rai.digital.yoyo.utils.AnimationUtils.Companion.MIN_FLOAT_ALPHA
import it.rai.digital.yoyo.utils.AnimationUtils.Companion.alphaAnimationOnLeftShadowIn
import it.rai.digital.yoyo.utils.AnimationUtils.Companion.alphaAnimationOnLeftShadowOut
import it.rai.digital.yoyo.utils.HeartBounceInterpolator
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.enterAnimation
import it.rai.digital.yoyo.utils.isNetworkAvailable
import kotlinx.android.synthetic.main.fragment_favourite.*
import kotlinx.android.synthetic.main.view_loading_avatar.*
import javax.inject.Inject

/**
 * Also serves as the click listener passed to CharactersAdapter and as the swipe-refresh listener
 * registered in onResume.
 */
class FavouriteFragment : BaseFragment(), FavouritesContract.View, View.OnClickListener, CaldalinBuildPageInterface, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These are filled by the injection in onActivityCreated, so none of them may be read before
     * that call.
     */
    @Inject
    lateinit var presenter: FavouritesContract.Presenter
    @Inject
    lateinit var restServiceImpl: RestServiceImpl
    @Inject
    lateinit var mainHandler: Handler

    private lateinit var heartAnimation: Animation
    private val heartBounceInterpolator = HeartBounceInterpolator(0.3, 20.0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_favourite, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CharactersAdapter(baseActivity, this)
        // In a horizontal GridLayoutManager the span count sets the number of rows, read here from
        // an integer resource.
        recyclerViewFavourites.layoutManager = GridLayoutManager(baseActivity.applicationContext, resources.getInteger(R.integer.characters_row), RecyclerView.HORIZONTAL, false)
        recyclerViewFavourites.adapter = adapter
        // The grid stays hidden until results arrive; setProgressLoading(false) or httpFailure
        // makes it visible again.
        recyclerViewFavourites.visibility = View.INVISIBLE

        // Caches the loading avatar's frame animation; setProgressLoading looks it up again if it
        // is still null.
        spinnerAnim = viewAvatarLoading.background as AnimationDrawable

        if (baseActivity.resources.getBoolean(R.bool.isSmartphone)) {
            leftShadowRecyclerViewFavouriteFragment.visibility = View.VISIBLE
        } else {
            leftShadowRecyclerViewFavouriteFragment.visibility = View.INVISIBLE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Injection must come before attachView, because presenter is a lateinit field set by it;
        // onViewCreated has already run, so the view fields exist when the presenter calls back.
        activityComponent?.inject(this)
        presenter.attachView(this)
        heartAnimation = AnimationUtils.loadAnimation(baseActivity.applicationContext, R.anim.heart_animation)
        heartAnimation.interpolator = heartBounceInterpolator
    }

    override fun onStop() {
        super.onStop()
        // Removes the shadow scroll listener that onResume adds.
        recyclerViewFavourites.clearOnScrollListeners()
    }

    override fun onResume() {
        super.onResume()
        // The shadow starts hidden; the listener below and favouriteResult decide whether to show
        // it.
        leftShadowRecyclerViewFavouriteFragment.alpha = MIN_FLOAT_ALPHA
        if (baseActivity.resources.getBoolean(R.bool.isSmartphone)) {
            recyclerViewFavourites.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (recyclerView.id == recyclerViewFavourites.id) {
                        // GridLayoutManager extends LinearLayoutManager, so the cast holds.
                        // Example: if item 3 is the first fully shown item, the position is 3 and
                        // a hidden shadow fades in. Scrolling back to position 0 fades a fully
                        // shown shadow out. A position of -1, meaning no fully visible item,
                        // changes nothing.
                        val firstCompletelyPos = (recyclerViewFavourites.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        if (firstCompletelyPos > 0) {
                            // The alpha checks stop the fade from restarting on every scroll event
                            // while the shadow is already shown or hidden.
                            if (leftShadowRecyclerViewFavouriteFragment.alpha == MIN_FLOAT_ALPHA) {
                                alphaAnimationOnLeftShadowIn(leftShadowRecyclerViewFavouriteFragment, 0L)
                            }
                        } else if ((recyclerViewFavourites.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
                            if (leftShadowRecyclerViewFavouriteFragment.alpha == MAX_FLOAT_ALPHA) {
                                alphaAnimationOnLeftShadowOut(leftShadowRecyclerViewFavouriteFragment, 0L)
                            }
                        }
                    }
                }

            })
        }
        // Reloads on every resume, using the current profile id, the network state and the default
        // cacheControl of true.
        presenter.retrieveFavourite(User.getInstance().userEntity.selectedProfileId, restServiceImpl, isNetworkAvailable(baseActivity))
        swipeContainerFavouriteFragment.setOnRefreshListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached with the view, so results arriving while stopped still reach it. onActivityCreated
        // attaches again when the view is rebuilt.
        presenter.detachView(this)
    }

    override fun onRefresh() {
        // Swipe refresh resets the shadow and reloads with cacheControl set to false, unlike
        // onResume.
        leftShadowRecyclerViewFavouriteFragment.alpha = MIN_FLOAT_ALPHA
        presenter.retrieveFavourite(User.getInstance().userEntity.selectedProfileId, restServiceImpl, isNetworkAvailable(baseActivity), false)
    }

    override fun onClick(v: View?) {
        // Only the heart image in an item is handled, and only when its tag holds a
        // CharacterEntity; all other clicks are ignored.
        if (v != null && v.id == R.id.imageViewFavouriteCharacters) {
            if (v.tag != null && v.tag is CharacterEntity) {
                val characterEntity = v.tag as CharacterEntity
                val adapter: CharactersAdapter = recyclerViewFavourites.adapter as CharactersAdapter
                // Only removal is offered here. The heart is emptied and the adapter entry is
                // marked not favourite before the presenter confirms, and deleteFavouriteResult
                // restores it if the deletion fails. Taps on an entry already marked not favourite
                // do nothing.
                if (characterEntity.isFavorite) {
                    (v as AppCompatImageView).setImageResource(R.drawable.ic_rai_characters_heart_empty)
                    adapter.refreshFavourite(characterEntity, isFavourite = false, notify = false)
                    presenter.deleteFavourite(characterEntity)
                }
            }

        }
    }

    override fun favouriteResult(characterEntityList: List<CharacterEntity>) {
        (recyclerViewFavourites.adapter as CharactersAdapter).setData(characterEntityList)
        recyclerViewFavourites.enterAnimation(spinnerAnim, loadingAvatarRoot, this, baseActivity)
        if (baseActivity.resources.getBoolean(R.bool.isSmartphone)) {
            // The shadow is shown only when the first fully visible item is past position 0 and
            // there are more than 2 items. At position 0 it fades out; in any other case it keeps
            // the value set in onResume.
            if ((recyclerViewFavourites.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() > 0 && (recyclerViewFavourites.adapter as CharactersAdapter).itemCount > 2) {
                alphaAnimationOnLeftShadowIn(leftShadowRecyclerViewFavouriteFragment)
            } else if ((recyclerViewFavourites.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
                alphaAnimationOnLeftShadowOut(leftShadowRecyclerViewFavouriteFragment)
            }
        }
        // Ends any swipe-refresh spinner that started this load.
        swipeContainerFavouriteFragment.isRefreshing = false
    }

    override fun noElementsResult() {
        // Also called from deleteFavouriteResult and httpFailure when no items remain.
        setProgressLoading(false)
        leftShadowRecyclerViewFavouriteFragment.alpha = MIN_FLOAT_ALPHA
        recyclerViewFavourites.visibility = View.INVISIBLE
        emptyViewFavourites.visibility = View.VISIBLE
        swipeContainerFavouriteFragment.isRefreshing = false
    }

    override fun setProgressLoading(isLoading: Boolean) {
        // If the frame animation has not been read yet, the lookup and this call are retried from
        // a Runnable posted to the avatar view.
        if(spinnerAnim == null){
            viewAvatarLoading.post {
                spinnerAnim = viewAvatarLoading.background as AnimationDrawable
                setProgressLoading(isLoading)
            }
        }
        else {
            if (isLoading) {
                // The ?. calls tolerate these views being null, which can happen when a posted
                // retry runs after the view is destroyed.
                emptyViewFavourites?.visibility = View.INVISIBLE
                recyclerViewFavourites?.visibility = View.INVISIBLE
                loadingAvatarRoot?.visibility = View.VISIBLE
                if (spinnerAnim != null && !spinnerAnim!!.isRunning) {
                    spinnerAnim!!.start()
                }
            } else {
                // Turning loading off reveals the grid but leaves the empty view as it was, so
                // noElementsResult hides the grid again after calling this.
                recyclerViewFavourites?.visibility = View.VISIBLE
                loadingAvatarRoot?.visibility = View.GONE
                if (spinnerAnim != null && spinnerAnim!!.isRunning) {
                    spinnerAnim!!.stop()
                }
            }
        }
    }

    override fun deleteFavouriteResult(characterEntity: CharacterEntity, esito: Boolean) {
        // esito false means the deletion failed: the entry is marked favourite again and a generic
        // error toast is built through customLayout.
        if (!esito) {
            (recyclerViewFavourites.adapter as CharactersAdapter).refreshFavourite(characterEntity, isFavourite = true)
            val toast = Toast(baseActivity.applicationContext)
            customLayout(toast, this.layoutInflater, 0, message = getString(R.string.msg_error_generic))
        } else {
            val adapter = recyclerViewFavourites.adapter as CharactersAdapter
            // On success the entry leaves the list, and removing the last one switches to the
            // empty view.
            adapter.removeFavourite(characterEntity)
            if (adapter.itemCount == 0) {
                noElementsResult()
            }
        }
    }

    override fun showToast(res: Int) {
        val toast = Toast(baseActivity.applicationContext)
        customLayout(toast, this.layoutInflater, 0, message = getString(res))
        // Clears the swipe-refresh spinner as well as showing the message.
        swipeContainerFavouriteFragment.isRefreshing = false
    }

    override fun httpFailure() {
        setProgressLoading(false)
        // A null adapter counts as 0 items. If earlier data is still loaded, it stays visible
        // after a failed load; otherwise the empty view appears.
        if (recyclerViewFavourites.adapter?.itemCount ?: 0 > 0) {
            recyclerViewFavourites.visibility = View.VISIBLE
            emptyViewFavourites.visibility = View.INVISIBLE
            swipeContainerFavouriteFragment.isRefreshing = false
        } else {
            noElementsResult()
        }
    }

    /**
     * No extra page parameters or categories are sent with the tracking call in onStart.
     */
    override fun buildPageParameters(): MutableMap<Int, String> {
        return hashMapOf()
    }

    override fun buildPageCategories(): MutableMap<Int, String> {
        return hashMapOf()
    }

    override fun onStart() {
        super.onStart()
        // Each start reports a page view with this fixed path and the empty maps built above.
        baseActivity.caldalinManager.trackPage(this, buildPageCategories(), buildPageParameters(), "/my yoyo/preferiti")
    }

}
