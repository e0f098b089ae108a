package it.rai.digital.yoyo.ui.viewholder

import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a SwipeViewHolder row to the left uncovers its button, drawn with the holder's
 * buttonColor, buttonText and textColor. A full swipe puts the row back and runs onSwipe with its
 * position; the list is updated when the action's result arrives. Other rows (the footers) don't
 * swipe.
 */
class SwipeActionCallback(private val onSwipe: (position: Int) -> Unit) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is SwipeViewHolder) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        viewHolder.bindingAdapter?.notifyItemChanged(position)
        onSwipe(position)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        if (viewHolder is SwipeViewHolder && dX < 0) {
            val itemView = viewHolder.itemView
            paint.color = viewHolder.buttonColor
            c.drawRect(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat(), paint)
            paint.color = viewHolder.textColor
            paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, itemView.resources.displayMetrics)
            // The label is centred in the uncovered part of the row.
            c.drawText(viewHolder.buttonText, itemView.right + dX / 2,
                (itemView.top + itemView.bottom) / 2f - (paint.ascent() + paint.descent()) / 2, paint)
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
