package app.device4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Binder interface of a vendor id service that answers the id for a package and its signature. */
public interface IdService extends IInterface {

    abstract class Stub extends Binder implements IdService {
        public static final int TRANSACTION_getId = IBinder.FIRST_CALL_TRANSACTION;

        public static class Proxy implements IdService {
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
