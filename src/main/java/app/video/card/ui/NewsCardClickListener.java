/*
 * The news-style layout installs this click handler on its card. It follows the same steps in the
 * same order as the plain card's handler: open, report, notify. It differs only in the decoded key
 * under which updatedAt goes into the listener's map.
 */
package app.video.card.ui;

import android.view.View;

import com.t.n.StringDecoder;

import java.util.HashMap;

public class NewsCardClickListener implements View.OnClickListener {

    public final SingleCardView card;

    public NewsCardClickListener(SingleCardView card) {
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
            map.put(StringDecoder.decode(new byte[]{}, 241), card.videoItem.updatedAt);
            card.cardParams.mListener.onDPClick(map);
        }
    }
}
