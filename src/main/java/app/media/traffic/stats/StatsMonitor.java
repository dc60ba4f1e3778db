package app.media.traffic.stats;

import com.strings.codec.StringDecoder;

import app.decode.Base64Decryptor;

import app.common.util.log.core.api.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;

// 流量统计监控器
public class StatsMonitor implements StatsReader, StatsObserver {

    public StatsEngine engine = null;
    public Timer timer;

    public StatsMonitor(StatsContext setting)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // 通过反射调用静态方法获取统计引擎实例
        Class<?> clazz = null;
        try {
            clazz = Class.forName(StringDecoder.decode(new byte[]{}, 56));
        } catch (ClassNotFoundException e) {
            Logger.error(
                    StringDecoder.decode(new byte[]{}, 165),
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 100));
        }
        Method method = clazz.getMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 36));
        if (method == null) {
            Logger.error(
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 219),
                    StringDecoder.decode(new byte[]{}, 230));
        }
        engine = (StatsEngine) method.invoke(null);
        if (engine == null) {
            Logger.error(
                    StringDecoder.decode(new byte[]{}, 86),
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 184));
        }
    }

    @Override
    public TrafficSnapshot getSnapshot() {
        return null;
    }

    @Override
    public TrafficSnapshot getSummary() {
        return null;
    }

    @Override
    public float getValue(int dataType) {
        return (float) engine.getAverage();
    }

    @Override
    public float getAverage() {
        return getValue(0);
    }

    @Override
    public float getPeak() {
        return -1;
    }

    @Override
    public ArrayList<String> getWarnings(int a) {
        return null;
    }

    public void handleState(int state, StatsCallback callback) {
        if (state == 4) {
            if (timer != null) {
                timer.cancel();
            }
            engine.setLevel(4);
        } else if (state == 5) {
            engine.setListener(this);
            engine.setCallback(callback);
            engine.setLevel(5);
            timer = new Timer(StringDecoder.decode(new byte[]{}, 147));
            timer.schedule(new StatsTimerTask(this), 500, 500);
        }
    }

    @Override
    public void record(long bytes, long time) {
        if (time <= 0) {
            return;
        }
        // 比特率：字节数 * 8 / 秒数
        double rate = (bytes * 8.0) / (time / 1000.0);
        engine.update(rate, bytes, time);
    }

    @Override
    public void report(Sample data, Map<String, Integer> categoryMap) {

    }

    @Override
    public void reportEvent(String tag, Map<String, Integer> params) {

    }
}
