package app.device4;

import android.database.Cursor;

import com.bytedance.applog.AppLog;
import com.t.n.PICa;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import org.json.JSONObject;

import app.decode.text.cipher.Base64Decryptor2;
import com.talmetec.tracking.JsonCallback;
import app.core.util.SimInfo;

/**
 * header + 事件数据包发送任务
 */
public class EventSendTask extends SendTask {

    public static final long[] DEFAULT_INTERVALS = {10000L};

    public ThrottleState throttle;

    public EventSendTask(AppContext context) {
        super(context);
        this.throttle = new ThrottleState(PICa.decode(new byte[]{}, 66), context.config);
    }

    @Override
    public String getTag() {
        return Base64Decryptor2.decodeBase64Decrypt(new byte[]{}, 31);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long getIntervalMillis() {
        return context.config.getIntervalMillis();
    }

    @Override
    public long[] getDefaultIntervals() {
        return DEFAULT_INTERVALS;
    }

    @Override
    public boolean sendEvents() {
        long now = System.currentTimeMillis();
        if (context.rateLimiter != null) {
            context.rateLimiter.tryAcquire(now, 50000L);
        }
        ErrorRegistry eventDb = context.getErrorRegistry();
        ConfigManager configMgr = context.configManager;

        int hasHeader = configMgr.getSyncStatus();
        if (hasHeader == 0) {
            return false;
        }

        String oaid = SimInfo.getDeviceId(configMgr.context);
        configMgr.setExtraHeaderValue(Base64Decryptor2.decodeBase64Decrypt(new byte[]{}, 187), oaid);

        JSONObject headerSnapshot = JsonUtils.copyWithSignature(configMgr.getHeader());
        if (headerSnapshot == null) {
            Logger2.log(Base64Decryptor2.decodeBase64Decrypt(new byte[]{}, 175), null);
            return false;
        }

        JsonCallback currentListener = AppLog.getHeaderCustomCallback();
        if (currentListener != null) {
            currentListener.onJson(headerSnapshot);
        }

        // 从 header 中提取事件列表
        ArrayList<LaunchEvent> sentRefs = eventDb.parseEvents(headerSnapshot);

        ErrorRegistry errorRegistry = context.getErrorRegistry();
        ArrayList<LaunchEvent> successEvents = new ArrayList<>();
        ArrayList<LaunchEvent> failEvents = new ArrayList<>();

        ThrottleState throttleState = throttle;
        throttleState.isReady();
        long now2 = System.currentTimeMillis();
        if (now2 - throttleState.windowStartTime >= ThrottleState.LIMIT_TABLE[throttleState.tierIndex][0]) {
            throttleState.windowSendCount = 1;
            throttleState.windowStartTime = now2;
        } else if (throttleState.windowSendCount >= ThrottleState.LIMIT_TABLE[throttleState.tierIndex][2]) {
            // 窗口内发送次数已满, 本批全部记为失败
            failEvents.addAll(sentRefs);
            errorRegistry.flushEvents(successEvents, failEvents, sentRefs);
            return true;
        } else {
            throttleState.windowSendCount++;
        }

        ConfigStore eventConfig = context.config;
        ConfigManager configMgrDupl = context.configManager;
        ArrayList<LaunchEvent> pendingEvents = new ArrayList<>();
        if (!sentRefs.isEmpty()) {
            pendingEvents.addAll(sentRefs);
        }

        // 从数据库读取已保存的事件
        Objects.requireNonNull(errorRegistry);
        ArrayList<LaunchEvent> storedEvents = new ArrayList<>();
        LaunchEvent template = (LaunchEvent) ErrorRegistry.eventPrototypes.get(PICa.decode(new byte[]{}, 5));
        Cursor cursor = null;
        try {
            cursor = errorRegistry.dbHelper.getWritableDatabase()
                    .rawQuery(Base64Decryptor2.decodeBase64Decrypt(new byte[]{}, 171), null);
            while (cursor.moveToNext()) {
                template = (LaunchEvent) template.clone();
                template.readFrom(cursor);
                storedEvents.add(template);
            }
        } catch (Throwable e) {
            Logger2.log(PICa.decode(new byte[]{}, 148), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Logger2.log(PICa.decode(new byte[]{}, 2) + storedEvents, null);
        if (!storedEvents.isEmpty()) {
            pendingEvents.addAll(storedEvents);
        }
        if (pendingEvents.size() <= 0) {
            return true;
        }

        String[] decryptedHeaders = AppLogHeaders.buildEncryptedHeaderNames(context, configMgrDupl.getHeader(), false);

        for (LaunchEvent series : pendingEvents) {
            if (series.data == null || series.data.length <= 0) {
                successEvents.add(series);
                continue;
            }

            // 按周期配额和丢弃比例 (万分比) 决定是否跳过本条
            boolean dropped;
            sampling:
            {
                if (eventConfig.dropRate > 0) {
                    long period = eventConfig.getIntervalMillis();
                    long now3 = System.currentTimeMillis();
                    long periodStart = eventConfig.periodStart;
                    int periodCount;
                    if (now3 < periodStart + period) {
                        periodCount = eventConfig.periodCount;
                        if (periodCount >= eventConfig.periodLimit) {
                            dropped = true;
                            break sampling;
                        }
                        periodCount++;
                    } else {
                        eventConfig.periodStart = (now3 - periodStart) / period * period + periodStart;
                        periodCount = 1;
                    }
                    eventConfig.periodCount = periodCount;
                }
                int dropRate = eventConfig.dropRate;
                dropped = !(dropRate < 10000 && (dropRate <= 0 || dropRate >= 10000
                        || new Random().nextInt(10000) >= eventConfig.dropRate));
            }
            if (dropped) {
                if (sentRefs.contains(series)) {
                    failEvents.add(series);
                }
                continue;
            }

            int networkState = NetworkHelper.sendWithRetry(decryptedHeaders, series.data, eventConfig);

            if (NetworkHelper.isServerError(networkState)) {
                // 服务端错误: 升一级梯并停止本轮发送
                ThrottleState br = throttle;
                br.isReady();
                if (br.tierIndex < ThrottleState.LIMIT_TABLE.length - 1) {
                    long now3 = System.currentTimeMillis();
                    br.tierIndex++;
                    br.windowSendCount = 1;
                    br.failCount = 0;
                    br.windowStartTime = now3;
                    br.lastSendTime = now3;
                    br.store.settingsPrefs.edit()
                            .putLong(br.keyPrefix + PICa.decode(new byte[]{}, 47), now3)
                            .putInt(br.keyPrefix + PICa.decode(new byte[]{}, 17), br.tierIndex)
                            .apply();
                } else {
                    br.failCount = 0;
                }
                if (sentRefs.contains(series)) {
                    failEvents.add(series);
                }
                break;
            }

            if (networkState != 200) {
                failEvents.add(series);
                continue;
            }
            // 发送成功: 连续成功足够多或距上次超过 30 分钟则降一级梯
            ThrottleState br = throttle;
            br.isReady();
            long now3 = System.currentTimeMillis();
            if (br.failCount < ThrottleState.LIMIT_TABLE[br.tierIndex][1] && now3 - br.lastSendTime <= 1800000L) {
                br.failCount++;
            } else if (br.tierIndex > 0) {
                long now4 = System.currentTimeMillis();
                br.tierIndex--;
                br.windowSendCount = 1;
                br.failCount = 1;
                br.windowStartTime = now4;
                br.lastSendTime = now4;
                br.store.settingsPrefs.edit()
                        .putLong(br.keyPrefix + Base64Decryptor2.decodeBase64Decrypt(new byte[]{}, 130), now4)
                        .putInt(br.keyPrefix + PICa.decode(new byte[]{}, 83), br.tierIndex)
                        .apply();
            }
            successEvents.add(series);
        }

        // 按发送结果更新事件状态
        if (successEvents.size() > 0 || failEvents.size() > 0) {
            errorRegistry.flushEvents(successEvents, failEvents, sentRefs);
        }
        Logger2.log(PICa.decode(new byte[]{}, 183)
                + Base64Decryptor2.decodeBase64Decrypt(new byte[]{}, 216) + successEvents.size() + PICa.decode(new byte[]{}, 62) + pendingEvents.size(), null);
        return true;
    }
}
