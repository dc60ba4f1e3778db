package app.config.model;

import com.google.gson.annotations.SerializedName;

public final class MarketingScenes {
    @SerializedName("wifi")
    private WifiConfig wifi;

    @SerializedName("lock")
    private LockConfig lock;

    @SerializedName("home")
    private HomeConfig home;

    @SerializedName("timer")
    private TimerConfig timer;

    @SerializedName("unlock")
    private UnlockConfig unlock;

    @SerializedName("electric")
    private PopConfig electric;

    @SerializedName("charge")
    private ChargeConfig charge;

    public final WifiConfig getWifi() {
        return this.wifi;
    }

    public final void setWifi(WifiConfig wifiConfig) {
        this.wifi = wifiConfig;
    }

    public final LockConfig getLock() {
        return this.lock;
    }

    public final void setLock(LockConfig lockConfig) {
        this.lock = lockConfig;
    }

    public final HomeConfig getHome() {
        return this.home;
    }

    public final void setHome(HomeConfig homeConfig) {
        this.home = homeConfig;
    }

    public final TimerConfig getTimer() {
        return this.timer;
    }

    public final void setTimer(TimerConfig timerConfig) {
        this.timer = timerConfig;
    }

    public final UnlockConfig getUnlock() {
        return this.unlock;
    }

    public final void setUnlock(UnlockConfig unlockConfig) {
        this.unlock = unlockConfig;
    }

    public final PopConfig getElectric() {
        return this.electric;
    }

    public final void setElectric(PopConfig chargeConfig) {
        this.electric = chargeConfig;
    }

    public final ChargeConfig getCharge() {
        return this.charge;
    }

    public final void setCharge(ChargeConfig chargePopConfig) {
        this.charge = chargePopConfig;
    }
}
