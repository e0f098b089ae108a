/*
 * Runs the launch sequence. onResume asks the presenter for the configurator unless an earlier
 * pass already finished, and the presenter answers through configuratorLoading or httpFailure. A
 * successful load first compares the OS level with a configured minimum, then the app version with
 * a configured target, and either check may show a dialog whose dismissal continues the flow.
 * Paths that pass these checks end in configAndCheckOk, which runs the migration tool; its
 * completion posts a delayed runnable that opens OnBoardingActivity, InfoActivity or HomeActivity.
 * Separately, loadSpecialTheme sets the logo and starts a two-step scale and fade animation, with
 * the injected Handler carrying all delayed work.
 */
package it.rai.digital.yoyo.ui.activity.splash

import android.animation.Animator
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.snackbar.Snackbar

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.data.remote.model.response.AndroidCheckForOsSupport
import it.rai.digital.yoyo.data.remote.model.response.AndroidCheckForUpdate
import it.rai.digital.yoyo.data.remote.model.response.SpecialTheme
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.activity.HomeActivity
import it.rai.digital.yoyo.ui.activity.infoactivity.InfoActivity
import it.rai.digital.yoyo.ui.activity.infoactivity.States
import it.rai.digital.yoyo.ui.activity.onboarding.OnBoardingActivity
import it.rai.digital.yoyo.utils.GraphicUtils
import it.rai.digital.yoyo.utils.MigrationListener
import it.rai.digital.yoyo.utils.MigrationTool
import it.rai.digital.yoyo.utils.VersionComparable
import it.rai.digital.yoyo.utils.isNetworkAvailable
import it.rai.digital.yoyo.utils.startWithoutAnim

import javax.inject.Inject

/**
 * Splash screen: loads the configurator, checks OS support and app updates, then starts the next activity
 */
class SplashActivity : BaseActivity(), SplashContract.View {

    /**
     * Kept so onPause can dismiss a visible update dialog; it is assigned only when the dialog is
     * actually shown.
     */
    private var updateDialog: AlertDialog? = null

    /**
     * Kept so checkOsSupport can skip building a second dialog while one is already showing.
     */
    private var osSupportDialog: AlertDialog? = null

    /**
     * Latest navigation runnable posted by goToNextPage, held so onDestroy can cancel it before it
     * starts an activity from a destroyed splash.
     */
    private var nextPageRunnable: Runnable? = null

    /**
     * Set only by configAndCheckOk; once true, onResume stops requesting the configurator, so
     * returning to this screen does not rerun the checks.
     */
    private var isDataLoaded: Boolean = false

    private var splashStartTime: Long = -1

    @Inject lateinit var presenter: SplashContract.Presenter
    /**
     * Carries the 500 ms delay before the logo animation and the 1200 ms delay before navigation.
     */
    @Inject lateinit var mainHandler: Handler
    /**
     * Holds the migration_done flag that outAnimation reads and writes.
     */
    @Inject lateinit var sharedPrefs: SharedPreferences

