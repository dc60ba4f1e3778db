/*
 * Runnable that stops any running animation on the given container and hides it with View.GONE
 * (8).
 */
package app.draw.widget.push;

public class HideViewTask implements Runnable {
    public final AppContainer view;

    public HideViewTask(AppContainer view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.clearAnimation();
        view.setVisibility(8);
    }
}
