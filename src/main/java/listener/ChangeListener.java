/*
 * ARouter provider exposing a name, start, stop, resume and pause hooks, and two boolean queries,
 * isEnabled and intercept.
 */
package listener;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ChangeListener extends IProvider {

    String getName();

    void onStart();

    void onStop();

    void onResume();

    void onPause();

    boolean isEnabled();

    boolean intercept();
}
