/*
 * Callback that carries its ShareDialog; ShareItem casts its listener back to this class to reach
 * the dialog.
 */
package app.feed.content.core.ui.share;

public class DialogCallback implements ShareAdapter.ShareCallback {
    public final ShareDialog dialog;

    public DialogCallback(ShareDialog dialog) {
        this.dialog = dialog;
    }

}
