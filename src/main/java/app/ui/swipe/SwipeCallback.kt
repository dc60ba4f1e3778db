/*
 * Lets RecyclerView items be swiped up, left or right but not dragged. While an item moves, it is
 * translated by the finger offset, tilted and shrunk according to its vertical distance. When the
 * swipe completes, the transforms are reset, then completeCallback runs before positionCallback
 * gets the adapter position.
 */
package app.ui.swipe

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeCallback(private val positionCallback: (position: Int) -> Unit,
                    private val completeCallback: () -> Unit) : ItemTouchHelper.Callback()
{
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int
    {
        // Up is allowed while idle; up, left and right are allowed while swiping, with no drag
        // directions.
        return makeFlag(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.UP) or makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE,
            ItemTouchHelper.UP or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder
    ): Boolean
    {
        // Returning false refuses any reordering.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int)
    {
        // Rotating back is needed because custom onChildDraw adds rotation
        // to the items, and it won't rotate back.
        viewHolder.itemView.rotation = 0f
        viewHolder.itemView.scaleX = 1f
        viewHolder.itemView.scaleY = 1f
        viewHolder.itemView.translationX = 0f
        viewHolder.itemView.translationY = 0f

        completeCallback()
        // adapterPosition can be RecyclerView.NO_POSITION if the holder is no longer bound.
        positionCallback(viewHolder.adapterPosition)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean)
    {
        // Despite its name, absXCoord holds the absolute vertical offset dY.
        val absXCoord = Math.abs(dY)

        // The offsets are applied directly instead of calling the superclass drawing.
        viewHolder.itemView.translationX = dX
        viewHolder.itemView.translationY = dY

        // Rotating items
        val rotationAngle = absXCoord / 24
        // One degree per 24 pixels of vertical travel, so dY of -240 tilts the item by 10 degrees.
        viewHolder.itemView.rotation = rotationAngle

        if (absXCoord < 500)
        {
            // For example, 240 pixels gives a scale of 0.76. From 500 pixels on, the scale stops
            // updating and keeps its last value, just above 0.5.
            val scale = (1000 - absXCoord) / 1000f
            viewHolder.itemView.scaleX = scale
            viewHolder.itemView.scaleY = scale
        }
    }

    override fun interpolateOutOfBoundsScroll(recyclerView: RecyclerView, viewSize: Int, viewSizeOutOfBounds: Int,
                                              totalSize: Int, msSinceStartScroll: Long): Int
    {
        // Returning 0 turns off auto-scrolling when an item is held near the list edge.
        return 0
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float
    {
        // A swipe counts once the item has moved 20 percent of its size.
        return 0.2f
    }
}
