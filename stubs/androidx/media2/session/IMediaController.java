// Stand-in for androidx.media2 (media2-session), which no registry serves at a usable version here: the
// controller's binder interface with its usual Stub.asInterface; no session calls are made through it.
package androidx.media2.session;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IMediaController extends IInterface {
    String DESCRIPTOR = "androidx.media2.session.IMediaController";

    abstract class Stub extends Binder implements IMediaController {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMediaController asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IMediaController) {
                return (IMediaController) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IMediaController {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
