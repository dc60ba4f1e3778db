package com.qq.e.ads.hybrid;

import android.content.Context;

import com.qq.e.ads.AbstractAD;
import com.qq.e.comm.pi.HADI;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.AdErrorConvertor;
import com.qq.e.comm.util.GDTLogger;
import com.text.decode.StringDecoder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.decode.Base64Decryptor;

public class HybridAD extends AbstractAD<HADI> implements HADI {

    public static final int DEFAULT_ERROR_CODE = 0;
    public HybridADSetting setting;
    public HybridADListener listener;

    public CountDownLatch readyLatch = new CountDownLatch(1);

    public HybridAD(Context activity, HybridADSetting setting, HybridADListener listener) {
        this.setting = setting;
        this.listener = listener;
        loadAd(activity, Base64Decryptor.decrypt(new byte[]{}, 33));
    }

    public HADI createHADI(POFactory factory) {
        return factory.getHybridAD(setting, listener);
    }

    @Override
    public HADI createAd(Context context, POFactory factory, String appId, String userId, String name) {
        return createHADI(factory);
    }

    @Override
    public void onAdLoaded(HADI ad) {
        signalReady();
    }

    @Override
    public void onError(int errcode) {
        HybridADListener listener = this.listener;
        if (listener != null) {
            listener.onError(AdErrorConvertor
                    .formatErrorCode(errcode));
        }
        readyLatch.countDown();
    }

    public void signalReady() {
        readyLatch.countDown();
    }

    @Override
    public void loadUrl(final String url) {
        if (!isReady()) {
            return;
        }
        if (isLoaded()) {
            if (this.ad != null) {
                this.ad.loadUrl(url);
            } else {
                logError(StringDecoder.decrypt(new byte[]{}, 28));
            }
        } else {
            Thread thread = new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        // wait up to 30 seconds for the ad to become ready
                        readyLatch.await(30L, TimeUnit.SECONDS);
                        if (HybridAD.this.isLoaded() && HybridAD.this.ad != null) {
                            HybridAD.this.ad.loadUrl(url);
                        } else {
                            GDTLogger.e(Base64Decryptor.decrypt(new byte[]{}, 13));
                            HybridAD.this.reportError(2001);
                        }
                    } catch (InterruptedException e1) {
                        GDTLogger.e(Base64Decryptor.decrypt(new byte[]{}, 28));
                        HybridAD.this.reportError(2001);
                    }
                }
            });
            thread.start();
        }
    }

}
