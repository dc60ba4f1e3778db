package app.news.libloader;

import com.t.n.StringDecoder;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.core.log.Logger;
import app.decode.Base64Decryptor;

public class NativeLibLoader {
    public static volatile boolean firstLibLoaded;
    public static volatile boolean secondLibLoaded;

    public static volatile String secondLibName;
    public static volatile String firstLibName;

    public static Lock lock;

    static {
        NativeLibLoader.secondLibName = Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 207);
        NativeLibLoader.firstLibName = Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 145);
        lock = new ReentrantLock();
    }

    public NativeLibLoader() {
        super();
    }

    // Loads both native libraries once; returns whether both are loaded.
    public static boolean loadLibraries() {
        try {
            NativeLibLoader.lock.lock();
            if (!NativeLibLoader.firstLibLoaded) {
                System.loadLibrary(NativeLibLoader.firstLibName);
                NativeLibLoader.firstLibLoaded = true;
            }
            if (!NativeLibLoader.secondLibLoaded) {
                System.loadLibrary(NativeLibLoader.secondLibName);
                NativeLibLoader.secondLibLoaded = true;
            }
        } catch (Error e) {
            Logger.log(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 111), Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 199) + NativeLibLoader
                    .secondLibLoaded + StringDecoder.decode(new byte[] {}, 87) + NativeLibLoader.firstLibLoaded + Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 97) + e.toString());
        } finally {
            NativeLibLoader.lock.unlock();
        }

        return NativeLibLoader.secondLibLoaded && NativeLibLoader.firstLibLoaded;
    }
}
