/*
 * Lists blocked entries followed by one footer row whose delete-all button fires
 * onButtonClickAction. The footer always sits at the position equal to the entry count, so an
 * empty list still shows it. getItemViewType picks the footer for that position and
 * onCreateViewHolder builds the matching holder. The refreshBlocked overloads change isBlocked on
 * the held entities, and the footer button is shown only while at least one entry is blocked.
 */
package it.rai.digital.yoyo.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.BlockedEntity
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.viewholder.BlockedViewHolder
import it.rai.digital.yoyo.ui.viewholder.FooterDeleteAllViewHolder
import it.rai.digital.yoyo.utils.inflate

class BlockedAdapter(
    private val baseActivity: BaseActivity,
    private val onButtonClickAction: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val blockedEntityList = ArrayList<BlockedEntity>()
    private var viewTypeBlockedEntity = 0
    private val viewTypeFooter = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var vh: RecyclerView.ViewHolder? = null
        when (viewType) {
            viewTypeFooter -> {
                val view = parent.inflate(R.layout.item_footer_delete_all)
                vh = FooterDeleteAllViewHolder(view, onButtonClickAction)
            }
            else -> {
                val view = parent.inflate(R.layout.item_blocked)
                vh = BlockedViewHolder(view, baseActivity)
            }
        }
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BlockedViewHolder) {
            holder.setData(blockedEntityList[position])
        } else if (holder is FooterDeleteAllViewHolder) {
            // !none equals any, so the button shows when at least one entry is blocked, the same
            // test checkBlockedItem uses.
            holder.setButtonVisibility(!blockedEntityList.none { it.isBlocked })
        }
    }

    override fun getItemCount(): Int {
        return blockedEntityList.size + 1 // +1 for the footer
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position >= blockedEntityList.size -> viewTypeFooter
            else -> viewTypeBlockedEntity
        }
    }

    /**
     * Copies the entries into the held list, so later changes to the caller's list are not seen,
     * though the entity objects are shared and refreshBlocked mutates them.
     */
    fun setData(blockedEntityList: List<BlockedEntity>) {
        this.blockedEntityList.clear()
        this.blockedEntityList.addAll(blockedEntityList)
        notifyDataSetChanged()
    }

    /**
     * position must be below the entry count; the footer position has no entity and throws.
     */
    fun getData(position: Int): BlockedEntity {
        return blockedEntityList[position]
    }

    /**
     * Matches by uname and updates only the first match; pass notify = false to batch several
     * updates before a single redraw.
     */
    fun refreshBlocked(blockedEntity: BlockedEntity, isBlocked: Boolean, notify: Boolean = true) {
        for (entity in blockedEntityList) {
            if(entity.uname == blockedEntity.uname) {
                entity.isBlocked = isBlocked
                break
            }
        }
        if (notify)
            notifyDataSetChanged()
    }

    fun refreshBlocked(isBlocked: Boolean, notify: Boolean = true) {
        blockedEntityList.forEach {
            it.isBlocked = isBlocked
        }
        if (notify)
            notifyDataSetChanged()
    }

    fun checkBlockedItem(): Boolean {
        return blockedEntityList.any{ it.isBlocked }
    }
}
