package it.rai.digital.yoyo.common

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.min

/**
 * A horizontal LinearLayoutManager that zooms the child at the centre: a child keeps full size
 * there and shrinks with its distance from the centre, down to 1 - SHRINK_AMOUNT at
 * SHRINK_DISTANCE of half the width and beyond.
 */
class CenterZoomLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val midpoint = width / 2f
        val shrinkDistance = SHRINK_DISTANCE * midpoint
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMidpoint = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val distance = min(shrinkDistance, abs(midpoint - childMidpoint))
            val scale = 1f - SHRINK_AMOUNT * distance / shrinkDistance
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    companion object {
        private const val SHRINK_AMOUNT = 0.3f
        private const val SHRINK_DISTANCE = 0.9f
    }
}
