package app.dp.news.list.holder.impl;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.grid.adapter.ItemViewHolder;
import app.config.remote.ConfigManager;
import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.grid.image.ImageLoader;
import app.grid.image.ImageRequest;
import app.util2.AppUtil;
import app.util2.DisplayUtil;

public class NewsVideoHolder2 extends NewsItemBinder {
    public NewsVideoHolder2(Item item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_video;
    }

    @Override
    public void bindViews(ItemViewHolder holder) {
        super.bindViews(holder);
        if (data == null) {
            return;
        }
        Item item = (Item) data;
        if (TextUtils.isEmpty(item.title)) {
            holder.setText(R.id.ttdp_news_title, AppContextHolder.context.getString(R.string.ttdp_news_draw_video_text));
        }
        StringBuilder sb = new StringBuilder();
        sb.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 13));
        sb.append(StringDecoder.decode(new byte[]{}, 134));
        if (item.owner != null && !TextUtils.isEmpty(item.owner.email)) {
            sb.append(AppUtil.truncate(item.owner.email, 12));
        }
        holder.setText(R.id.ttdp_news_source, sb.toString());
        holder.setText(R.id.ttdp_news_tv_video_duration, AppUtil.formatDuration(item.getDuration()));

        String url = item.summary != null ? item.summary.title : null;
        if (url == null && item.segments != null && !item.segments.isEmpty()) {
            url = item.segments.get(0).path;
        }
        DPRoundImageView imageView = (DPRoundImageView) holder.findView(R.id.ttdp_news_video_image);
        imageView.setCornerRadius(ConfigManager.getInstance().settings.coverCornerRadius);
        ImageRequest request = ImageLoader.with(AppContextHolder.context).load(url);
        request.tag(StringDecoder.decode(new byte[]{}, 164));
        request.requestData.config = Bitmap.Config.RGB_565;
        request.visible = true;
        // Mode 1 shows the whole cover on a solid background instead of cropping it.
        boolean centerInside = ConfigManager.getInstance().settings.coverScaleMode == 1;
        if (!centerInside) {
            request.centerCrop();
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            request.centerInside();
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setCornerRadius(0);
            String color = ConfigManager.getInstance().settings.coverBackgroundColor;
            String defaultColor = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 54);
            float density = DisplayUtil.density;
            try {
                Color.parseColor(color);
            } catch (Throwable e) {
                color = defaultColor;
            }
            imageView.setBackgroundColor(Color.parseColor(color));
        }
        request.into(imageView, null);
    }
}
