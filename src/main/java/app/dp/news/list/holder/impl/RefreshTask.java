/*
 * Hides the owner fragment's toast each time it runs, by calling setToastVisible(false).
 */
package app.dp.news.list.holder.impl;

// 类说明：隐藏 toast
public class RefreshTask implements Runnable {
    public final OneTabNewsFragment owner;

    public RefreshTask(OneTabNewsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setToastVisible(false);
    }
}
