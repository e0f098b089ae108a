/*
 * Shows a non-cancelable dialog whose message comes from the User singleton and offers to close or
 * to get in touch by email. showDialog builds it and shows it on the activity's fragment manager.
 * The cancel button only dismisses, while the contact button dismisses and then sends an email
 * whose address, subject and body also come from User.
 */
package it.rai.digital.yoyo.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.utils.sendEmail

class ErrorLocationDialogFragment : DialogFragment(), View.OnClickListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested in onCreateDialog, before any content view exists, because a window feature
        // cannot be requested after content is set.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // A transparent window background leaves the inflated layout as the only thing drawn
            // behind the content.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_error_position, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener(this)

        requireView().findViewById<AppCompatButton>(R.id.btnContact).setOnClickListener(this)

        requireView().findViewById<AppCompatTextView>(
            R.id.textViewMsg).text = User.instance.outOfItalyDialogMsg
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnCancel) {
            dismiss()
        } else if (v?.id == R.id.btnContact) {
            dismiss()
            context?.let {
                // Goes through the sendEmail context extension, and is skipped if the fragment has
                // no context.
                it.sendEmail(User.instance.emailForOutOfItaly,
                        User.instance.emailSubjectForOutOfItaly,
                        User.instance.emailBodyForOutOfItaly)
            }
        }
    }

    companion object {
        private fun newInstance(): ErrorLocationDialogFragment {
            return ErrorLocationDialogFragment()
        }

        fun showDialog(baseActivity: BaseActivity): ErrorLocationDialogFragment {
            val fragment = newInstance()
            fragment.showsDialog = true
            // With cancelable off, the back key and touches outside the dialog do not close it, so
            // only the two buttons do.
            fragment.isCancelable = false
            fragment.show(baseActivity.supportFragmentManager, "ErrorLocationDialogFragment")
            return fragment
        }
    }
}
