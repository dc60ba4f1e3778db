package app.ads.player.control;

import app.luck.LuckWidget;

/**
 * The draw page's play helper beside the luck widget: it holds the widget (null where the luck plug-in is absent)
 * and whether a page change is still to be counted; the page clears that when a page is selected.
 */
public class DrawPlayHolder {
    public final LuckWidget luckWidget;
    public boolean pending;

    public DrawPlayHolder(LuckWidget luckWidget) {
        this.luckWidget = luckWidget;
    }
}
