package app.ads.player.control;

import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.DPDrawLineBar;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.DPMarqueeView;
import com.bytedance.sdk.dp.core.view.DPMusicLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeButton;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import java.util.HashMap;
import java.util.Map;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdEventHolder;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.NativeAd;
import app.config.data.Item;
import app.decode.Base64Decryptor;

/**
 * The draw page's video holder: one content item's page, with its player, author, text and seek bar.
 * Its listeners are handed this holder and read and set its fields.
 */
public class DrawVideoHolder extends AbstractPlayerHost {
    public DrawAdAdapter.DrawAdCallback listener;
    public DPWidgetDrawParams drawParams;
    /** The feed type and category of the page (the report texts' action and stage). */
    public int commentCount;
    public int itemId;
    public String adCodeId;
    public String pageName;
    public Map<String, Object> extraParams;
    /** The ad slot of the ads shown over the video, and the ads loaded for it. */
    public AdSlotConfig prevItem;
    /** The ad slot of the ad under the item's text. */
    public AdSlotConfig commentSlot;
    public NativeAd itemModel;
    public NativeAd commentModel;
    public Item itemData;

    public DPPlayerView playerView;
    public DPErrorView errorView;
    public DPDrawLineBar lineBar;
    public View controlLayout;
    public View avatarView;
    public TextView authorNameView;
    public TextView descView;
    public TextView searchView;
    public TextView accountCard;
    public FrameLayout adContainer;
    public SeekBar seekBar;
    public DPLikeButton likeButton;
    public DPLikeAnimLayout likeAnimLayout;
    /** The play icon shown while a tap has paused the video, and its grow-in (made at the first pause). */
    public ImageView closeIcon;
    public ScaleAnimation scaleAnimation;
    /** The music's name, running as a marquee, and its turning disc. */
    public DPMarqueeView marqueeView;
    public DPMusicLayout musicLayout;

    /** The user is dragging the seek bar. */
    public boolean controlsHidden;
    public boolean isLoading;
    public boolean adShown;
    /** The page is paused (an ad's end then leaves the video paused). */
    public boolean isLiked;
    /** The user likes the item. */
    public boolean liked;

    public DrawVideoHolder(int feedType, int category, String codeId, String scene, Map<String, Object> extras,
                           DrawAdAdapter.DrawAdCallback listener, DPWidgetDrawParams drawParams, AdSlotConfig adSlot) {
        this.commentCount = feedType;
        this.itemId = category;
        this.adCodeId = codeId;
        this.pageName = scene;
        this.extraParams = extras;
        this.listener = listener;
        this.drawParams = drawParams;
        this.prevItem = adSlot;
    }

    @Override
    public Object getLayoutRes() {
        return R.layout.ttdp_item_draw_video;
    }

    @Override
    public void bindViews(Object data, int position, View itemView) {
        playerView = itemView.findViewById(R.id.ttdp_draw_item_player);
        errorView = itemView.findViewById(R.id.ttdp_draw_item_error);
        lineBar = itemView.findViewById(R.id.ttdp_draw_item_line_bar);
        controlLayout = itemView.findViewById(R.id.ttdp_draw_item_control_layout);
        avatarView = itemView.findViewById(R.id.ttdp_draw_item_avatar);
        authorNameView = itemView.findViewById(R.id.ttdp_draw_item_name);
        descView = itemView.findViewById(R.id.ttdp_draw_item_desc);
        searchView = itemView.findViewById(R.id.ttdp_search_word);
        accountCard = itemView.findViewById(R.id.ttdp_draw_item_account_card);
        adContainer = itemView.findViewById(R.id.ttdp_draw_item_l2);
        seekBar = itemView.findViewById(R.id.ttdp_draw_seekview_seekbar);
        likeButton = itemView.findViewById(R.id.ttdp_draw_item_like_button);
        likeAnimLayout = itemView.findViewById(R.id.ttdp_draw_item_like_anim_layout);
        closeIcon = itemView.findViewById(R.id.ttdp_draw_item_play);
        marqueeView = itemView.findViewById(R.id.ttdp_draw_item_music_name);
        musicLayout = itemView.findViewById(R.id.ttdp_draw_item_music_layout);
    }

