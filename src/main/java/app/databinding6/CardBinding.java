/*
 * Abstract binding base for a layout with a CardView, a LinearLayout and a ProgressBar; a subclass
 * passes the three views into the constructor, and the final fields keep them for the binding's
 * lifetime.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar progressBar;

    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, LinearLayout container, ProgressBar progressBar) {
        // ViewDataBinding must receive the component, root view and observed-field count first;
        // the view fields are set only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.container = container;
        this.progressBar = progressBar;
    }

}
