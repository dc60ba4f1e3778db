package app.ads.player.control;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPReportActivity;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;
import com.text.codec.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.feed.content.core.ui.share.ShareDialog;
import app.analytics.messages.EventTexts;
import app.cache.live.AppContextHolder;
import app.cache.live.ApiConstants;
import app.cache.live.SettingsManager;
import app.cache.live.TimeUtils;
import app.config.data.Item;
import app.config.remote.ConfigManager;
import app.decode.Base64Decryptor;
import app.executor.ThreadPoolManager;
import app.files.TextBuilders;
import app.http.request2.AsyncRequest;
import model.JsonModel;
import app.report.callback.ResultCallback;
import app.report.callback.UrlHelper;
import app.util2.AppUtil;
import app.util2.CryptoUtils;
import app.util2.NetworkUtils;
import app.util2.ToastHelper;
import app.video.net.event.EventBuilder;
import ad.player.response.JsonStringCallback;

public class MenuActionListener implements ShareDialog.SelectionListener {
    public final GuidePopupController controller;

    public MenuActionListener(GuidePopupController guidePopupController) {
        this.controller = guidePopupController;
    }

    @Override
    public void onSelected(String action) {
        // Map the selected action to its branch index
        char c;
        switch (action.hashCode()) {
            case -934521548:
                if (action.equals(StringDecoder.decode(new byte[]{}, 120))) {
                    c = 0;
                    break;
                }
                c = (char) 65535;
                break;
            case 1052233881:
                if (action.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 8))) {
                    c = 2;
                    break;
                }
                c = (char) 65535;
                break;
            case 1505434244:
                if (action.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 4))) {
                    c = 1;
                    break;
                }
                c = (char) 65535;
                break;
            case 1671642405:
                if (action.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 178))) {
                    c = 3;
                    break;
                }
                c = (char) 65535;
                break;
            default:
                c = (char) 65535;
                break;
        }
        switch (c) {
            case 0:
                final DrawFragment drawFragment = this.controller.fragment;
                DPWidgetDrawParams dPWidgetDrawParams = drawFragment.mParams;
                int currentItem = drawFragment.mViewPager.getCurrentItem();
                DrawFragment drawFragment2 = this.controller.fragment;
                String str = drawFragment2.mScene;
                Item item = null;
                if (drawFragment2.mAdapter != null && (drawFragment2.mAdapter.getItem(drawFragment2.mCurrentPosition) instanceof Item)) {
                    DrawFragment drawFragment3 = this.controller.fragment;
                    item = (Item) drawFragment3.mAdapter.getItem(drawFragment3.mCurrentPosition);
                }
                ReportDialogListener reportDialogListener = new ReportDialogListener(this);
                DPWidgetDrawParams previousParams = DPReportActivity.oOO0o0oo;
                Intent intent = new Intent(AppContextHolder.context, DPReportActivity.class);
                intent.addFlags(268435456);
                AppContextHolder.context.startActivity(intent);
                // The report screen reads its arguments from these static fields
                DPReportActivity.oOO0o0oo = dPWidgetDrawParams;
                DPReportActivity.oOooOOoo = currentItem;
                DPReportActivity.o000o0O = str;
                DPReportActivity.oO0o0O0o = item;
                DPReportActivity.oOoo00O0 = reportDialogListener;
                return;
            case 1:
                try {
                    DrawFragment drawFragment4 = this.controller.fragment;
                    Object currentObject = drawFragment4.mAdapter.getItem(drawFragment4.mViewPager.getCurrentItem());
                    if (currentObject instanceof Item) {
                        String str2 = ((Item) currentObject).website;
                        if (TextUtils.isEmpty(str2)) {
                            return;
                        }
                        AppUtil.copyToClipboard(AppContextHolder.context, str2);
                        Context context = AppContextHolder.context;
                        ToastHelper.showToast(this.controller.fragment.getContext(), context.getResources().getString(R.string.ttdp_str_copy_success), DPToastType.NONE);
                        return;
                    }
                    return;
                } catch (Throwable unused) {
                    return;
                }
            case 2:
                this.controller.fragment.mLastPrivacyFlag = ConfigManager.getInstance().settings.privacyFlag;
                DPPrivacySettingActivity.oOo00Ooo();
                return;
            case 3:
                if (!NetworkUtils.isNetworkConnected(AppContextHolder.context)) {
                    ToastHelper.showToast(this.controller.fragment.getContext() == null ? AppContextHolder.context : this.controller.fragment.getContext(), AppContextHolder.context.getString(R.string.ttdp_report_no_network_tip), DPToastType.NONE);
                }
                DrawFragment drawFragment5 = this.controller.fragment;
                Object selectedObject = drawFragment5.mAdapter.getItem(drawFragment5.mViewPager.getCurrentItem());
                if (selectedObject instanceof Item) {
                    Item item2 = (Item) selectedObject;
                    if (item2.isAd()) {
                        DrawFragment.removeCurrentItem(this.controller.fragment);
                        return;
                    } else if (item2.isTypeFortyNine()) {
                        DrawFragment.removeCurrentItem(this.controller.fragment);
                        ToastHelper.showToast(this.controller.fragment.getContext() == null ? AppContextHolder.context : this.controller.fragment.getContext(), AppContextHolder.context.getString(R.string.ttdp_dislike_video), DPToastType.NONE);
                        DrawFragment drawFragment6 = this.controller.fragment;
                        IdProvider idProvider = drawFragment6.mStatistics;
                        int i = drawFragment6.mFeedType;
                        int i2 = drawFragment6.mCategory;
                        Objects.requireNonNull(idProvider);
                        String eventCategory = EventTexts.describeAction(i, i2);
                        String itemEventCategory = EventTexts.describeMode(item2, i, i2);
                        String eventSource = EventTexts.describeStatus(i, i2);
                        String str3 = idProvider.source;
                        String eventLabel = StringDecoder.decode(new byte[]{}, 3);
                        String str4 = idProvider.category;
                        Map<String, Object> map = idProvider.extras;
                        EventBuilder eventBuilder = new EventBuilder(str3, eventLabel, str4, map);
                        eventBuilder.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 79), item2.requestId);
                        eventBuilder.putLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 119), item2.updatedAt);
                        eventBuilder.putLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 12), item2.itemId);
                        eventBuilder.putInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 68), item2.typeCode);
                        eventBuilder.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 77), eventCategory);
                        eventBuilder.putString(StringDecoder.decode(new byte[]{}, 230), StringDecoder.decode(new byte[]{}, 7));
                        eventBuilder.putString(StringDecoder.decode(new byte[]{}, 255), itemEventCategory);
                        eventBuilder.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 157), eventSource);
                        eventBuilder.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 19), EventTexts.describeType(i));
                        TextBuilders.setIntLog(i, eventBuilder, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 115));
                        if (this.controller.fragment.mUsePreload) {
                            VideoListManager preloadManager = VideoListManager.getInstance();
                            Objects.requireNonNull(preloadManager);
                            List<Item> cachedItems = preloadManager.cachedItems;
                            int removed;
                            // Drop the disliked item from the preload cache
                            search: {
                                if (cachedItems != null && !cachedItems.isEmpty()) {
                                    int index = 0;
                                    for (Item cached : preloadManager.cachedItems) {
                                        if (cached != null && cached.updatedAt == item2.updatedAt) {
                                            preloadManager.cachedItems.remove(index);
                                            removed = 1;
                                            break search;
                                        }
                                        index++;
                                    }
                                }
                                removed = 0;
                            }
                            if (removed != 0) {
                                ThreadPoolManager.getInstance().execute(new VideoCachePersistTask(preloadManager, item2));
                            }
                        }
                        DrawFragment drawFragment7 = this.controller.fragment;
                        String scene = drawFragment7.mScene;
                        long groupId = item2.updatedAt;
                        long itemId = item2.itemId;
                        // The result of the dislike report is not handled
                        ResultCallback<JsonModel> callback = new ResultCallback<JsonModel>() {
                            @Override
                            public void onSuccess(JsonModel jsonModel) {
                            }

                            @Override
                            public void onError(int code, String msg, @Nullable JsonModel jsonModel) {
                            }
                        };
                        AsyncRequest asyncRequest = new AsyncRequest();
                        StringBuilder sb = new StringBuilder()
                                .append(UrlHelper.readStoredValue());
                        asyncRequest.url = TextBuilders.appendDecodedRet(new byte[]{}, 58, sb);
                        asyncRequest.addHeader(StringDecoder.decode(new byte[]{}, 244), StringDecoder.decode(new byte[]{}, 78));
                        asyncRequest.addHeader(StringDecoder.decode(new byte[]{}, 165), CryptoUtils.randomId());
                        String uuidSuffix = CryptoUtils.uuidSuffix();
                        String divideToString = TextBuilders.divideToString(TimeUtils.instance, 1000L);
                        String combinedHash = CryptoUtils.combinedHash(uuidSuffix, ApiConstants.salt, divideToString);
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(StringDecoder.decode(new byte[]{}, 68), combinedHash);
                        hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 102), divideToString);
                        hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 77), uuidSuffix);
                        hashMap.put(StringDecoder.decode(new byte[]{}, 191), ApiConstants.partnerId);
                        hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 29), SettingsManager.getInstance().getToken());
                        hashMap.put(StringDecoder.decode(new byte[]{}, 31), StringDecoder.decode(new byte[]{}, 174));
                        hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 36), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 48));
                        hashMap.put(StringDecoder.decode(new byte[]{}, 225), scene);
                        hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 132), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 134));
                        hashMap.put(StringDecoder.decode(new byte[]{}, 254), String.valueOf(groupId));
                        hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 207), String.valueOf(itemId));
                        asyncRequest.params = hashMap;
                        asyncRequest.enqueue(new JsonStringCallback(callback));
                        return;
                    } else {
                        return;
                    }
                } else if ((selectedObject instanceof EmptyMarker) || (selectedObject instanceof EmptyAdItem)) {
                    DrawFragment.removeCurrentItem(this.controller.fragment);
                    return;
                } else {
                    return;
                }
            default:
        }
    }
}
