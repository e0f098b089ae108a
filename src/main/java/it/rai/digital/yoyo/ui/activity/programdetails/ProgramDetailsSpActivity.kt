/*
 * Smartphone screen that shows one program's seasons and episodes, lets the user mark it as a
 * favourite, opens info and season-picker panels, and launches playback. onCreate reads the
 * program path id and title from the intent and asks the presenter for the program info.
 * charactersDetailsResult stores that info, picks the first season and requests its episodes.
 * seasonEpisodesResult fills a horizontal list whose item clicks come back to onClick. Tapping an
 * episode requests every season's episodes, and allSeasonEpisodesResult flattens them into a
 * bundle for WatchPlayerActivity; infoProgEntity, selectedSeason and selectedItemId are the state
 * these steps share.
 */
package it.rai.digital.yoyo.ui.activity.programdetails

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.domainmodel.EpisodeEntity
import it.rai.digital.yoyo.domainmodel.InfoProgEntity
import it.rai.digital.yoyo.domainmodel.SeasonEntity
import it.rai.digital.yoyo.domainmodel.mapper.RelatedMapper
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.tracking.caldalin.CaldalinBuildPageInterface
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerActivity
import it.rai.digital.yoyo.ui.adapter.SeasonEpisodesAdapter
import it.rai.digital.yoyo.ui.fragment.SeasonSelectionSpFragment
import it.rai.digital.yoyo.ui.fragment.program_details.ProgramDetailsInfoSpFragment
import it.rai.digital.yoyo.utils.HeartBounceInterpolator
import it.rai.digital.yoyo.utils.addFragmentWithTransition
import it.rai.digital.yoyo.utils.connectionTypeIsMobile
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.isNetworkAvailable
import it.rai.digital.yoyo.utils.startClickAnimation
import it.rai.digital.yoyo.utils.startWithCustomAnim

import java.util.Locale

import javax.inject.Inject

/**
 * Acts as the presenter's view, as the click listener for its own buttons and for episode items
 * built by SeasonEpisodesAdapter, and as the source of tracking maps for caldalinManager.
 */
