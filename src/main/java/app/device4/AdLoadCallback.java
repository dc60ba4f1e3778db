package app.device4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

/**
 * Reads the open device id service: call 1 answers the id, call 2 whether ad tracking is limited.
 * Each call is tokened with the remote interface's own descriptor.
 */
public class AdLoadCallback implements ServiceCall.Converter2<IBinder, Pair<String, Boolean>> {

    @Override
    public Pair<String, Boolean> convert(IBinder remote) throws RemoteException {
        if (remote == null) {
            return null;
        }
        String descriptor = remote.getInterfaceDescriptor();
        String id;
        boolean limited;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            remote.transact(1, data, reply, 0);
            reply.readException();
            id = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        data = Parcel.obtain();
        reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            remote.transact(2, data, reply, 0);
            reply.readException();
            limited = reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return new Pair<>(id, limited);
    }

    @Override
    public IBinder asInterface(IBinder binder) {
        return binder;
    }
}
