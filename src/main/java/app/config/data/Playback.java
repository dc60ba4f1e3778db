/*
 * Stores player settings as int flags, a long timeout, and string lists of speeds and tags. The
 * constructor sets autoNext, interruptedSeek, watermarkFlag and maxSkip to 1 and gives speeds an
 * empty list. Every other int stays 0 and tags stays null. Each setter assigns its field without
 * any check, so negative or out-of-range values are stored as given.
 */
package app.config.data;

import java.util.Collections;
import java.util.List;

public class Playback {
    public int autoNext;
    public int autoPlay;
    public int autoReset;
    public int interruptedSeek;
    public int intvFlag;
    public int audioOnly;
    public int itv;
    public int latency;
    public int rapidStart;
    public int skipFtl;
    public int skipSeek;
    public int tracking;
    public int quality;
    public int trafficBased;
    public int watermarkFlag;
    public long timeout;
    public int vttFlag;
    public int volume;
    public int psw;

    public int maxSkip;

    public List<String> speeds;
    public List<String> tags;

    /**
     * Collections.emptyList() is immutable, so calling add on speeds before setSpeeds replaces it
     * throws UnsupportedOperationException.
     */
    public Playback() {
        this.autoNext = 1;
        this.interruptedSeek = 1;
        // itv and trafficBased are set to 0, which is the value Java would already give them.
        this.itv = 0;
        this.trafficBased = 0;
        this.speeds = Collections.emptyList();
        this.watermarkFlag = 1;
        // maxSkip defaults to 1, not 0.
        this.maxSkip = 1;
    }

    public void setAutoNext(int autoNext) {
        this.autoNext = autoNext;
    }

    public void setWatermarkFlag(int watermarkFlag) {
        this.watermarkFlag = watermarkFlag;
    }

    public void setItv(int itv) {
        this.itv = itv;
    }

    public void setRapidStart(int rapidStart) {
        this.rapidStart = rapidStart;
    }

    public void setMaxSkip(int maxSkip) {
        this.maxSkip = maxSkip;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setPsw(int psw) {
        this.psw = psw;
    }

    public void setIntvFlag(int intvFlag) {
        this.intvFlag = intvFlag;
    }

    /**
     * Stores the caller's list reference as is; passing null leaves tags null.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setVttFlag(int vttFlag) {
        this.vttFlag = vttFlag;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * Replaces the default empty list with the caller's reference. Passing null makes speeds null,
     * unlike the constructor's empty default.
     */
    public void setSpeeds(List<String> speeds) {
        this.speeds = speeds;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setTrafficBased(int trafficBased) {
        this.trafficBased = trafficBased;
    }

    public void setInterruptedSeek(int interruptedSeek) {
        this.interruptedSeek = interruptedSeek;
    }

    public void setTracking(int tracking) {
        this.tracking = tracking;
    }

    public void setSkipFtl(int skipFtl) {
        this.skipFtl = skipFtl;
    }

    public void setLatency(int latency) {
        this.latency = latency;
    }

    public void setAutoReset(int autoReset) {
        this.autoReset = autoReset;
    }

    public void setAutoPlay(int autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setAudioOnly(int audioOnly) {
        this.audioOnly = audioOnly;
    }

    public void setSkipSeek(int skipSeek) {
        this.skipSeek = skipSeek;
    }
}
