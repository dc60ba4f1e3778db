/*
 * Holds one RecyclerView row together with the binder currently drawing it, and offers chained
 * setters that fill the row's child views. Every setter looks up its view through findView, which
 * caches each id's result in a sparse array so repeated binds skip findViewById. loadImage builds
 * an image request with the shared loader and sends it into an ImageView, either resized to a
 * known size or left deferred.
 */
package app.grid.adapter;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;
import com.t.n.StringDecoder;

import app.grid.image.ImageRequest;
import app.grid.image.ImageLoader;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemBinder binder;
    public final SparseArray<View> views = new SparseArray<>();

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 设置 View 可见性
     */
    public ItemViewHolder setVisible(int id, boolean visible) {
        // Hidden views use GONE, so they also give up their layout space.
        View view = findView(id);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 设置文本大小
     */
    public ItemViewHolder setTextSize(int id, float textSize) {
        TextView textView = findView(id);
        textView.setTextSize(textSize);
        return this;
    }

    /**
     * 获取对应的 View
     */
    public <T extends View> T findView(int id) {
        // A null from findViewById is cached too, but get returns null again, so the lookup simply
        // repeats on the next call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException at
        // the caller's assignment.
        return (T) view;
    }

    /**
     * 设置文本
     */
    public ItemViewHolder setText(int id, String text) {
        TextView textView = findView(id);
        textView.setText(text);
        return this;
    }

    /**
     * 加载图片
     */
    public ItemViewHolder loadImage(int id, String url, int width, int height) {
        ImageView imageView = findView(id);
        ImageRequest request = ImageLoader.with(itemView.getContext()).load(url);
        request.setTag(StringDecoder.decode(new byte[]{}, 173));
        // RGB_565 uses two bytes per pixel instead of four and has no alpha channel.
        request.options.config = Bitmap.Config.RGB_565;
        request.placeholder(R.drawable.ttdp_grid_item_bg);
        request.prepare();
        // Explicit size only when both dimensions are known
        if (width > 0 && height > 0) {
            request.options.resize(width, height);
        } else {
            // For example, width 200 with height 0 lands here instead of resizing to a zero
            // dimension.
            request.deferred = true;
        }
        request.into(imageView, null);
        return this;
    }

    /**
     * 设置文本颜色
     */
    public ItemViewHolder setTextColor(int id, int color) {
        TextView textView = findView(id);
        textView.setTextColor(color);
        return this;
    }
}