class ProgramDetailsSpActivity : BaseActivity(), ProgramDetailsContract.View, View.OnClickListener,
	CaldalinBuildPageInterface {

	/**
	 * Stays null until charactersDetailsResult runs, so every click handler checks it before use
	 * and shows a toast when it is missing.
	 */
	private var infoProgEntity: InfoProgEntity? = null

	@Inject
	lateinit var presenter: ProgramDetailsContract.Presenter

	/**
	 * Set on heartAnimation in onCreate; the animation plays only when a program is added to
	 * favourites.
	 */
	private val heartBounceInterpolator = HeartBounceInterpolator(0.3, 20.0)
	private lateinit var heartAnimation: Animation
	/**
	 * Kept so that onActivityResult can reload the same program; stays empty when the intent lacks
	 * the expected extras.
	 */
	private var pathId = ""
	private var selectedSeason: SeasonEntity? = null
	/**
	 * The value "-1" means no episode has been tapped yet; allSeasonEpisodesResult refuses to open
	 * the player while it still holds this value.
	 */
	private var selectedItemId = "-1"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		this.setContentView(R.layout.activity_program_details_smartphone)
		setImgBkg(findViewById(R.id.imgBkgProgramDetailSmart))

		// Must run before attachView because presenter is lateinit; if the component is null, the
		// next line throws.
		baseActivityViewModel.getActivityComponent()?.inject(this)

		presenter.attachView(this)

		// Cached so setProgressLoading can start and stop the loading avatar; the cast fails if
		// the view's background is not an AnimationDrawable.
		spinnerAnim = findViewById<View>(R.id.viewAvatarLoading).background as AnimationDrawable

		findViewById<AppCompatImageView>(R.id.imgProgramDetailsSpInfo).setOnClickListener(this)
		findViewById<AppCompatImageView>(R.id.imgProgramDetailsSpClose).setOnClickListener(this)
		findViewById<AppCompatImageView>(R.id.imgProgramFavourite).setOnClickListener(this)
		findViewById<AppCompatTextView>(R.id.textViewProgramDetailsSpSelectedSeason).setOnClickListener(this)

		heartAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.heart_animation)
		heartAnimation.interpolator = heartBounceInterpolator

		val bundle = intent.extras
		// Both keys must be present; otherwise no request is made and the screen stays without
		// data.
		if (bundle != null && bundle.containsKey("key_character_details_program_path_id") &&
			bundle.containsKey("key_character_name")
		) {
			pathId = bundle.getString("key_character_details_program_path_id") ?: ""
			findViewById<AppCompatTextView>(R.id.textViewProgramDetailsSpTitle).text =
				bundle.getString("key_character_name")
			presenter.retrieveInfoProg(restServiceImpl = restServiceImpl, pathId = pathId, isNetworkAvailable = isNetworkAvailable(this))
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		presenter.detachView(this)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only a RESULT_OK for request code 10006 reloads the program, and the spinner is shown
		// first.
		if(requestCode == 10006 && resultCode == RESULT_OK){
			setProgressLoading(true)
			presenter.retrieveInfoProg(restServiceImpl = restServiceImpl, pathId = pathId, isNetworkAvailable = isNetworkAvailable(this))
		}
	}

	override fun onClick(v: View?) {
		if (v == null) return
		when(v.id){
			R.id.textViewProgramDetailsSpSelectedSeason -> {
				val infoProg = infoProgEntity
				val seasons = infoProg?.seasons
				val selectedSeason = selectedSeason
				// The picker opens only with a named current season and a non-empty season list;
				// otherwise the same "not available" toast as the info button is shown.
				if(selectedSeason != null && !TextUtils.isEmpty(selectedSeason.name) && seasons!=null && seasons.isNotEmpty()){
					addFragmentWithTransition(SeasonSelectionSpFragment.newInstance(seasonEntity = seasons, title = selectedSeason.name, selectedSeasonId = selectedSeason.id),
						R.id.spInfoContainer, Slide(), "SeasonSelectionSpFragment")
				}else{
					val toast = Toast(applicationContext)
					toast.customLayout(this.layoutInflater, Toast.LENGTH_SHORT, "Informazioni non disponibili")
				}

			}
			R.id.imgProgramDetailsSpInfo -> {
				//mostrare finestra informazioni
				val infoProg = infoProgEntity
				// Both name and description must be non-empty, which is what lets the !! operators
				// below pass.
				if(!TextUtils.isEmpty(infoProg?.name) && !TextUtils.isEmpty(infoProg?.description)){
					addFragmentWithTransition(ProgramDetailsInfoSpFragment.newInstance(
infoProg!!.name!!, infoProg.description!!),
						R.id.spInfoContainer, Slide(), "ProgramDetailsInfoSpFragment")
				}else{
					//mostrare toast informazioni non disponibili
					val toast = Toast(applicationContext)
					toast.customLayout(this.layoutInflater, Toast.LENGTH_SHORT, "Informazioni non disponibili")
				}
			}
			R.id.imgProgramDetailsSpClose -> this.finish()
			R.id.imgProgramFavourite -> {
				// The icon is swapped before the presenter answers; resultFavourite later sets the
				// final icon and flag.
				if(User.instance.isProfilesCreated){
					if(infoProgEntity?.isFavourite==true){
						findViewById<AppCompatImageView>(R.id.imgProgramFavourite).setImageResource(R.drawable.ic_heart_green)
						infoProgEntity?.let { presenter.removeFavourite(it) }
					}else{
						findViewById<AppCompatImageView>(R.id.imgProgramFavourite).setImageResource(R.drawable.ic_rai_characters_heart_red)
						v.startAnimation(heartAnimation)
						infoProgEntity?.let { presenter.addFavourite(it) }
					}
				}else{
					showToast(R.string.label_need_profile_add_favourite)
				}

			}
			// Episode items carry their EpisodeEntity in the view tag. The checks run in order:
			// offline dialog, Wi-Fi-only preference, Italy-only restriction, then playback.
			R.id.itemEpisodeRoot -> {
				if(!isNetworkAvailable(this)){
					showDialog("msg_offline")
					return
				}
				// Example: with streaming_wifi set to true, a mobile connection, and a current
				// item whose type is not "type_vod_offline", only the error toast is shown and
				// nothing plays.
				if (RaiYoyoMetaData.instance.currentItem.type != "type_vod_offline" &&
					sharedPreferences.getBoolean("streaming_wifi", false) &&
					connectionTypeIsMobile(this)) {
					val toast = Toast(applicationContext)
					toast.customLayout(
						this.layoutInflater,
						Toast.LENGTH_SHORT,
						getString(R.string.msg_error_streaming_wifi)
					)
				} else {
					//verifica se locale IT
					//if NOT IT
					if (User.instance.location != "IT") {
						val episodeEntity = v.tag as EpisodeEntity
						// Playback is blocked outside Italy if either the episode or the whole
						// program is flagged.
						val onlyItaly =
							episodeEntity.onlyItaly || infoProgEntity?.onlyItaly == true
						if (onlyItaly) {
							//show toast errore
							val toast = Toast(applicationContext)
							toast.customLayout(
								this.layoutInflater,
								Toast.LENGTH_SHORT,
								User.instance.outOfItalyMsg
							)
							return
						}
					}
					// Runs after the click animation; onlySpinnerSet is true so the episode list
					// stays visible while the spinner shows during the all-seasons request.
					v.startClickAnimation { _, _, _, _ ->
						val infoProg = infoProgEntity
						if (infoProg != null) {
							val episodeEntity = v.tag as EpisodeEntity
							selectedItemId = episodeEntity.id
							presenter.retrieveAllEpisodeBySeason(
								restServiceImpl, infoProg,
								allSeasonEpisode = null,
								infoProgIsDownloadable = infoProg.isDownloadable,
								onlySpinnerSet = true
							)
						} else {
							showToast(R.string.msg_error_generic)
						}
					}
				}
			}
		}
	}

	/**
	 * With null or empty seasons, the empty view is shown. With exactly one season the selector is
	 * hidden, since there is nothing to choose.
	 */
	override fun charactersDetailsResult(infoProgEntity: InfoProgEntity) {
		this.infoProgEntity = infoProgEntity
		if(infoProgEntity.isFavourite) findViewById<AppCompatImageView>(R.id.imgProgramFavourite).setImageResource(R.drawable.ic_rai_characters_heart_red)
		else findViewById<AppCompatImageView>(R.id.imgProgramFavourite).setImageResource(R.drawable.ic_heart_green)

		val seasons = infoProgEntity.seasons
		if(seasons!=null && seasons.isNotEmpty()){
			selectedSeason = seasons[0]
			if(selectedSeason!=null){
				presenter.retrieveEpisodeBySeason(restServiceImpl, selectedSeason!!.pathId, infoProgEntity.isDownloadable)
					if(seasons.size==1) findViewById<AppCompatTextView>(R.id.textViewProgramDetailsSpSelectedSeason).visibility = View.GONE
					else {
						findViewById<AppCompatTextView>(R.id.textViewProgramDetailsSpSelectedSeason).visibility = View.VISIBLE
						findViewById<AppCompatTextView>(R.id.textViewProgramDetailsSpSelectedSeason).text = selectedSeason?.name ?: ""
					}


			} else noResultElements()
		} else {
			noResultElements()
		}

		// Example: a program named "Abc Def" is tracked as "/personaggi/abc def".
		caldalinManager.trackPage(this, buildPageCategories(), buildPageParameters(), "/personaggi/${infoProgEntity.name.lowercase(Locale.getDefault())}")

	}

	override fun resultFavourite(isFavourite: Boolean) {
		infoProgEntity?.isFavourite = isFavourite
		if(isFavourite) findViewById<AppCompatImageView>(R.id.imgProgramFavourite).setImageResource(R.drawable.ic_rai_characters_heart_red)
		else findViewById<AppCompatImageView>(R.id.imgProgramFavourite).setImageResource(R.drawable.ic_heart_green)
	}

	/**
	 * Called on every season load and builds a new adapter each time, passing this activity as
	 * both listeners so item taps reach onClick. The tracked path has the season name appended.
	 */
	override fun seasonEpisodesResult(episodeEntityList: List<EpisodeEntity>) {
		findViewById<AppCompatTextView>(R.id.textViewProgramDetailsSpSelectedSeason).text = selectedSeason?.name ?: ""
		//inizializzo adapter e lo wrappo
		val adapter =
			SeasonEpisodesAdapter(
				episodeEntity = episodeEntityList,
				onClickListener = this,
				listener = this
			)
		findViewById<RecyclerView>(R.id.recyclerViewEpisodeBySeason).layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
		findViewById<RecyclerView>(R.id.recyclerViewEpisodeBySeason).adapter = adapter
		setProgressLoading(false)
		caldalinManager.trackPage(this, buildPageCategories(), buildPageParameters(), "/personaggi/${infoProgEntity?.name?.lowercase(Locale.getDefault())}/${selectedSeason?.name ?: ""}")
	}

	override fun setProgressLoading(isLoading: Boolean, onlySpinnerSet: Boolean) {
		// If the spinner is not ready yet, the work is retried after the view is laid out. The
		// retried call passes only isLoading, so onlySpinnerSet falls back to its declared
		// default.
		if(spinnerAnim==null){
			findViewById<View>(R.id.viewAvatarLoading).post {
				spinnerAnim = findViewById<View>(R.id.viewAvatarLoading).background as AnimationDrawable
				setProgressLoading(isLoading)
			}
			return
		}
		// The empty view is hidden on every call. When onlySpinnerSet is true, the list's
		// visibility is left untouched.
		findViewById<AppCompatTextView>(R.id.emptyViewSeasonSp)?.visibility = View.INVISIBLE
		if(isLoading){
			if(!onlySpinnerSet)
				findViewById<RecyclerView>(R.id.recyclerViewEpisodeBySeason)?.visibility = View.INVISIBLE
			findViewById<ConstraintLayout>(R.id.loadingAvatarRoot)?.visibility = View.VISIBLE
			if(spinnerAnim!=null && !spinnerAnim!!.isRunning) spinnerAnim?.start()
		}else{
			if(!onlySpinnerSet)
				findViewById<RecyclerView>(R.id.recyclerViewEpisodeBySeason)?.visibility = View.VISIBLE
			findViewById<ConstraintLayout>(R.id.loadingAvatarRoot)?.visibility = View.GONE
			if(spinnerAnim!=null && spinnerAnim!!.isRunning) spinnerAnim?.stop()
		}
	}

	/**
	 * Runs setProgressLoading first so the spinner stops, then overrides whatever it did to the
	 * list, hiding the list and showing the empty message.
	 */
	override fun noResultElements() {
		setProgressLoading(false)
		findViewById<RecyclerView>(R.id.recyclerViewEpisodeBySeason).visibility = View.INVISIBLE
		findViewById<AppCompatTextView>(R.id.emptyViewSeasonSp).visibility = View.VISIBLE
	}

	override fun showToast(res: Int) {
		val toast = Toast(applicationContext)
		toast.customLayout(this.layoutInflater, Toast.LENGTH_SHORT, getString(res))
	}

	override fun httpFailure() {
		setProgressLoading(false)
		// If an earlier load filled the list, those episodes stay on screen. For example, a failed
		// season switch keeps the old season's episodes visible.
		if((findViewById<RecyclerView>(R.id.recyclerViewEpisodeBySeason).adapter?.itemCount ?: 0)>0){
			findViewById<RecyclerView>(R.id.recyclerViewEpisodeBySeason).visibility = View.VISIBLE
			findViewById<AppCompatTextView>(R.id.emptyViewSeasonSp).visibility = View.INVISIBLE
		}else{
			noResultElements()
		}
	}

	override fun allSeasonEpisodesResult(allSeasonEpisode: SparseArray<List<EpisodeEntity>>) {
		// The list of all seasons is only useful with a tapped episode id to start from; without
		// one, a generic error is shown.
		if(selectedItemId == "-1"){
			setProgressLoading(false)
			showToast(R.string.msg_error_generic)
			return
		}

		// Clears the shared player metadata before the new related list is built for
		// WatchPlayerActivity.
		RaiYoyoMetaData.instance.clearAllData()
		val stagioni = ArrayList<Parcelable>()
		for (i in 0 until allSeasonEpisode.size()) {
			stagioni.addAll(RelatedMapper.instance.transformEpisodeToRelatedList(allSeasonEpisode[i]))
		}

		val bundle = Bundle()
		bundle.putString("key_selected_episode_id", selectedItemId)
		bundle.putParcelableArrayList("key_season_episode_list", stagioni)
		setProgressLoading(false)
		//now, call watch player activity
		WatchPlayerActivity::class.startWithCustomAnim(this, bundle, R.anim.fade_in, R.anim.fade_out)

	}

	/**
	 * Changes the current season and reloads its episodes; seasonEpisodesResult then updates the
	 * label and the list. Without program info, the downloadable flag is sent as false.
	 */
	fun updateSelection(newSeasonSelected: SeasonEntity){
		selectedSeason = newSeasonSelected
		presenter.retrieveEpisodeBySeason(restServiceImpl, selectedSeason?.pathId, infoProgEntity?.isDownloadable==true)
	}

	/**
	 * Keys are numeric tracking slots. The channel goes into both slot 2 and slot 13, and each
	 * value is empty before the program info arrives.
	 */
	override fun buildPageParameters(): MutableMap<Int, String> {
		val parameter = hashMapOf<Int, String>()
		parameter[2] = infoProgEntity?.channel ?: ""// channel
		parameter[6] = selectedSeason?.name ?: ""
		parameter[7] = infoProgEntity?.name ?: ""
		parameter[13] = infoProgEntity?.channel ?: ""
		return parameter
	}

	override fun buildPageCategories(): MutableMap<Int, String> {
		val categories = hashMapOf<Int, String>()
		categories[3] = infoProgEntity?.genere ?: ""
		categories[4] = (infoProgEntity?.name ?: "")//titolo programma
		categories[8] = (infoProgEntity?.name ?: "")//nome programma
		categories[11] = infoProgEntity?.genere ?: ""
		categories[12] = infoProgEntity?.sottogenere ?: ""
		// Slot 13 is written only when the year is non-empty, so it is absent rather than blank.
		// The season name fills both slot 10 and slot 14.
		if(infoProgEntity?.anno!=null && infoProgEntity?.anno!="")
			categories[13] = infoProgEntity?.anno ?: ""
		categories[10] = selectedSeason?.name ?: ""
		categories[14] = selectedSeason?.name ?: ""//nome stagione
		return categories
	}
}
