package ad.video.card.fill;

import android.view.View;

/** The click on a video card's title row: the card's items open in the draw-video page, from the first. */
public class TitleClickListener implements View.OnClickListener {
    public final VideoCardView card;

    public TitleClickListener(VideoCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        VideoCardView.updateSelection(card, null, 0);
    }
}
