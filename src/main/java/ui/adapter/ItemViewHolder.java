package ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import app.grid.image.ImageLoader;
import app.grid.image.ImageRequest;
import app.decode.Base64Decryptor;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_DEFAULT = 0;

    public View rootView;
    public Context context;
    public SparseArray<View> views;

    public ItemViewHolder(Context context, @NonNull View itemView) {
        super(itemView);

        this.context = context;
        this.rootView = itemView;
        this.views = new SparseArray<>();
    }

    public ItemViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ItemViewHolder loadImage(int viewId, String imageUrl, int width, int height) {
        ImageView imageView = findView(viewId);
        ImageRequest request = ImageLoader.with(context)
                .load(imageUrl);
        request.setKey(Base64Decryptor.decrypt(new byte[]{}, 82));
        request.options.config = Bitmap.Config.RGB_565;
        request.placeholder(R.drawable.ttdp_grid_item_bg);
        request.apply();
        if (width > 0 && height > 0) {
            request.options.size(width, height);
        } else {
            request.visible = true;
        }
        request.into(imageView, null);
        return this;
    }

    public ItemViewHolder setTextColor(int viewId, int color) {
        TextView textView = findView(viewId);
        textView.setTextColor(color);
        return this;
    }

    public ItemViewHolder setText(int viewId, String text) {
        TextView textView = findView(viewId);
        textView.setText(text);
        return this;
    }
}
