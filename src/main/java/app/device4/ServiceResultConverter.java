package app.device4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.t.n.StringDecoder;

import java.util.Objects;

public class ServiceResultConverter implements ServiceCall.Converter2 {

    @Override
    public Object convert(Object result) throws RemoteException {
        IBinderCallback.Stub.Proxy2 serviceProxy = (IBinderCallback.Stub.Proxy2) result;
        Objects.requireNonNull(serviceProxy);
        Parcel params = Parcel.obtain();
        Parcel result2 = Parcel.obtain();
        String value;
        try {
            params.writeInterfaceToken(StringDecoder.decode(new byte[]{}, 255));
            serviceProxy.remote.transact(1, params, result2, 0);
            result2.readException();
            value = result2.readString();
        } finally {
            result2.recycle();
            params.recycle();
        }
        return value;
    }


    @Override
    public Object asInterface(IBinder service) {
        int defaultCode = IBinderCallback.Stub.DEFAULT_CODE;
        IBinderCallback callback;
        if (service == null) {
            callback = null;
        } else {
            IInterface local = service.queryLocalInterface(StringDecoder.decode(new byte[]{}, 48));
            callback = local != null && local instanceof IBinderCallback
                    ? (IBinderCallback) local : new IBinderCallback.Stub.Proxy2(service);
        }
        return callback;
    }
}
