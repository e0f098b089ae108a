/*
 * Base for player item lists that stores the items in a SparseArray padded with null slots at both
 * ends and reports the padded size as the item count. Subclasses supply lookup by id, next and
 * previous navigation, and scrolling to the item in play. notifyAndScroll redraws and then
 * scrolls, while justScroll only scrolls. The RecyclerView reference is captured on attach and
 * stays null before that.
 */
package it.rai.digital.yoyo.ui.adapter

import android.graphics.Point
import android.util.SparseArray

import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.activity.BaseActivity

abstract class VodPlayerAdapter<T>(itemList: List<T>, baseActivity: BaseActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun getItemPositionById(itemId: String): Int
    abstract fun isLastElement(itemId: String): Boolean
    abstract fun getNextItem(currentItemId: String? = null): T?
    abstract fun getFirstItem(): T?
    abstract fun scrollToItemInPlay()
    abstract fun switchToNextItem()
    abstract fun switchToPreviousItem()

    protected var recyclerView: RecyclerView? = null
    /**
     * Filled with the display size in pixels during construction, for subclasses to use.
     */
    protected val point = Point()
    /**
     * Keys are adapter positions; null values are padding slots.
     */
    protected val fixedItemList = SparseArray<T?>()
    /**
     * Number of leading empty slots, which is also the position of the first real item.
     */
    protected val offset: Int

    init {
        baseActivity.windowManager.defaultDisplay.getSize(point)
        val isSmartphone = baseActivity.resources.getBoolean(R.bool.isSmartphone)
        // Items are padded with empty slots at both ends: two on smartphones, three otherwise
        if (isSmartphone) {
            offset = 2
            fixedItemList.put(0, null)
            fixedItemList.put(1, null)
            var i = 1
            for (item in itemList) {
                // The pre-increment puts the first item at key 2: 3 items fill keys 2 to 4,
                // padding adds 5 and 6, and the count is 7.
                fixedItemList.put(++i, item)
            }
            fixedItemList.put(i + 1, null)
            fixedItemList.put(i + 2, null)
        } else {
            offset = 3
            fixedItemList.put(0, null)
            fixedItemList.put(1, null)
            fixedItemList.put(2, null)
            var i = 2
            for (item in itemList) {
                // Here the first item lands at key 3: 3 items fill 3 to 5, padding 6 to 8, and the
                // count is 9; an empty list still yields 6 padding slots.
                fixedItemList.put(++i, item)
            }
            fixedItemList.put(i + 1, null)
            fixedItemList.put(i + 2, null)
            fixedItemList.put(i + 3, null)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun getItemCount(): Int {
        // Includes the padding, so it exceeds the real item count by twice the offset.
        return fixedItemList.size()
    }

    fun notifyAndScroll() {
        notifyDataSetChanged()
        scrollToItemInPlay()
    }

    fun justScroll() {
        scrollToItemInPlay()
    }

}
