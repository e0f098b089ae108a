/*
 * Lays out related entities in a RecyclerView and moves playback between them by finding the entry
 * whose id equals the current item id held by RaiYoyoMetaData. Each view is sized in
 * onCreateViewHolder, and that width is passed along on every bind. The navigation methods and
 * scrollToItemInPlay scan fixedItemList by index and use offset to bound the ends. Chosen
 * entities, whether picked by next/previous switching or by a click routed through onClick, go to
 * the ItemSelectionInterface delegate. Position queries count only non-null entries, so their
 * indices can differ from raw fixedItemList indices.
 */
package it.rai.digital.yoyo.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.RelatedEntity
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.viewholder.RelatedViewHolder
import it.rai.digital.yoyo.utils.inflate

class RelatedAdapter(
    relatedEntityList: List<RelatedEntity>,
    baseActivity: BaseActivity,
    private val delegate: ItemSelectionInterface
) : VodPlayerAdapter<RelatedEntity>(relatedEntityList, baseActivity), View.OnClickListener {

    /**
     * Width of the last created view, kept so onBindViewHolder can hand it to
     * RelatedViewHolder.setData.
     */
    private var widthItem: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedViewHolder {
        val view = parent.inflate(R.layout.item_related)

        val layoutParams = (view.layoutParams as RecyclerView.LayoutParams)
        // Smartphones fit five items across point.x and other devices seven; for example, point.x
        // 1050 gives 210 or 150.
        if (parent.resources.getBoolean(R.bool.isSmartphone)) {
            layoutParams.width = point.x / 5
            widthItem = point.x / 5
        } else {
            layoutParams.width = point.x / 7
            widthItem = point.x / 7
        }

        view.layoutParams = layoutParams

        // The adapter itself is the click listener, so taps come back through onClick.
        return RelatedViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Entries that are null or have an empty id are bound as a null placeholder.
        if (fixedItemList[position]?.id?.isNotEmpty() == true) {
            (holder as RelatedViewHolder).setData(fixedItemList[position], widthItem)
        } else {
            (holder as RelatedViewHolder).setData(null, widthItem)
        }
    }

    override fun switchToNextItem() {
        for (index in 0 until fixedItemList.size()) {
            val relatedEntity = fixedItemList[index]
            if (relatedEntity?.id == RaiYoyoMetaData.instance.currentItem.id) {
                // A match at index size - offset has no following entry to load; the method still
                // returns, so the first match ends the search either way.
                if (index != fixedItemList.size() - offset) {
                    fixedItemList[index + 1]?.let {
                        delegate.loadSelectedItem(it)
                    }
                }
                return
            }
        }
    }

    override fun switchToPreviousItem() {
        for (index in 0 until fixedItemList.size()) {
            val relatedEntity = fixedItemList[index]
            if (relatedEntity?.id == RaiYoyoMetaData.instance.currentItem.id) {
                // A match at index offset is treated as the first navigable entry, so nothing is
                // loaded.
                if (index != offset) {
                    fixedItemList[index - 1]?.let {
                        delegate.loadSelectedItem(it)
                    }
                }
                return
            }
        }
    }

    override fun getNextItem(currentItemId: String?): RelatedEntity? {
        var currentItemIdTmp: String? = currentItemId
        if (currentItemIdTmp.isNullOrEmpty()) {
            // A null or empty id falls back to the item currently playing.
            currentItemIdTmp = RaiYoyoMetaData.instance.currentItem.id
        }

        // First matching index that is not the last navigable position
        val nextItemIndex: Int? = (0 until fixedItemList.size()).firstOrNull {
            // Because the end position is excluded inside the predicate, a later duplicate match
            // can still be picked; with size 5 and offset 1, a match at index 4 is skipped.
            fixedItemList[it]?.id == currentItemIdTmp && it != fixedItemList.size() - offset
        }

        // Return next item
        return if (nextItemIndex != null) {
            fixedItemList[nextItemIndex + 1]
        } else null
    }

    override fun getFirstItem(): RelatedEntity? {
        return fixedItemList[0]
    }

    override fun getItemPositionById(itemId: String): Int {
        // Null entries are dropped first, so for [A, null, B] the id of B yields 1, not 2.
        val list = ArrayList<RelatedEntity>()
        for (i in 0 until fixedItemList.size()) {
            fixedItemList[i]?.let { list.add(it) }
        }
        list.forEachIndexed { index, relatedEntity ->
            if (relatedEntity.id == itemId) {
                return index
            }
        }
        return -1
    }

    override fun isLastElement(itemId: String): Boolean {
        val list = ArrayList<RelatedEntity>()
        for (i in 0 until fixedItemList.size()) {
            fixedItemList[i]?.let { list.add(it) }
        }
        // Compares the index among non-null entries with the last such index.
        return list.indexOfFirst { it.id == itemId } == list.size - 1
    }

    override fun scrollToItemInPlay() {
        for (i in 0 until fixedItemList.size()) {
            if (fixedItemList[i]?.id == RaiYoyoMetaData.instance.currentItem.id) {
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

    /**
     * Receives every entity chosen by a click or by next/previous switching.
     */
    interface ItemSelectionInterface {
        fun loadSelectedItem(relatedEntity: RelatedEntity)
    }

    override fun onClick(view: View?) {
        view?.id?.let {
            when (it) {
                R.id.item_video_block -> {
                    // Only views whose tag holds a RelatedEntity are forwarded.
                    if (view.tag is RelatedEntity) {
                        delegate.loadSelectedItem(view.tag as RelatedEntity)
                    }
                }
            }
        }
    }

}
