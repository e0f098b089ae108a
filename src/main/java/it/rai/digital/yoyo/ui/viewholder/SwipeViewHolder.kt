/*
 * Open base class for swipeable download rows that holds a button label, text colour and button
 * colour for subclasses. These start as an empty string and -1 until they are set.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.view.View

open class SwipeViewHolder(v: View) : DownloadViewHolder(v) {
    protected var view: View = v
    var buttonText: String = ""
    /**
     * JvmName renames this setter because it would otherwise clash on the JVM with the setter
     * generated for the property of the same name.
     */
    @JvmName("buttonTextTo") fun setButtonText(text: String) { buttonText = text }
    var textColor: Int = -1
    @JvmName("textColorTo") fun setTextColor(color: Int) { textColor = color }
    var buttonColor: Int = -1
    @JvmName("buttonColorTo") fun setButtonColor(color: Int) { buttonColor = color }
}
