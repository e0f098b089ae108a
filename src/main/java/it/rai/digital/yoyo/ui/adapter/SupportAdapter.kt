/*
 * Binds a list of strings to support rows. setData copies the entries into the adapter's own list,
 * so later changes to the caller's list are not seen.
 */
package it.rai.digital.yoyo.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.viewholder.SupportViewHolder
import it.rai.digital.yoyo.utils.inflate

class SupportAdapter(
    private val baseActivity: BaseActivity
) : RecyclerView.Adapter<SupportViewHolder>() {

    private var entityList: ArrayList<String> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
        val view = parent.inflate(R.layout.item_support)
        return SupportViewHolder(view, baseActivity)
    }

    override fun onBindViewHolder(holder: SupportViewHolder, position: Int) {
        // The flag is true only for the final row, e.g. position 4 of 5 items; an empty list binds
        // nothing.
        holder.setData(entityList[position], position == itemCount - 1)
    }

    override fun getItemCount(): Int {
        return entityList.size
    }

    fun setData(entityList: List<String>) {
        this.entityList.clear()
        this.entityList.addAll(entityList)
        notifyDataSetChanged()
    }
}
