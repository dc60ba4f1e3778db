/*
 * Abstract binding base that keeps an ImageView, a SurfaceView and a TextView title from one
 * layout, each assigned once in the constructor after ViewDataBinding has taken the component,
 * root and observed-field count.
 */
package app.databinding6;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SurfaceTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final TextView titleView;

    public SurfaceTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, SurfaceView surfaceView, FrameLayout container, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.surfaceView = surfaceView;
        this.titleView = titleView;
    }

}
