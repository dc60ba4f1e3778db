/*
 * Orders Integer values from largest to smallest: compare(3, 7) returns 7 - 3 = 4, so 7 sorts
 * before 3.
 */
package app.ui.hint;

import java.util.Comparator;

/**
 * 按整数降序排列的比较器
 *
 */
public class DescendingIntComparator implements Comparator {
    public DescendingIntComparator(PlayerEventSource resourceHolder) {}

    @Override
    public int compare(Object o1, Object o2) {
        int int1 = ((Integer) o1).intValue();
        int int2 = ((Integer) o2).intValue();
        return int2 - int1;
    }

}
