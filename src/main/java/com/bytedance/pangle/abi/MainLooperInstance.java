/*
 * Lazily obtains one object by loading a class by name and calling a static method on it through
 * reflection, then caches the class and the result in static fields. The first attempt runs on the
 * calling thread under the class lock. If it yields null and the caller is not the main thread,
 * the call is posted to the main looper and the caller waits up to five seconds for it to finish.
 * Failures are logged and never thrown, so callers must handle a null result.
 */
package com.bytedance.pangle.abi;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

public class MainLooperInstance {

        /**
         * Loaded once and reused by later attempts and by the main-thread task, which reads it
         * through getTargetClass.
         */
        private static Class targetClass;
        /**
         * Cached result, written either directly in getInstance or by the main-thread task through
         * setInstance.
         */
        private static Object instance;

    public  static Object setInstance(Object object){
        instance=object;
        return object;
    }

    public static Class getTargetClass(){
        return targetClass;
    }
    
    /**
     * 通过反射获取实例；若在非主线程获取失败，则切到主线程重试，最多等待5秒
     */
    public static final Object getInstance() {
        try {

            // The outer check skips locking once a value exists, and the inner check stops two
            // racing threads from both calling the factory method.
            if (instance == null) {
                synchronized (MainLooperInstance.class) {
                    if (instance == null) {
                        if (targetClass == null) {
                            targetClass = Class.forName(StringDecoder.decode(new byte[]{}, 166));
                        }
                        instance = MethodUtils.invokeStaticMethod(targetClass, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 220));
                    }
                    // The fallback is skipped on the main thread because waiting there would block
                    // the looper that has to run the posted task.
                    if (instance == null && Looper.myLooper() != Looper.getMainLooper()) {
                        final Object lock = new Object();
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    setInstance(MethodUtils.invokeStaticMethod(getTargetClass(), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 107)));
                                } catch (Exception e) {
                                    ZeusLogger.errReport(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 169), StringDecoder.decode(new byte[]{}, 193), e);
                                } finally {
                                    // Notifies in finally so the waiting thread wakes whether the
                                    // reflective call succeeded or threw.
                                    synchronized (lock) {
                                        lock.notify();
                                    }
                                }
                            }
                        });
                        // Skips waiting if the task has already stored a value.
                        if (instance == null){
                            synchronized (lock) {
                                try {
                                    // The wait is bounded at 5000 ms, and the class lock stays
                                    // held throughout. On timeout the method returns whatever
                                    // instance holds, possibly null, and the task may still set it
                                    // later.
                                    lock.wait(5000);
                                } catch (InterruptedException e) {
                                    ZeusLogger.errReport(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 94), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 208), e);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            ZeusLogger.errReport(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 197), StringDecoder.decode(new byte[]{}, 231), e);
        }
        return instance;
    }



}
