package app.device4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Binder interface of a vendor OAID service. */
public interface IOaidService extends IInterface {

    abstract class Stub extends Binder implements IOaidService {

        public static class Proxy implements IOaidService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
