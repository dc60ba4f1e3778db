package app.ads.player.control;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.decode.Base64Decryptor;
import app.analytics.messages.EventTexts;
import app.config.remote.ConfigManager;
import app.config.data.Item;
import app.config.data.UsageStats;
import app.video.net.event.EventBuilder;
import app.feed.content.core.ui.share.ShareDialog;
import app.util2.SharedFlag;
import app.sdk.dp.core.ui.anim.GuideView;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;
import com.tools.text.StringDecoder;

import java.util.Map;

public class GuidePopupController implements DrawAdAdapter.DrawAdCallback {
   public final DrawFragment fragment;

   public GuidePopupController(DrawFragment fragment) {
      this.fragment = fragment;
   }

   public void showDialog(View view, Item item) {
      if (this.fragment.mDialog == null || !this.fragment.mDialog.isShowing()) {
         this.fragment.mDialog = new ShareDialog(this.fragment.getActivity());
         this.fragment.mDialog.selectionListener = new MenuActionListener(this);
         this.fragment.mDialog.setDislikeEnabled(this.fragment.mFeedType != 2);
         this.fragment.mDialog.setPrivacySettingEnabled(item != null);
         this.fragment.mDialog.show();
      }
   }

   public Context getContext() {
      return this.fragment.getActivity() == null ? this.fragment.getContext() : this.fragment.getActivity();
   }

   public void showGuide() {
      this.fragment.mDisableCache = true;
      if (this.fragment.mViewPager != null && this.fragment.mViewPager.getCurrentItem() == 0 && this.fragment.isFragmentAdded()) {
         if (SharedFlag.instance == null) {
            synchronized (SharedFlag.class) {
               if (SharedFlag.instance == null) {
                  SharedFlag.instance = new SharedFlag();
               }
            }
         }

         SharedFlag flag = SharedFlag.instance;
         boolean alreadySet = flag.enabled;
         // The first call marks the flag and persists it
         if (!alreadySet) {
            flag.enabled = true;
            String key = Base64Decryptor.decodeBase64Decrypt(new byte[0], 173);
            flag.prefs.prefs.edit().putBoolean(key, true).apply();
         }

         if (!alreadySet) {
            if (this.fragment.mParams != null && !this.fragment.mParams.mIsShowGuide) {
               return;
            }

            try {
               if (this.fragment.guideView == null) {
                  this.fragment.guideView = new GuideView(this.fragment.getContext());
                  this.fragment.guideView.setListener(new DialogItemListener(this));
                  this.fragment.guideView.attach(true, (ViewGroup) this.fragment.rootView);
               }
            } catch (Throwable ignored) {
            }
         }
      }

   }

   public String getItemType(Item item) {
      if (!item.isTypeFortyNine()) {
         return Base64Decryptor.decodeBase64Decrypt(new byte[0], 25);
      } else if (item.enabled) {
         return StringDecoder.decode(new byte[0], 190);
      } else if (this.fragment.mRecommendList.contains(item)) {
         return StringDecoder.decode(new byte[0], 213);
      } else if (this.fragment.mInsertedItem == item) {
         return StringDecoder.decode(new byte[0], 44);
      } else {
         return this.fragment.mLoadedList != null && this.fragment.mLoadedList.contains(item) ? StringDecoder.decode(new byte[0], 241) : StringDecoder.decode(new byte[0], 213);
      }
   }

