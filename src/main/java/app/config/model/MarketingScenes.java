package app.config.model;

import app.json.annotations.JsonFieldName;

public final class MarketingScenes {
    @JsonFieldName("wifi")
    private WifiConfig wifi;

    @JsonFieldName("lock")
    private LockConfig lock;

    @JsonFieldName("home")
    private HomeConfig home;

    @JsonFieldName("timer")
    private TimerConfig timer;

    @JsonFieldName("unlock")
    private UnlockConfig unlock;

    @JsonFieldName("electric")
    private PopConfig electric;

    @JsonFieldName("charge")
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
