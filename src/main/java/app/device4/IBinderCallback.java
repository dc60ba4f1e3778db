/*
 * Declares a Binder interface whose Stub only carries a DEFAULT_CODE of 0, and whose Proxy2 keeps
 * a remote IBinder and hands it back unchanged from asBinder.
 */
package app.device4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IBinderCallback extends IInterface {
    abstract class Stub extends Binder implements IBinderCallback {
        public static final int DEFAULT_CODE;

        static {
            DEFAULT_CODE = 0;
        }

        public static class Proxy2 implements IBinderCallback {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