    @Override
    public void bindDrawItem(boolean isVisibleToUser, Object data, int position, View itemView) {
        this.position = position;
        itemData = (Item) data;
        authorNameView.setText(itemData.owner != null ? itemData.owner.name : itemData.author);
        descView.setText(itemData.description);
        avatarView.setOnClickListener(new AvatarClickListener(this, itemData));
        authorNameView.setOnClickListener(new ItemClickListener(this, itemData));
        descView.setOnClickListener(new CopyTextAction(this));
        searchView.setOnClickListener(new SearchClickListener(this));
        accountCard.setVisibility(isSpecialItem() ? View.VISIBLE : View.GONE);
        accountCard.setText(isSpecialItem() ? itemData.account.displayName : null);
        accountCard.setOnClickListener(new CardClickListener(this));
        errorView.setRetryListener(new RetryClickListener(this, itemData));
        seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        likeButton.setOnLikeListener(new LikeCallback(this));
        likeAnimLayout.listener = new LikeAnimCallback(this, itemView);
        errorView.oO0o0ooo(false);
        playerView.setUrl(itemData.summary != null ? itemData.summary : itemData.progress);
        startLineBarAnimation();
        if (prevItem != null) {
            AdEventHolder event = new AdEventHolder();
            event.listener = itemData;
            AdCacheManager.getInstance().loadAd(prevItem, event, new VideoListLoadListener(this));
        }
        if (commentSlot != null) {
            AdEventHolder event = new AdEventHolder();
            event.listener = itemData;
            AdCacheManager.getInstance().loadAd(commentSlot, event, new DrawAdResultHandler(this));
        }
    }

    @Override
    public void onUnbind() {
        if (itemModel != null) {
            itemModel.release();
            itemModel = null;
        }
        if (commentModel != null) {
            commentModel.release();
            commentModel = null;
        }
        playerView.o000o0O();
    }

    /** The page becomes the shown one: its video plays, unless an ad over it is playing. */
    @Override
    public void onSelected() {
        if (itemModel != null) {
            itemModel.setVideoListener(new AdPlayListener2(this, itemModel.getExtraInfo()));
        }
        if (!adShown && !playerView.oO0o0o0O()) {
            playerView.oOoo00O0();
        }
    }

    @Override
    public void onUnselected() {
        playerView.oOoo0oO();
    }

    @Override
    public void pause() {
        isLiked = true;
        playerView.oOoo0oO();
    }

    @Override
    public void resume() {
        isLiked = false;
        onSelected();
    }

    /** A content item whose account has its own card (the card and its clicks are reported). */
    public boolean isSpecialItem() {
        return itemData != null && itemData.account != null;
    }

    /** The loading line shows while the video is being fetched. */
    public void startLineBarAnimation() {
        isLoading = true;
        lineBar.setVisibility(View.VISIBLE);
    }

    /** The fetch ended (played or failed): the loading line goes. */
    public void reportProgress() {
        isLoading = false;
        lineBar.setVisibility(View.GONE);
    }

    /** Mounts the loaded comment-area ad into its frame. */
    public void attachView() {
        if (commentModel == null || adContainer == null) {
            return;
        }
        View adView = commentModel.getAdView();
        adContainer.removeAllViews();
        if (adView != null) {
            adContainer.addView(adView);
        }
    }

    /** Shows the item's search words under its text. */
    public void showSearchWords() {
        if (itemData == null || itemData.path == null || itemData.path.isEmpty()) {
            return;
        }
        searchView.setText(itemData.path);
        searchView.setVisibility(View.VISIBLE);
    }

    /** Opens the author's page of the item, as the draw play page of that author's videos. */
    public static void openAuthorPage(DrawVideoHolder holder, View view, Item item) {
        if (item == null) {
            return;
        }
        DPDrawPlayActivity.ooOo0ooo(item, holder.adCodeId, null, holder.pageName,
                holder.drawParams != null ? holder.drawParams.mListener : null,
                holder.drawParams != null ? holder.drawParams.mAdListener : null);
    }

    /** The item's like flips, and its like count with it. */
    public static void toggleLike(DrawVideoHolder holder) {
        holder.liked = !holder.liked;
        if (holder.itemData != null) {
            holder.itemData.upCount = Math.max(0, holder.itemData.upCount + (holder.liked ? 1 : -1));
        }
    }

    /** Tells the page's listener of a like or an unlike. */
    public static void reportLike(DrawVideoHolder holder, boolean liked) {
        if (holder.drawParams == null || holder.drawParams.mListener == null || holder.itemData == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 46), holder.itemData.updatedAt);
        holder.drawParams.mListener.onDPClickLike(liked, map);
    }

    /** While the seek bar is dragged, the texts give way to it. */
    public static void setControlsVisible(DrawVideoHolder holder, boolean dragging) {
        holder.controlLayout.setVisibility(dragging ? View.INVISIBLE : View.VISIBLE);
    }

    /** The seek bar shows how much the player has buffered; not while it is dragged, unless forced. */
    public static void checkPlayProgress(DrawVideoHolder holder, boolean force) {
        if (holder.controlsHidden && !force) {
            return;
        }
        holder.seekBar.setSecondaryProgress(holder.playerView.getBufferedPercentage() * holder.seekBar.getMax() / 100);
    }

    /** A forced check counts the place dragged to as watched up to there. */
    public static void checkWatchProgress(DrawVideoHolder holder, boolean force) {
        if (force && holder.itemData != null && holder.itemData.progress != null) {
            holder.itemData.progress.count = holder.seekBar.getProgress();
        }
    }
}
