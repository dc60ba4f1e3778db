/*
 * Verifies events for one appId on each run through NetworkHelper.verifyEvent and counts failures
 * in a row. Once that count passes three, it turns off AppLog event verification for the appId.
 */
package app.device4;

import com.bytedance.applog.AppLog;
import com.t.n.StringDecoder;

public class EventVerifyTask extends SendTask {

    public final String appId;
    public int consecutiveFailures = 0;

    public EventVerifyTask(AppContext appContext, String appId) {
        super(appContext);
        this.appId = appId;
    }

    @Override
    public long[] getRetryDelays() {
        // One retry step of 1000 ms.
        return new long[]{1000,};
    }

    @Override
    public String getTaskName() {
        return StringDecoder.decode(new byte[]{}, 166);
    }

    @Override
    public long getTimeoutMillis() {
        return 1000L;
    }

    @Override
    public boolean shouldRetry() {
        return true;
    }

    @Override
    public boolean execute() {
        boolean success = NetworkHelper.verifyEvent(null, appId);
        // 连续校验失败超过 3 次后关闭事件校验
        if(success){
            consecutiveFailures=0;
        }else{
            consecutiveFailures++;
        }

        // Example: four failures in a row bring the count to 4 and disable verification. Each
        // later failure disables it again, and any success resets the count to 0.
        if (consecutiveFailures > 3) {
            AppLog.setRangersEventVerifyEnable(false, appId);
        }
        // Reports success whatever the verification result was.
        return true;
    }
}
