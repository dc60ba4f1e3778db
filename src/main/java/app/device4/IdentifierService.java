/*
 * Declares a Binder interface with an abstract stub and a proxy. The proxy only wraps a remote
 * IBinder and hands it back from asBinder; no transaction methods are declared.
 */
package app.device4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IdentifierService extends IInterface {

    public static abstract class IdentifierServiceStub extends Binder implements IdentifierService {
        public static final int TRANSACTION_CODE = 0;

        public static class IdentifierServiceProxy implements IdentifierService {
            public IBinder remote;

            public IdentifierServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