    /**
     * called when the activity is first created
     * @param savedInstanceState (Bundle) used to restore the state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val mImgView = findViewById<AppCompatImageView>(R.id.imgSplashBkg)
        setImgBkg(mImgView)
        // Must run before attachView, because presenter is lateinit and is only set by this
        // injection.
        baseActivityViewModel.getActivityComponent()?.inject(this)
        presenter.attachView(this)
        startDownloadService()
    }

    override fun onResume() {
        super.onResume()
        splashStartTime = SystemClock.uptimeMillis()
        // Skipping the request once data is loaded avoids a second round of dialogs and
        // navigation.
        if (!isDataLoaded) {
            presenter.loadConfigurator(
                getRestServiceImpl(),
                isNetworkAvailable(this),
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the update dialog is dismissed here; osSupportDialog is left as it is.
        updateDialog?.run {
            if (this.isShowing) this.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the pending navigation keeps outAnimation from starting an activity after
        // this one is gone; the presenter is detached afterwards so it stops calling back.
        nextPageRunnable?.let { mainHandler.removeCallbacks(it) }
        presenter.detachView(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 10008 always continues to the next page; a non-OK result first
        // logs the user out with logout(false).
        if (requestCode == 10008) {
            if (resultCode == Activity.RESULT_OK) {
                goToNextPage()
            } else {
                User.getInstance().logout(false)
                goToNextPage()
            }
        }
    }

    /**
     * Chains the two logo animations: when the shrink started by initLogoAnimation ends,
     * exitLogoAnimation fades the logo out and grows it.
     */
    private val logoAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            //Do Nothing
        }

        override fun onAnimationEnd(animation: Animator) {
            exitLogoAnimation()
        }

        override fun onAnimationCancel(animation: Animator) {
            //Do Nothing
        }

        override fun onAnimationStart(animation: Animator) {
            //Do Nothing
        }
    }

    private fun initLogoAnimation() {
        // Shrinks the logo to 80% of its size over 600 ms.
        findViewById<AppCompatImageView>(R.id.imgSplashLogo).animate().run {
            setDuration(600)
            scaleX(0.8f)
            scaleY(0.8f)
            start()
            setListener(logoAnimatorListener)
        }
    }

    private fun exitLogoAnimation() {
        // Fades the logo to transparent while scaling it to 140%, also over 600 ms.
        findViewById<AppCompatImageView>(R.id.imgSplashLogo).animate().run {
            setDuration(600)
            alpha(0f)
            scaleX(1.4f)
            scaleY(1.4f)
            // animate() hands back the same animator: without this its end would chain this again
            setListener(null)
            start()
        }
    }

    /**
     * Start the next activity: OnBoardingActivity or InfoActivity until the migration is marked as done,
     * HomeActivity afterwards
     * @param state a state that indicates what to show on the next activity (see [States])
     */
    private fun outAnimation(state: States) {
        // While the application reports startedTimerBlockActivity as true, no next activity is
        // started at all.
        if (!RaiYoyoApplication.instance.startedTimerBlockActivity) {
            if (!sharedPrefs.getBoolean("migration_done", false)) {
                // The flag is written before the activity starts, so onboarding or info is chosen
                // only on the first pass; every later pass goes to HomeActivity.
                sharedPrefs.edit().putBoolean("migration_done", true).apply()
                val startBundle = Bundle()
                // The bundle reaches InfoActivity only; for the NEW state OnBoardingActivity is
                // started without it.
                startBundle.putString("info_activity_state", state.toString())
                if (state == States.NEW) {
                    OnBoardingActivity::class.startWithoutAnim(this, true)
                } else {
                    InfoActivity::class.startWithoutAnim(this, startBundle, true)
                }
            } else {
                HomeActivity::class.startWithoutAnim(this, true)
            }
        }
    }

    private fun goToNextPage() {
        // Old library downloads are deleted before the migration starts.
        deleteOldLibraryDownloads()
        val migrationTool = MigrationTool(object : MigrationListener {
            override fun completed(state: States) {
                val runnable = Runnable {
                    outAnimation(state)
                }
                nextPageRunnable = runnable
                // Navigation waits 1200 ms after the migration reports its state; the runnable is
                // stored first so onDestroy can remove it.
                mainHandler.postDelayed(runnable, 1200)
            }
        })
        migrationTool.startMigration()
    }

    override fun configuratorLoading(
        loaded: Boolean,
        androidCheckForUpdate: AndroidCheckForUpdate?,
        androidCheckForOsSupport: AndroidCheckForOsSupport?,
    ) {
        // When loaded is false this method does nothing.
        if (loaded) {
            when (androidCheckForOsSupport) {
                null -> {
                    showCheckForUpdate(androidCheckForUpdate)
                }
                else -> {
                    // A missing or empty minimum becomes "0", and SDK_INT is never below 0, so the
                    // OS dialog is skipped. Example: active true and minVersion "26" on SDK_INT 24
                    // shows the OS dialog; on SDK_INT 30 the flow goes on to the update check.
                    val minVersionStr = if (androidCheckForOsSupport.minVersion.isNullOrEmpty()) "0" else androidCheckForOsSupport.minVersion
                    val minVersion = Integer.parseInt(minVersionStr)
                    if (androidCheckForOsSupport.active == true && Build.VERSION.SDK_INT < minVersion) {
                        // Without a configured message the local string is used; blocking defaults
                        // to false, which gives a dialog the user can dismiss.
                        val message = androidCheckForOsSupport.message ?: resources.getString(R.string.no_more_update_message)
                        val blocking: Boolean = androidCheckForOsSupport.blocking ?: false
                        checkOsSupport(message, blocking)
                    } else {
                        showCheckForUpdate(androidCheckForUpdate)
                    }
                }
            }
        }
    }

    private fun showCheckForUpdate(androidCheckForUpdate: AndroidCheckForUpdate?) {
        val target = androidCheckForUpdate?.target_version
        // A null config or an inactive flag goes straight to configAndCheckOk, and so does an
        // active config whose target version is null or blank.
        when (androidCheckForUpdate?.active) {
            true -> {
                if (target?.isBlank() == false) {
                    checkUpdate(target, androidCheckForUpdate.force_update ?: false, androidCheckForUpdate.store_url ?: "", androidCheckForUpdate.message ?: "")
                } else {
                    configAndCheckOk()
                }
            }
            else -> {
                configAndCheckOk()
            }
        }
    }

    override fun httpFailure() {
        // The text depends on connectivity at the moment of failure: the server message when a
        // network is available, the network message otherwise.
        val message = if (isNetworkAvailable(applicationContext)) {
            getString(R.string.msg_error_server)
        } else {
            getString(R.string.msg_error_network)
        }
        // The snackbar stays until its retry action is used, and that action reloads the
        // configurator through retryListener.
        val snackbar = Snackbar.make(findViewById<ConstraintLayout>(R.id.splashRoot), message, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(getString(R.string.msg_retry), retryListener)
        snackbar.show()
    }

    /**
     * Repeats the request from onResume with fresh connectivity and does not look at isDataLoaded.
     */
    private val retryListener = View.OnClickListener {
        presenter.loadConfigurator(
            getRestServiceImpl(),
            isNetworkAvailable(this),
        )
    }

    private fun checkUpdate(target: String, forceUpdate: Boolean, storeUrl: String, message: String) {
        val versionName: String = try {
            packageManager?.getPackageInfo(packageName, 0)?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return
        }
        // Strips ".dev" before parsing, so a name like "3.2.1.dev" is compared as "3.2.1".
        val version = versionName.replace(".dev", "")
        if (TextUtils.isEmpty(version).not()) {
            val current = try {
                // If either VersionComparable constructor throws IllegalArgumentException, the
                // method returns there, with no dialog and no call to configAndCheckOk.
                VersionComparable(version)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                return
            }
            val newVersion = try {
                VersionComparable(target)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                return
            }
            // The dialog appears only when VersionComparable ranks the installed version below the
            // target; an equal or newer version continues with configAndCheckOk.
            if (current.compareTo(newVersion) < 0) {
                runOnUiThread {
                    // A forced update makes the dialog non-cancelable and gives it no "later"
                    // button, so only the store button remains.
                    val builder = AlertDialog.Builder(this)
                        .setIcon(R.drawable.ic_system_update)
                        .setTitle(getString(R.string.version_update_title))
                        .setCancelable(!forceUpdate)
                        .setPositiveButton(getString(R.string.version_update_ok)) { _, _ ->
                            val storeUrlFinal = if (TextUtils.isEmpty(storeUrl)) {
                                "https://play.google.com/store/apps/details?id=${packageName}"
                            } else {
                                storeUrl
                            }
                            // Opens storeUrl, or the app's store page built from packageName when
                            // it is empty; a failed launch is only logged.
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrlFinal)))
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                            } catch (e: SecurityException) {
                                e.printStackTrace()
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                    // message is a non-null String here, so the configured text is used unless it
                    // is empty.
                    if (message.isNullOrEmpty().not()) {
                        builder.setMessage(message)
                    } else {
                        builder.setMessage(getString(R.string.version_update_new))
                    }
                    if (forceUpdate.not()) {
                        builder.setNegativeButton(getString(R.string.version_update_later)) { dialog, _ ->
                            dialog?.dismiss()
                        }
                    }
                    // No dialog is shown once the activity is finishing.
                    if (this.isFinishing.not()) {
                        updateDialog = builder.show()
                        // Only a non-forced dialog continues the flow when it is dismissed,
                        // whether by a button or by back press; a forced dialog gets no dismiss
                        // listener.
                        if (forceUpdate.not()) {
                            updateDialog?.setOnDismissListener {
                                configAndCheckOk()
                            }
                        }
                    }
                }
            } else {
                configAndCheckOk()
            }
        }
    }

    private fun checkOsSupport(message: String, blocking: Boolean) {
        runOnUiThread {
            // Returns early while an OS dialog is already on screen, so repeated calls do not
            // stack dialogs.
            if (osSupportDialog?.isShowing == true) return@runOnUiThread
            val builder = AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_system_update)
                .setTitle(getString(R.string.no_more_update))
                .setMessage(message)
            when (blocking) {
                true -> {
                    // A blocking dialog has no button and cannot be cancelled, so the user cannot
                    // dismiss it and the splash stays on screen.
                    builder.setCancelable(false)
                }
                else -> {
                    builder.setCancelable(true).setPositiveButton(
                        getString(
                            R.string.continue_raiplay_yoyo,
                        ),
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
            }
            osSupportDialog = builder.show()
            // When the non-blocking dialog is dismissed by its button or by back press, the flow
            // continues with configAndCheckOk.
            osSupportDialog?.setOnDismissListener {
                configAndCheckOk()
            }
        }
    }

    /**
     * This is the common exit for every check that lets the app continue: it marks the
     * configurator as handled and then starts navigation.
     */
    private fun configAndCheckOk() {
        isDataLoaded = true
        goToNextPage()
    }

    override fun loadSpecialTheme(specialTheme: SpecialTheme?) {
        super.loadSpecialTheme(specialTheme)
        if (specialTheme != null && specialTheme.active) {
            // Chooses the smartphone or tablet logo URL from R.bool.isSmartphone and replaces the
            // "[RESOLUTION]" token with "-x-"; a missing asset gives a null URL.
            val logoUrl = if (resources.getBoolean(R.bool.isSmartphone)) specialTheme.androidAsset?.logo?.smartphone?.replace("[RESOLUTION]", "-x-") else specialTheme.androidAsset?.logo?.tablet?.replace("[RESOLUTION]", "-x-")
            GraphicUtils.loadSpecialThemeLogo(applicationContext, logoUrl, findViewById(R.id.imgSplashLogo), R.drawable.raiyoyo_logo_new, "dw_logo_special")
        } else {
            findViewById<AppCompatImageView>(R.id.imgSplashLogo).setImageResource(R.drawable.raiyoyo_logo_new)
        }
        // The logo animation starts 500 ms after the logo is set, for the themed and the default
        // logo alike.
        mainHandler.postDelayed({ initLogoAnimation() }, 500)
    }
}
