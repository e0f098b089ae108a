/*
 * Shows a full-screen dialog whose WebView loads the cookie information page at the URL passed in
 * the arguments Bundle. Navigation triggered by the page is not loaded in place:
 * WebViewClientCookieInfo sends it to openUrl, which hands it to an external app through the
 * application context. The single button only dismisses the dialog.
 */
package it.rai.digital.yoyo.ui.dialog.cookie

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.RaiYoyoApplication

class CookieInfoFragment : DialogFragment(), View.OnClickListener {

    companion object{
        private var args_url = "url"
        /**
         * Returns an instance without arguments, so its WebView loads nothing.
         */
        fun getInstance() : CookieInfoFragment {
            return CookieInfoFragment()
        }
        fun showCookieInfo(fragmentManager: FragmentManager?, url:String?) : CookieInfoFragment? {
            // Shows nothing and returns null when either the fragment manager or the URL is
            // missing.
            return if(fragmentManager != null && url != null){
                val fragment = CookieInfoFragment()
                Bundle().apply {
                    putString(args_url, url)
                    fragment.arguments = this
                }
                fragment.show(fragmentManager, fragment.tag)
                fragment
            } else {
                null
            }
        }

        /**
         * Apre una url tramite un intent esterno
         * @param url - url da aprire
         */
        fun openUrl(url: String){
            // Only a URL starting with "mailto:" goes to ACTION_SENDTO.
            val intent = if(url.startsWith("mailto:", ignoreCase = true)){
                Intent(Intent.ACTION_SENDTO)
            } else {
                Intent(Intent.ACTION_VIEW)
            }
            intent.data = Uri.parse(url)
            // The intent is started from the application context and not from an activity, so
            // Android requires the new-task flag.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            try {
                RaiYoyoApplication.getInstance().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app can handle this URL.
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_cookie_info, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_CookieConsentDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            it.attributes?.let { attributes ->
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                // Both dimensions match the parent, so the dialog fills the screen.
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT
                this.dialog?.window?.attributes = attributes
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatButton>(R.id.btn_cookieInfo_apply).setOnClickListener(this)
        // Each setting looks up the WebView again by id. All of them are applied before loadUrl
        // below, so the first page load already uses them.
        requireView().findViewById<WebView>(R.id.webView_cookieInfo).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView_cookieInfo).settings.allowFileAccess = true
        requireView().findViewById<WebView>(R.id.webView_cookieInfo).webViewClient = WebViewClientCookieInfo()
        requireView().findViewById<WebView>(R.id.webView_cookieInfo).webChromeClient = WebChromeClient()

        arguments?.let {
            // The URL is loaded only when arguments exist; showCookieInfo always sets them.
            requireView().findViewById<WebView>(R.id.webView_cookieInfo).loadUrl(it.getString(args_url, ""))
        }
    }

    override fun onClick(view: View?) {
        when (view?.id){
            R.id.btn_cookieInfo_apply -> {
                dismiss()
            }
        }
    }

    /**
     * Both overloads pass the URL to openUrl and return true, which tells the WebView not to load
     * it itself. The String overload serves older platform versions and the WebResourceRequest
     * overload serves newer ones.
     */
    private class WebViewClientCookieInfo : WebViewClient(){

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let {
                openUrl(it)
            }
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.url?.toString()?.let {
                openUrl(it)
            }
            return true
        }
    }
}
