package app.news.nativead;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.t.n.StringDecoder;

import java.util.HashMap;

import ad.news.loader.NewsItemInfo;
import app.util2.Logger2;
import app.config.data.Item;
import app.decode.Base64Decryptor;

public class NewsDetailEntry extends NativeNewsData {
    public final DPWidgetNewsParams newsParams;

    public NewsDetailEntry(Item item, String mChannelId, DPWidgetNewsParams newsParams) {
        super(item, mChannelId);
        this.newsParams = newsParams;
    }

    @Override
    public void enterDetail() {
        if (item == null) return;
        DPWidgetNewsParams params = newsParams;

        // state 0 opens the article detail page, state 49 opens the video player
        int i = item.state;
        if (i == 0) {
            if (item != null) {
                Logger2.logWarn(StringDecoder.decode(new byte[] {}, 196),
                        Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 55), null);
                NewsItemInfo newsItemInfo = new NewsItemInfo();
                newsItemInfo.clicked = false;
                newsItemInfo.duration = 0L;
                newsItemInfo.item = item;
                newsItemInfo.channelId = item.mime;
                newsItemInfo.params = params;
                DPNewsDetailActivity.oOo00Ooo(newsItemInfo);
            }
        } else if (i == 49) {

            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 50),
                    Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 122), null);

            if (params == null) {
                DPDrawPlayActivity.oo0oooO(item, "", "", "", null, null, 64.0F, null);
                return;
            }

            HashMap<String, Object> oderParams = new HashMap<>();
            oderParams.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 12), params.mIsOutside
                    ? Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 222)
                    : StringDecoder.decode(new byte[] {}, 187));
            DPDrawPlayActivity.oo0oooO(item, params.mNewsDrawAdCodeId,
                    params.mNewsDrawNativeAdCodeId, params.mScene, params.mListener,
                    params.mAdListener, params.mReportTopPadding, oderParams);


        }
    }
}
