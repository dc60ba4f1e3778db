package app.ads.player.control;

import app.dp.widget.AdCallbackHub;

public class PlayerEventBridge implements DrawCommentFragment2.CommentListener {
    public final GuidePopupController owner;

    public PlayerEventBridge(GuidePopupController owner) {
        this.owner = owner;
    }

    @Override
    public void onCommentOpened(AdCallbackHub widget) {
        if (widget instanceof DrawCommentFragment2) {
            owner.fragment.mBackHandler = (DrawCommentFragment2) widget;
        }
    }

    @Override
    public void onCommentClosed(AdCallbackHub widget) {
        if (widget instanceof DrawCommentFragment2) {
            if (owner.fragment.mBackHandler != null) {
                owner.fragment.mBackHandler = null;
            }
        }
    }
}
