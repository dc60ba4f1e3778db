/*
 * Holds the card layout's typed views as final fields, each filled once from the constructor
 * arguments, and passes the root and field count on to ViewDataBinding.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView caption;

    public CardItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView icon, LinearLayout layout, TextView title
        , TextView subtitle, TextView caption) {
        // localFieldCount sizes ViewDataBinding's slots for observed fields; CardItemBinding
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
    }
}
