/*
 * Abstract base for a binding built around a list. It forwards the component, root and local field
 * count to ViewDataBinding, and it keeps the FrameLayout and RecyclerView arguments as the
 * container and recyclerView fields.
 */
package app.databinding.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  public BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView badgeViewIcon, FrameLayout container, ImageView image, RecyclerView recyclerView, TextView badgeViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
