/*
 * Click handler for the fragment's ad overlay: hiding the overlay brings back the close button,
 * except in fullscreen, where it stays hidden.
 */
package ad.news.loader;

import android.view.View;

public class ActivityHost implements View.OnClickListener {
    public final NewsDetailVideoFragment holder;

    public ActivityHost(NewsDetailVideoFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.adOverlay.setVisibility(View.GONE);
        holder.closeButton.setVisibility(holder.isFullscreen ? View.GONE : View.VISIBLE);
    }
}