   public void reportStay(Object data) {
      if (!this.fragment.mFetched) {
         if (this.fragment.mViewPager.getCurrentItem() == 0 && this.fragment.mLastResumeTime > 0L) {
            long duration = System.currentTimeMillis() - this.fragment.mLastResumeTime;
            String itemType;
            if (data instanceof Item) {
               itemType = this.getItemType((Item)data);
            } else {
               itemType = Base64Decryptor.decodeBase64Decrypt(new byte[0], 198);
            }

            String status;
            if (StringDecoder.decode(new byte[0], 78).equals(itemType)) {
               status = this.fragment.mStatusText;
            } else {
               status = Base64Decryptor.decodeBase64Decrypt(new byte[0], 216);
            }

            String codeId = this.fragment.mCodeId;
            String scene = this.fragment.mScene;
            int feedType = this.fragment.mFeedType;
            int category = this.fragment.mCategory;
            Map extras = this.fragment.mFeedResult != null ? this.fragment.mFeedResult.extras : null;
            if (data != null) {
               boolean isItem = data instanceof Item;
               Item item = isItem ? (Item)data : null;
               String eventName = StringDecoder.decode(new byte[0], 223);
               String action = EventTexts.describeAction(feedType, category);
               String mode = EventTexts.describeMode(item, feedType, category);
               String categoryText = EventTexts.describeStatus(feedType, category);
               String kind;
               if (isItem) {
                  if (item.isTypeEighteenFifty()) {
                     kind = Base64Decryptor.decodeBase64Decrypt(new byte[0], 210);
                  } else if (item.isTypeEighteenFiftyOne()) {
                     kind = StringDecoder.decode(new byte[0], 19);
                  } else {
                     kind = Base64Decryptor.decodeBase64Decrypt(new byte[0], 56);
                  }
               } else {
                  kind = StringDecoder.decode(new byte[0], 76);
               }

               EventBuilder builder = new EventBuilder(codeId, eventName, scene, extras);
               builder.putLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 188), isItem ? item.updatedAt : 0L);
               builder.putLong(StringDecoder.decode(new byte[0], 176), isItem ? item.sizeBytes : 0L);
               builder.putString(StringDecoder.decode(new byte[0], 61), kind);
               builder.putInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 179), isItem ? item.revision : 0);
               builder.putString(StringDecoder.decode(new byte[0], 128), action);
               builder.putString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 34), mode);
               builder.putString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 14), StringDecoder.decode(new byte[0], 32));
               builder.putLong(StringDecoder.decode(new byte[0], 209), duration);
               builder.putString(StringDecoder.decode(new byte[0], 107), categoryText);
               builder.putString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 119), itemType);
               builder.putString(StringDecoder.decode(new byte[0], 39), status);
               builder.putString(StringDecoder.decode(new byte[0], 41), EventTexts.describeCategory(feedType));
               builder.putString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 164), EventTexts.describeType(feedType));
               if (isItem) {
                  builder.putString(StringDecoder.decode(new byte[0], 126), item.mime);
               }

               builder.sendReport();
            }
         }

         this.fragment.mLastResumeTime = -1L;
         this.fragment.mFetched = true;
      }
   }

   public void autoScrollNext(boolean force) {
      if (this.fragment.mBackHandler == null) {
         if (this.fragment.mReportFragment == null || !this.fragment.mDataLoading) {
            if (this.fragment.mDialog == null || !this.fragment.mDialog.isShowing()) {
               if (!this.fragment.mMuted) {
                  if (force || ConfigManager.getInstance().settings.autoScrollMode == 1) {
                     VerticalViewPager viewPager = this.fragment.mViewPager;
                     if (viewPager != null && viewPager.getAdapter() != null) {
                        int count = viewPager.getAdapter().getCount();
                        int next = viewPager.getCurrentItem() + 1;
                        if (next < count) {
                           viewPager.oOoo0oO(next, true);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   public void updateItem(UsageStats stats) {
      try {
         if (this.fragment.mAdapter != null) {
            int count = this.fragment.mAdapter.getCount();

            for(int i = 0; i < count; ++i) {
               Object entry = this.fragment.mAdapter.getItem(i);
               if (entry instanceof Item) {
                  Item item = (Item)entry;
                  if (item.progress != null && !TextUtils.isEmpty(stats.label) && stats.label.equals(item.progress.label)) {
                     item.progress = stats;
                     break;
                  }
               }
            }
         }

      } catch (Throwable ignored) {
      }
   }
}
