/*
 * Builds the remote view for one widget list row. bindItem shows the item's locale with its
 * position when the locale is non-empty, and otherwise hides the row and shows a message chosen by
 * error type. The row carries a fill-in intent whose extras hold the locale, and this intent is
 * merged into the collection's click template.
 */
package app.widget.remote;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.lorbenix.android.R;
import com.t.n.StringDecoder;

import ads.tracking.config.AccountInfo;
import app.decode.Base64Decryptor;
import app.network.util.ApplicationHolder;

public final class WidgetItemView extends RemoteViews {
    public WidgetItemView() {
        // The layout is resolved in the application's own package, which comes from the context
        // held by ApplicationHolder.
        super(ApplicationHolder.INSTANCE.getContext().getPackageName(), R.layout.daw);
    }

    private final void showEmptyText(int errorType) {
        String str;
        // The values 8 and 0 are View.GONE and View.VISIBLE, so the row view vyf is hidden and the
        // text view zmm is shown.
        setViewVisibility(R.id.vyf, 8);
        setViewVisibility(R.id.zmm, 0);
        // Error types 1 and 2 select differently decoded texts, and any other value leaves the
        // message empty.
        if (errorType == 1) {
            str = StringDecoder.decode(new byte[]{}, 161);
        } else if (errorType == 2) {
            str = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 81);
        } else {
            str = "";
        }
        setTextViewText(R.id.zmm, str);
    }

    private final void showItem(int position, AccountInfo item) {
        setViewVisibility(R.id.vyf, 0);
        setViewVisibility(R.id.zmm, 8);
        // Positions are zero-based, so position 0 is labelled 1, followed by a decoded separator
        // and then the locale.
        setTextViewText(R.id.b1u, (position + 1) + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 216) + item.getLocale());
        // n5n is visible only on the first row.
        setViewVisibility(R.id.n5n, position == 0 ? 0 : 8);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 52), item.getLocale());
        intent.putExtras(bundle);
        setOnClickFillInIntent(R.id.vyf, intent);
    }

    public final void bindItem(int position, AccountInfo item, int errorType) {
        CharSequence locale;
        if (item != null) {
            locale = item.getLocale();
        } else {
            locale = null;
        }
        // A null item and a null or empty locale both lead to the empty-text view.
        if (locale != null && locale.length() != 0) {
            showItem(position, item);
        } else {
            showEmptyText(errorType);
        }
    }
}
