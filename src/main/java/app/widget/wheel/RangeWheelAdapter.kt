package app.widget.wheel

import com.contrarywind.adapter.WheelAdapter

/** Wheel adapter over the whole numbers from [min] to [max], both included. */
class RangeWheelAdapter(private val min: Int, private val max: Int) : WheelAdapter<Int> {

    override fun getItemsCount(): Int = max - min + 1

    override fun getItem(index: Int): Int =
        if (index in 0 until itemsCount) min + index else 0

    override fun indexOf(o: Int): Int = o - min
}
