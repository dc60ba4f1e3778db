/*
 * Describes a paged source of draw feed items: count and lookup, mute and pause control, and
 * appending a loaded batch.
 */
package app.ads.player.control;

import app.dp.widget.ViewContract;

import java.util.List;

public interface DrawDataSource extends ViewContract {

    int getCount();

    Object getItem(int position);

    void setMuted(boolean muted);

    void setPaused(boolean isPause);

    long getItemId();

    void addItems(int postion, boolean loadMoreFailed, boolean reloadFailed, List drawVideoList);


}
