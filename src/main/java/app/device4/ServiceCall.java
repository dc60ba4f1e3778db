package app.device4;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Binds a vendor's id service, waits for it on the calling (worker) thread, reads one value
 * through the converter and unbinds.
 */
public class ServiceCall<SERVICE, RESULT> {

    public static final long TIMEOUT_SECONDS = 3;

    public final Context context;
    public final Intent intent;
    public final Converter2<SERVICE, RESULT> converter;

    public ServiceCall(Context context, Intent intent, Converter2<SERVICE, RESULT> converter) {
        this.context = context;
        this.intent = intent;
        this.converter = converter;
    }

    public RESULT fetch() {
        final CountDownLatch latch = new CountDownLatch(1);
        final IBinder[] holder = new IBinder[1];
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                holder[0] = service;
                latch.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            if (holder[0] == null) {
                return null;
            }
            SERVICE service = converter.asInterface(holder[0]);
            return converter.convert(service);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                context.unbindService(connection);
            } catch (Throwable ignore) {
            }
        }
    }

    /** Wraps the bound binder and reads the value from it. */
    public interface Converter2<S, R> {
        R convert(S service) throws RemoteException;

        S asInterface(IBinder binder);
    }
}
