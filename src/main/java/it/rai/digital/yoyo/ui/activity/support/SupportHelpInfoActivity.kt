/*
 * Shows a help or privacy page in a WebView. The page is chosen by the "type_support_help_info"
 * intent extra, which also becomes the title. The injected presenter turns that extra into a URL
 * and calls back resultUrlWebView, or failureRetrieveUrlWebView, which closes the screen. The
 * presenter turns the spinner on through setLoading(true), and the SupportWebViewClient callbacks
 * turn it off again. The current loading state is mirrored into SupportHelpInfoViewModel.
 */
package it.rai.digital.yoyo.ui.activity.support

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.activity.BaseActivity

import javax.inject.Inject

class SupportHelpInfoActivity : BaseActivity() , View.OnClickListener , SupportHelpInfoContract.View{

    private lateinit var supportHelpInfoViewModel : SupportHelpInfoViewModel

    @Inject
    lateinit var presenter: SupportHelpInfoContract.Presenter

    companion object {
        /**
         * Codes compared by the presenter against the extra; any other value is treated as a
         * settings item label.
         */
        const val TYPE_REGISTRATION_HELP = "4"
        const val TYPE_PRIVACY_AND_COOKIE = "5"
        const val TYPE_PRIVACY_MINORE = "6"
        const val TYPE_PRIVACY_PERSONALIZZAZIONE = "7"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_help_info)

        supportHelpInfoViewModel = ViewModelProvider(this).get(SupportHelpInfoViewModel::class.java)

        findViewById<AppCompatImageButton>(R.id.backButtonTopBarSettings).setOnClickListener(this)
        findViewById<WebView>(R.id.webViewSupportHelpInfo).webViewClient = SupportWebViewClient()


        // Must come before attachView: presenter is lateinit, so reading it before injection
        // throws UninitializedPropertyAccessException, which also happens if getActivityComponent
        // returns null.
        baseActivityViewModel.getActivityComponent()?.inject(this)
        presenter.attachView(this)

        // Without the extra, no URL is requested and the WebView stays empty.
        if (intent.hasExtra("type_support_help_info")) {

            findViewById<AppCompatTextView>(R.id.titleTopBarSettings).text = intent.getStringExtra("type_support_help_info")

            // A missing string becomes "", which matches no type code and falls to the presenter's
            // label search.
            presenter.loadUrlWebView(this.getRestServiceImpl(), intent.getStringExtra("type_support_help_info") ?: "" )

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's view reference so a configurator answer arriving after
        // destruction reaches nothing.
        presenter.detachView(this)
    }


    override fun resultUrlWebView(label: String, url: String) {
        findViewById<WebView>(R.id.webViewSupportHelpInfo).loadUrl(url)
        findViewById<WebView>(R.id.webViewSupportHelpInfo).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webViewSupportHelpInfo).settings.javaScriptCanOpenWindowsAutomatically = true
    }

    override fun failureRetrieveUrlWebView() {
        // A failed configurator call ends the screen: the toast is shown, the spinner hidden, and
        // the activity finished.
        Toast.makeText(baseContext, getString(R.string.msg_error_generic), Toast.LENGTH_LONG).show()
        setLoading(false)
        finish()
    }

    override fun onClick(v: View?) {
        onBackPressed()
    }

    /**
     * The flag is stored first, so the ViewModel reflects the latest request even when the UI
     * update is deferred.
     */
    override fun setLoading(loading: Boolean) {
        supportHelpInfoViewModel.isLoading = loading
        // When the spinner drawable is not yet known, the work is posted to the loading view's
        // queue; there the background is read as an AnimationDrawable and this method runs again
        // with the same value. The return stops the current call from touching the views now.
        if (spinnerAnim == null) {
            findViewById<View>(R.id.viewEditAccountAvatarLoading).post {
                spinnerAnim = findViewById<View>(R.id.viewEditAccountAvatarLoading).background as AnimationDrawable
                setLoading(loading)
            }
            return
        }

        if (loading) {
            // Safe-call because findViewById can return null if the layout lacks this id.
            findViewById<ConstraintLayout>(R.id.loadingEditAccountAvatarRoot)?.visibility = View.VISIBLE
            spinnerAnim?.let {
                // Starting only when not running avoids restarting the animation on repeated true
                // calls.
                if (!it.isRunning) it.start()
            }
        } else {
            // INVISIBLE keeps the overlay's layout space, unlike GONE.
            findViewById<ConstraintLayout>(R.id.loadingEditAccountAvatarRoot)?.visibility = View.INVISIBLE
            spinnerAnim?.let {
                if (it.isRunning) it.stop()
            }
        }
    }


    /**
     * Every callback hides the spinner, so whichever of commit-visible, finished or error comes
     * first ends loading; later calls find the animation stopped and do nothing more.
     */
    private inner class SupportWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            setLoading(false)
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            setLoading(false)

            super.onReceivedError(view, request, error)
        }

        /**
         * Fires for any failing request of the page, subresources included, so one failed image
         * also hides the spinner.
         */
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            setLoading(false)

            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            setLoading(false)
            super.onPageCommitVisible(view, url)
        }
    }

}
