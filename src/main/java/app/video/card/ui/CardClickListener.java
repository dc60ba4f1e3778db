/*
 * Opens the detail player when the plain cover card is tapped. It then reports the card's scene
 * through its reporter, if one is set, and hands the video's updatedAt value to the params'
 * listener in a one-entry map.
 */
package app.video.card.ui;

import android.view.View;

import com.t.n.StringDecoder;

import java.util.HashMap;

public class CardClickListener implements View.OnClickListener {

    public final SingleCardView card;

    public CardClickListener(SingleCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        SingleCardView.openDetail(this.card);

        if (card.reporter != null) {
            card.reporter.report(card.cardParams.mScene);
        }

        if (card.cardParams != null && card.cardParams.mListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[]{}, 25), card.videoItem.updatedAt);
            card.cardParams.mListener.onDPClick(map);
        }
    }
}
