package app.device4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IdBinderService extends IInterface {
    public static abstract class Stub extends Binder implements IdBinderService {

        public static final int DEFAULT_CODE = 0;

        public static class Proxy2 implements IdBinderService {
            public IBinder remote;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }


            @Override
            public IBinder asBinder() {
                return this.remote;
            }

        }
    }
}
