/*
 * Shows a fixed array of menu labels and colours the entry at positionSelected yellow and the
 * others black. A tap on a row's root layout calls back into the owning fragment with that row's
 * position.
 */
package it.rai.digital.yoyo.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.fragment.MenuSelSettingsMyYoyoFragment
import it.rai.digital.yoyo.utils.inflate

/**
 * positionSelected is fixed when the adapter is built, so after a tap the highlight only moves if
 * a new adapter is created with a new index.
 */
class MyYoYoSettingsMenuAdapter(
    private val menu: Array<String>,
    private val positionSelected: Int,
    private val baseActivity: BaseActivity,
    private val fragment: MenuSelSettingsMyYoyoFragment
) : RecyclerView.Adapter<MyYoYoSettingsMenuAdapter.MenuHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder {
        return MenuHolder(
            parent.inflate(
                R.layout.item_menu_selection_my_yoyo
            )
        )
    }

    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        holder.setData(menu[position])

        // Both branches set a colour, because a recycled holder may still carry the yellow from an
        // earlier binding.
        if (position == positionSelected) {
            holder.view.findViewById<AppCompatTextView>(R.id.textviewMenu)
                ?.setTextColor(ContextCompat.getColor(baseActivity, R.color.yellow))
        } else {
            holder.view.findViewById<AppCompatTextView>(R.id.textviewMenu)
                ?.setTextColor(ContextCompat.getColor(baseActivity, R.color.black))
        }
    }

    override fun getItemCount(): Int {
        return menu.size
    }

    /**
     * An inner class, so each holder can reach the enclosing adapter's fragment.
     */
    inner class MenuHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var view: View = v

        init {
            // The listener is set once when the holder is created, not on each bind, so a recycled
            // holder keeps it.
            v.findViewById<ConstraintLayout>(R.id.menuSelectionItemRoot).setOnClickListener(this)
        }

        fun setData(s: String) {
            view.findViewById<AppCompatTextView>(R.id.textviewMenu).text = s
        }

        /**
         * adapterPosition is read at tap time, so it gives the holder's current position rather
         * than the one it was first bound to.
         */
        override fun onClick(p0: View?) {
            when (p0?.id) {
                R.id.menuSelectionItemRoot -> {
                    fragment.selectFragment(adapterPosition)
                }
            }
        }
    }
}
