package ad.video.card.fill;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import ad.cache.task.AdCacheManager;
import ad.cache.task.AdTimeoutHandler;
import app.config.data.Item;
import app.util2.Logger2;
import model.JsonArrayModel;
import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;

/**
 * 列表数据 请求回调
 * <p>
 * 1. 处理结果
 * 2. 等待广告 或 直接回调列表
 * 3. 通知外部监听
 */
public class VideoListCallback implements ResultCallback {

    public final AdLoaderBase loader;
    public final IDPWidgetFactory.Callback callback;
    public final boolean refresh;
    public final int tabIndex;

    public VideoListCallback(AdLoaderBase loader, IDPWidgetFactory.Callback callback, boolean refresh, int tabIndex) {
        this.loader = loader;
        this.callback = callback;
        this.refresh = refresh;
        this.tabIndex = tabIndex;
    }

    /**
     * 接受成功信息
     *
     * @param o 响应数据
     */
    @Override
    public void onSuccess(Object o) {
        final JsonArrayModel req = (JsonArrayModel) o;
        loader.active = false;

        //获得列表
        final List<Item> items = req.getList();
        Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0xc1), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0x88) + items.size(), null);

        //返回空上报
        if (items.size() == 0) {
            callback.onError(-3, StringLookup.errorMessage(-3));
            return;
        }

        if (refresh) {
            //重置
            loader.firstPending = true;
            loader.secondPending = true;
            loader.sinceLastInsert = 0;
            loader.request = null;
        }
        //首次加载
        if (loader.firstPending && !AdCacheManager.getInstance().hasAd(loader.adModel, 0)) {
            //暂存请求 等待广告
            loader.request = new AdLoaderBase.AdHolder(refresh, req);

            //定时延时处理程序
            loader.handler.sendEmptyMessageDelayed(1, AdTimeoutHandler.getInstance().takeInitialDelay() + 500L);
        } else {
            //释放实例
            AdLoaderBase.release(loader);

            //取消锁+刷新
            loader.loading = false;
            callback.onSuccess(new Options(new ArrayList<Object>(items), loader.insertAdSlots(loader.filterValid(items)), loader.cardParams, tabIndex, loader.adModel, loader.codeId));
        }

        //通知外部监听
        if (loader.cardParams != null && loader.cardParams.mListener != null) {
            final List<Item> list = req.getList();
            if (list.isEmpty()) {
                loader.cardParams.mListener.onDPRequestFail(-3, StringLookup.errorMessage(-3), null);
                TextBuilders.logErrorCodeFormatted(new byte[]{}, 0x4f, new StringBuilder(), -3, StringDecoder.decode(new byte[]{}, 0x08), null);
            } else {
                final List<Map<String, Object>> listMap = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                for (Item item : list) {
                    map.put(StringDecoder.decode(new byte[]{}, 0x80), req.url);
                    map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0x36), item.updatedAt);
                    map.put(StringDecoder.decode(new byte[]{}, 0x15), item.title);
                    TextBuilders.putValueC(item, map, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0xeb));
                    TextBuilders.putValueD(item, map, StringDecoder.decode(new byte[]{}, 0xb3));
                    map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0x72), item.level);
                    if (item.owner != null) {
                        map.put(StringDecoder.decode(new byte[]{}, 0x82), item.owner.url);
                    }
                    map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0xca), item.getLabel());
                    map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0x80), item.visible);
                    map = TextBuilders.putAndAddMap(map, StringDecoder.decode(new byte[]{}, 0xbb), item.segments, listMap, map);
                }
                loader.cardParams.mListener.onDPRequestSuccess(listMap);
                // 下标由 logMapAddInts 返回
                for (int i = 0; i < listMap.size(); ) {
                    String s = StringDecoder.decode(new byte[]{}, 0xab);
                    StringBuilder builder = new StringBuilder();
                    TextBuilders.appendNumber(new byte[]{}, 0xb3, builder, i);
                    Map<String, Object> map1 = (Map) TextBuilders.getListItem(new byte[]{}, 0x17, builder, listMap, i);
                    i = TextBuilders.logMapAddInts(map1, builder, s, null, i, 1);
                }
            }
        }
    }

    /**
     * 接受失败信息
     *
     * @param i 错误码
     * @param s 错误信息
     * @param o 请求数据
     */
    @Override
    public void onError(int i, String s, @Nullable Object o) {
        final JsonArrayModel req = (JsonArrayModel) o;
        String s1 = StringDecoder.decode(new byte[]{}, 0x7f);
        StringBuilder builder = new StringBuilder();
        TextBuilders.appendCode(new byte[]{}, 0x51, builder, i);
        TextBuilders.logErrorValueOf(new byte[]{}, 0xe5, builder, s, s1, null);
        //取消锁+释放实例
        loader.loading = false;
        AdLoaderBase.release(loader);

        callback.onError(i, s);

        //通知外部监听
        if (loader.cardParams != null && loader.cardParams.mListener != null) {
            if (req == null) {
                loader.cardParams.mListener.onDPRequestFail(i, s, null);
                String s2 = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0x7a);
                StringBuilder builder1 = new StringBuilder();
                TextBuilders.appendNumber(new byte[]{}, 0x56, builder1, i);
                TextBuilders.logErrorWithString(new byte[]{}, 0x5e, builder1, s, s2, null);
            } else {
                final Map<String, Object> map = new HashMap<>();
                map.put(StringDecoder.decode(new byte[]{}, 0x83), req.url);
                loader.cardParams.mListener.onDPRequestFail(i, s, map);
                String s2 = StringDecoder.decode(new byte[]{}, 0xc5);
                StringBuilder builder1 = new StringBuilder();
                TextBuilders.appendCode(new byte[]{}, 0x99, builder1, i);
                TextBuilders.appendText(new byte[]{}, 0x9e, builder1, s);
                TextBuilders.logMapError(new byte[]{}, 0x58, builder1, map, s2, null);
            }
        }
    }

}
