/*
 * Reads a string id from a bound remote service through raw Binder transactions. asInterface wraps
 * an IBinder as an IBinderService, preferring a local implementation and otherwise a Proxy2.
 * convert sends transaction code 1 through the proxy's remote binder and reads back the reply
 * string.
 */
package app.device4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.decode.Base64Decryptor;

public class RemoteIdConverter implements ServiceCall.Converter2<IBinderService, String> {
  @Override
  public String convert(IBinderService service) throws RemoteException {
     if (service == null) {
        return null;
     }
     else {
      IBinderService.Stub.Proxy2 proxy = (IBinderService.Stub.Proxy2) service;
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      String result;
      // The finally block recycles both parcels even when transact or readException throws.
      try {
       data.writeInterfaceToken(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 45));
       // Transaction 1 returns the id as a string.
       proxy.remote.transact(1, data, reply, 0);
       // readException rethrows any exception raised on the service side before the result string
       // is read.
       reply.readException();
       result = reply.readString();
      }
      finally {
       reply.recycle();
       data.recycle();
      }
      return result;
     }
   }

  @Override
  public IBinderService asInterface(IBinder obj) {
     if (obj == null) {
        return null;
     }
     else {
      IInterface iin = obj.queryLocalInterface(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 250));
      return (((iin != null) && (iin instanceof IBinderService))?((IBinderService)iin):(new IBinderService.Stub.Proxy2(obj)));
     }
   }
}
