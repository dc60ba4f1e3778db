package app.animation.menu;

import androidx.fragment.app.FragmentActivity;

import app.download.model.Acceptor;

/**
 * The start-up page, as its steps (MenuViewModel's items) see it: its activity, the checks and requests each step
 * hands on to it, its optional permissions and the progress bar that the steps move.
 */
public interface PageFetcher {

    FragmentActivity getActivity2();

    void checkAccess(Acceptor<Boolean> callback);

    void requestAccess(Acceptor<Boolean> callback);

    boolean isEnabled();

    void queryCount(Acceptor<Integer> callback);

    void queryStatus(Acceptor<Integer> callback);

    void checkStatus(Acceptor<Boolean> callback);

    void onProgress(long done, long total);

    String[] getOptionalPermissions();
}
