/*
 * On click it calls SingleCardView.openDetail on the held card, exactly as CardViewClickListener
 * does.
 */
package app.video.card.ui;

import android.view.View;

public class CardViewRetryClickListener implements View.OnClickListener {

    public final SingleCardView cardView;

    public CardViewRetryClickListener(SingleCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onClick(View view) {
        SingleCardView.openDetail(cardView);
    }
}
