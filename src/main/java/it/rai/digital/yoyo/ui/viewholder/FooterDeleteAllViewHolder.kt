/*
 * Footer row whose text view works as a delete-all button: it can be shown or hidden, and a click
 * runs the callback given to the constructor.
 */
package it.rai.digital.yoyo.ui.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R

import android.view.View

class FooterDeleteAllViewHolder(v: View, private val onButtonClickAction: () -> Unit) : RecyclerView.ViewHolder(v) {

    fun setButtonVisibility(isVisible: Boolean) {
        itemView.findViewById<AppCompatTextView>(R.id.textViewFooter).visibility = if (isVisible) View.VISIBLE else View.GONE

        // The click listener is attached again on every call, whether the footer is shown or
        // hidden.
        itemView.findViewById<AppCompatTextView>(R.id.textViewFooter).setOnClickListener {
            onButtonClickAction.invoke()
        }
    }
}
