/*
 * Client-side binder proxy for a remote advertising-identifier service, declared as an AIDL-style
 * interface with two calls. The nested Proxy wraps an IBinder and turns each method into one
 * synchronous transaction: it writes the interface descriptor token and any arguments, transacts a
 * fixed code, rethrows any remote exception, then reads the reply. Both parcels are recycled
 * whatever the outcome.
 */
package ads.identifier.client.internal.service.remote.binder.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AdIdService extends IInterface {
    String getId() throws RemoteException;

    boolean setAdOptOut(boolean adOptOut) throws RemoteException;

    public abstract class BinderStub extends Binder implements AdIdService {

        /**
         * Zero value reused as the integer encoding of false when writing the opt-out flag.
         */
        public static final int noTransaction = 0;


        /**
         * Holds no state besides the remote binder, so every call goes straight to the other
         * process.
         */
        public static class Proxy implements AdIdService {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getId() throws RemoteException {
                // Parcels come from a shared pool, so the finally block must recycle both, even
                // when transact or readException throws.
                Parcel paramParcel=Parcel.obtain();
                Parcel reply=Parcel.obtain();
                String _result;

                try {
                    // The remote side checks this descriptor before acting on the transaction, so
                    // it must be written first.
                    paramParcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    if (!this.remote.transact(1, paramParcel, reply, 0)) {
                        int defaultCode = AdIdService.BinderStub.noTransaction;
                    }
                    // Rethrows an exception written by the remote side before the result is read;
                    // in that case _result is never returned.
                    reply.readException();
                    _result = reply.readString();
                    } finally {
                    reply.recycle();
                    paramParcel.recycle();
                }
                return _result;
            }

            @Override
            public boolean setAdOptOut(boolean flag) throws RemoteException {
                boolean flag1 = true;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;

                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    // Booleans travel as ints: true becomes 1, false becomes 0.
                    int i = ((flag) ? 1 : noTransaction);

                    data.writeInt(i);
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int defaultCode = AdIdService.BinderStub.noTransaction;
                    }
                    reply.readException();
                    // Any nonzero reply counts as true; for example 2 returns true and 0 returns
                    // false.
                    result = reply.readInt();
                    if (result == 0){
                        flag1 = false;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return flag1;
            }
        }

    }

}
