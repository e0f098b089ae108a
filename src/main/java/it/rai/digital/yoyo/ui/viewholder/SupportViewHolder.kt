/*
 * Binds one row of the support menu to a name string. It hides the separator under the last row.
 * On tap it opens SupportHelpInfoActivity, passing the row name under "type_support_help_info" and
 * using the stay and slide_out_right animations.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.activity.support.SupportHelpInfoActivity
import it.rai.digital.yoyo.utils.startWithCustomAnim

class SupportViewHolder(
    v: View,
    val baseActivity: BaseActivity
) : RecyclerView.ViewHolder(v), View.OnClickListener {

    private var view: View = v

    init {
        view.findViewById<ConstraintLayout>(R.id.supportSelectorRoot).setOnClickListener(this)
    }

    fun setData(name: String, isLast: Boolean) {
        // The name stored as the tag is exactly what onClick sends to the help screen. The cast in
        // onClick relies on setData having run first.
        view.findViewById<ConstraintLayout>(R.id.supportSelectorRoot).tag = name
        view.findViewById<AppCompatTextView>(R.id.textViewSupport).text = name

        if (isLast) {
            // INVISIBLE keeps the separator's space, so the last row stays the same height as the
            // others.
            view.findViewById<View>(R.id.viewSeparator).visibility = View.INVISIBLE
        } else {
            // Restoring visibility matters because a recycled holder may previously have been
            // bound as the last row.
            view.findViewById<View>(R.id.viewSeparator).visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.supportSelectorRoot -> {

                val bundle = Bundle()
                bundle.putString("type_support_help_info", view.findViewById<ConstraintLayout>(R.id.supportSelectorRoot).tag as String)

                SupportHelpInfoActivity::class.startWithCustomAnim(
                    baseActivity,
                    bundle,
                    R.anim.stay,
                    R.anim.slide_out_right
                )
            }
        }
    }
}
