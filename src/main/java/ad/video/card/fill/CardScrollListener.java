package ad.video.card.fill;

import androidx.recyclerview.widget.RecyclerView;

/** The scroll listener of a video card's list (the card's list scrolls as RecyclerView scrolls it). */
public class CardScrollListener extends RecyclerView.OnScrollListener {
    public final VideoCardView card;

    public CardScrollListener(VideoCardView card) {
        this.card = card;
    }
}
