/*
 * Shows a full-screen translucent message chosen by a type key in its arguments, and closes on a
 * tap or after five seconds. showDialog puts the key in the arguments and shows the fragment only
 * while the activity's state is not yet saved. onCreate maps the key to a string resource, and
 * onViewCreated shows that text or dismisses at once when there is none. The auto-dismiss runnable
 * is posted on the injected main handler and removed again in onDismiss.
 */
package it.rai.digital.yoyo.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.ui.activity.BaseActivity
import javax.inject.Inject

class InfoDialogFragment : DialogFragment(), View.OnClickListener {

    @Inject
    lateinit var mainHandler: Handler

    private var msg: String? = null

    /**
     * Five seconds in milliseconds: 5 * 1000 = 5000.
     */
    private val dismissTime = 5 * 1000L

    /**
     * Injection runs at construction, so mainHandler is set before any lifecycle callback uses it.
     */
    init {
        RaiYoyoApplication.instance.appComponent.inject(this)
    }

    /**
     * Any exception thrown by dismiss is printed instead of escaping the handler callback.
     */
    private val autoDismiss = Runnable {
        try {
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get the arguments from the bundle
        val args = arguments

        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)

        val typeMsg = args?.getString(MSG_TYPE)
        if (typeMsg != null) {
            // An unknown key leaves msg null, which makes onViewCreated dismiss the dialog right
            // away.
            when(typeMsg) {
                MSG_TYPE_OFFLINE -> msg = getString(R.string.info_msg_offline)
                MSG_TYPE_NEED_LOGIN_MY_YOYO -> msg = getString(R.string.label_login_need_myyoyo)
                MSG_TYPE_NEED_LOGIN_FAVOURITE -> msg = getString(R.string.label_login_need_character_heart)
                MSG_TYPE_NEED_LOGIN_DOWNLOAD -> msg = getString(R.string.label_login_need_download)
                MSG_TYPE_DOWNLOAD_ENABLES -> msg = getString(R.string.label_download_enables)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted before the empty-message check, so an early dismiss still reaches onDismiss,
        // which removes it.
        mainHandler.postDelayed(autoDismiss, dismissTime)

        if (msg.isNullOrEmpty()) {
            dismiss()
            return
        }

        requireView().findViewById<AppCompatTextView>(R.id.infoMessage).text = msg

        requireView().findViewById<ConstraintLayout>(R.id.infoDialogRoot).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.infoMessage).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.infoDialogRoot) {
            dismiss()
        } else if (v?.id == R.id.infoMessage) {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancels a pending timer so it does not call dismiss again on a dialog already closed by
        // a tap.
        mainHandler.removeCallbacks(autoDismiss)
    }

    companion object {
        const val MSG_TYPE = "msg_type"

        const val MSG_TYPE_OFFLINE = "msg_offline"

        const val MSG_TYPE_NEED_LOGIN_MY_YOYO = "msg_need_login_my_yoyo"

        const val MSG_TYPE_NEED_LOGIN_FAVOURITE = "msg_need_login_favourite"

        const val MSG_TYPE_NEED_LOGIN_DOWNLOAD = "msg_need_login_download"

        const val MSG_TYPE_DOWNLOAD_ENABLES = "msg_download_enables"

        private fun newInstance(msg: String): InfoDialogFragment {
            val bundle = Bundle()
            bundle.putString(MSG_TYPE, msg)
            val fragment = InfoDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

        fun showDialog(baseActivity: BaseActivity, msg: String): InfoDialogFragment {
            val fragment = newInstance(msg)
            // Once the state is saved the fragment is still returned but is never shown.
            if (!baseActivity.supportFragmentManager.isStateSaved) {
                fragment.show(baseActivity.supportFragmentManager, "InfoDialogFragment")
            }
            return fragment
        }
    }
}
