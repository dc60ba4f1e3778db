/*
 * Turns a bound IBinder into an IOaidService and reads one string from it through a raw Binder
 * transaction. asInterface uses the local object when queryLocalInterface returns an IOaidService
 * and otherwise wraps the binder in Stub.Proxy. convert then calls the remote side directly.
 */
package app.device4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.decode.Base64Decryptor;

public class OaidServiceProxy implements ServiceBinder.Converter2<IOaidService, String> {

    @Override
    public String convert(IOaidService binder) throws RemoteException {
        String result;
        if (binder == null) {
            result = null;
        } else {
            // Requires binder to be a Stub.Proxy, because the call goes through its remote IBinder
            // field.
            IOaidService.Stub.Proxy proxy = (IOaidService.Stub.Proxy) binder;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                String token = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 214);
                data.writeInterfaceToken(token);
                int method = 3;
                // Flags 0 make a synchronous call that waits for the reply. readException rethrows
                // any exception the remote side wrote before the string is read.
                proxy.remote.transact(method, data, reply, 0);
                reply.readException();
                result = reply.readString();
            } finally {
                // Recycling in finally returns both parcels to the pool even when transact or
                // readException throws.
                reply.recycle();
                data.recycle();
            }
        }
        return result;
    }

    @Override
    public IOaidService asInterface(IBinder service) {
        IOaidService result;
        if (service == null) {
            result = null;
        } else {
            String desc = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 170);
            IInterface iin = service.queryLocalInterface(desc);
            if (iin == null || !(iin instanceof IOaidService)) {
                result = new IOaidService.Stub.Proxy(service);
            } else {
                result = (IOaidService) iin;
            }
        }
        return result;
    }
}
