/*
 * Gives IDPElement implementations default no-data answers: zero counts and times, a null title,
 * user name and data list, and no-op refresh and push. Subclasses override only what they need.
 */
package app.dp.widget;

import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPNativeData;

import java.util.List;

public abstract class DPElementAdapter implements IDPElement {

    @Override
    public int getCommentCount() {
        return 0;
    }

    @Override
    public long getPublishTime() {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showInnerPush() {

    }
}
