/*
 * Holds one volatile static slot, instance, which no code here assigns.
 */
package app.dp.news.list.holder.impl;

public class SharedInstance {
    public static volatile SharedInstance instance;
}
