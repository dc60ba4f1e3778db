/*
 * Click handler that ignores the clicked view and opens the detail screen for the card it was
 * built with.
 */
package app.video.card.ui;

import android.view.View;

public class CardViewClickListener implements View.OnClickListener {

    public final SingleCardView cardView;

    public CardViewClickListener(SingleCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onClick(View view) {
        SingleCardView.openDetail(cardView);
    }
}
