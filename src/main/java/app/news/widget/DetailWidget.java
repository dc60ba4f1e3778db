/*
 * A view-backed widget that can take a title and be shown or hidden.
 */
package app.news.widget;

import android.view.View;

import androidx.annotation.NonNull;

public interface DetailWidget {
    @NonNull
    View getView();

    void bindTitle(@NonNull String title);

    void show();

    void hide();
}
