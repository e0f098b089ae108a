/*
 * Works like the related-entity adapter, but for downloaded items: each entry is matched by
 * contentItemId against the current item id held by RaiYoyoMetaData. Views get the same width rule
 * in onCreateViewHolder. Clicks are handled by RelatedOfflineViewHolder, which receives the
 * listener directly. Next/previous switching passes the chosen download to
 * ItemSelectionOfflineInterface, with offset bounding the ends of fixedItemList. Position queries
 * skip null entries, so their indices count only the non-null items.
 */
package it.rai.digital.yoyo.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.viewholder.RelatedOfflineViewHolder
import it.rai.digital.yoyo.utils.inflate

class RelatedOfflineAdapter(
    relatedOfflineList: List<RaiDownloadItem>,
    baseActivity: BaseActivity,
    private val listener: ItemSelectionOfflineInterface
) : VodPlayerAdapter<RaiDownloadItem>(relatedOfflineList, baseActivity) {

    private var widthItem: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedOfflineViewHolder {
        val view = parent.inflate(R.layout.item_related)

        val layoutParams = (view.layoutParams as RecyclerView.LayoutParams)
        // Five items across point.x on smartphones and seven otherwise; for example, point.x 1050
        // gives 210 or 150.
        if (parent.resources.getBoolean(R.bool.isSmartphone)) {
            layoutParams.width = point.x / 5
            widthItem = point.x / 5
        } else {
            layoutParams.width = point.x / 7
            widthItem = point.x / 7
        }

        view.layoutParams = layoutParams

        return RelatedOfflineViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry, or one whose contentItemId is empty or whitespace, is bound as a null
        // placeholder.
        if (fixedItemList[position]?.contentItemId?.isNotBlank() == true) {
            (holder as RelatedOfflineViewHolder).setData(fixedItemList[position])
        } else {
            (holder as RelatedOfflineViewHolder).setData(null)
        }
    }

    override fun switchToNextItem() {
        for (index in 0 until fixedItemList.size()) {
            val raiDownloadItem = fixedItemList[index]
            if (raiDownloadItem?.contentItemId == RaiYoyoMetaData.instance.currentItem.id) {
                // No move happens at index size - offset, yet the method returns after the first
                // match regardless.
                if (index != fixedItemList.size() - offset) {
                    fixedItemList[index + 1]?.let {
                        listener.loadSelectedOfflineItem(it)
                    }
                }
                return
            }
        }
    }

    override fun switchToPreviousItem() {
        for (index in 0 until fixedItemList.size()) {
            val raiDownloadItem = fixedItemList[index]
            if (raiDownloadItem?.contentItemId == RaiYoyoMetaData.instance.currentItem.id) {
                // At index offset there is no earlier navigable entry, so nothing is loaded.
                if (index != offset) {
                    fixedItemList[index - 1]?.let {
                        listener.loadSelectedOfflineItem(it)
                    }
                }
                return
            }
        }
    }

    override fun getNextItem(currentItemId: String?): RaiDownloadItem? {
        var currentItemIdTmp: String? = currentItemId
        if (currentItemIdTmp.isNullOrEmpty()) {
            // A null or empty argument falls back to the current item id.
            currentItemIdTmp = RaiYoyoMetaData.instance.currentItem.id
        }

        // First matching index that is not the last navigable position
        val nextItemIndex: Int? = (0 until fixedItemList.size()).firstOrNull {
            // The end-position check sits inside the predicate, so a duplicate contentItemId
            // further on can still match.
            fixedItemList[it]?.contentItemId == currentItemIdTmp && it != fixedItemList.size() - offset
        }

        // Return next item
        return if (nextItemIndex != null) {
            fixedItemList[nextItemIndex + 1]
        } else null
    }

    override fun getFirstItem(): RaiDownloadItem? {
        return fixedItemList[0]
    }

    override fun getItemPositionById(itemId: String): Int {
        // Nulls are removed before indexing; [A, null, B] gives 1 for B.
        val list = ArrayList<RaiDownloadItem>()
        for (i in 0 until fixedItemList.size()) {
            fixedItemList[i]?.let { list.add(it) }
        }
        list.forEachIndexed { index, relatedEntity ->
            if (relatedEntity.contentItemId == itemId) {
                return index
            }
        }
        return -1
    }

    override fun scrollToItemInPlay() {
        for (i in 0 until fixedItemList.size()) {
            if (fixedItemList[i]?.contentItemId == RaiYoyoMetaData.instance.currentItem.id) {
                val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
                // Scroll dove presente
                if (i > layoutManager.findFirstVisibleItemPosition() +
                    (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2
                ) {
                    recyclerView?.smoothScrollToPosition(i + offset)
                } else {
                    recyclerView?.smoothScrollToPosition(i - offset)
                }

                return
            }
        }
    }

    override fun isLastElement(itemId: String): Boolean {
        val list = ArrayList<RaiDownloadItem>()
        for (i in 0 until fixedItemList.size()) {
            fixedItemList[i]?.let { list.add(it) }
        }
        // True when the first matching contentItemId is the last non-null entry.
        return list.indexOfFirst { it.contentItemId == itemId } == list.size - 1
    }
    /**
     * Receives downloads chosen by next/previous switching; the view holder is also given it.
     */
    interface ItemSelectionOfflineInterface {
        fun loadSelectedOfflineItem(relatedOffline: RaiDownloadItem)
    }

}
