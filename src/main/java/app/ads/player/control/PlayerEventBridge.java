/*
 * Keeps the owner fragment's mBackHandler pointing at an attached DrawCommentFragment2: attaching
 * stores the widget and detaching clears the field; other widget types are ignored.
 */
package app.ads.player.control;

import app.dp.widget.AdCallbackHub;

public class PlayerEventBridge implements DrawCommentFragment2.PlayerEventListener {
    public final DrawFragment.GuidePopupController owner;

    public PlayerEventBridge(DrawFragment.GuidePopupController owner) {
        this.owner = owner;
    }

    @Override
    public void onAttached(AdCallbackHub widget) {
        if (widget instanceof DrawCommentFragment2) {
            owner.fragment.mBackHandler = (DrawCommentFragment2) widget;
        }
    }

    @Override
    public void onDetached(AdCallbackHub widget) {
        // Clears the field even if a different DrawCommentFragment2 was stored.
        if (widget instanceof DrawCommentFragment2) {
            if (owner.fragment.mBackHandler != null) {
                owner.fragment.mBackHandler = null;
            }
        }
    }
}
