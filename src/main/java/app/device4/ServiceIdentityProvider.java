/*
 * Obtains a device id by binding to another app's service over Binder, falling back to a wrapped
 * provider. When there is no fallback, or `InstalledVersionCheck` reports the target package
 * present, it binds an explicit intent through `ServiceBinder`. `asInterface` turns the binder
 * into an `IdService`, and `convert` hashes this app's first signing certificate to lowercase hex.
 * `convert` then sends package name, digest and a third string in transaction 1, reading one
 * string back as the id. Otherwise both `getIdInfo` and `isSupported` delegate to
 * `fallbackProvider`.
 */
package app.device4;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.tools.strings.StringDecoder;

import java.security.MessageDigest;

import app.decode.Base64Decryptor;

public final class ServiceIdentityProvider implements IdProvider {

    public final IdProvider fallbackProvider;

    public LazyValue2<Boolean> installedChecker = new InstalledVersionCheck();

    public ServiceIdentityProvider(IdProvider iDSupplier) {
        this.fallbackProvider = iDSupplier;
    }

    @Override
    public IdProvider.IdInfo getIdInfo(final Context context) {
        // With a null fallback the service is tried even when the check would report the package
        // missing.
        if (this.fallbackProvider == null || this.installedChecker.get(context).booleanValue()) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 36), StringDecoder.decode(new byte[]{}, 112)));
            intent.setAction(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 138));
            IdProvider.IdInfo readInfo = new IdProvider.IdInfo();
            readInfo.id = (String) new ServiceBinder<>(context, intent, new ServiceBinder.Converter2() {
                @Override
                public Object convert(Object o) throws RemoteException {
                    IdService idService = (IdService) o;
                    String localString = null;
                    if (idService != null) {
                        Signature[] signArr;
                        try {
                            // Flag 64 is `PackageManager.GET_SIGNATURES`; without it `signatures`
                            // would not be filled in.
                            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
                            if (packageInfo != null) {
                                signArr = packageInfo.signatures;
                            } else {
                                signArr = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            signArr = null;
                        }
                        String signatureDigest;
                        // Only the first signature is hashed; no signatures yields a null digest
                        // and therefore no transaction.
                        if (signArr != null && signArr.length > 0) {
                            byte[] bArr = signArr[0].toByteArray();
                            try {
                                MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, 28));
                                if (instance != null) {
                                    byte[] digest = instance.digest(bArr);
                                    // Two lower-case hex digits per byte
                                    StringBuilder hexBuilder = new StringBuilder();
                                    for (byte b : digest) {
                                        // OR-ing with 256 forces three hex digits, and
                                        // `substring(1, 3)` keeps the last two, so leading zeros
                                        // survive. For example, byte 0x0A becomes 0x10A, giving
                                        // "10a" and then "0a".
                                        hexBuilder.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
                                    }
                                    signatureDigest = hexBuilder.toString();
                                } else {
                                    signatureDigest = null;
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                signatureDigest = null;
                            }
                        } else {
                            signatureDigest = null;
                        }
                        // An empty or null digest skips the call, so `convert` returns null and
                        // the id stays null.
                        if (!TextUtils.isEmpty(signatureDigest)) {
                            String packageName = context.getPackageName();
                            String decodeBase64Decrypt = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 238);
                            IdService.Stub.Proxy proxy = (IdService.Stub.Proxy) idService;
                            Parcel obtain = Parcel.obtain();
                            Parcel obtain2 = Parcel.obtain();
                            try {
                                // The interface token and the three strings must be written in
                                // this order to match what the remote side reads.
                                obtain.writeInterfaceToken(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 47));
                                obtain.writeString(packageName);
                                obtain.writeString(signatureDigest);
                                obtain.writeString(decodeBase64Decrypt);
                                proxy.remote.transact(1, obtain, obtain2, 0);
                                // `readException` rethrows any exception reported by the remote
                                // side before the result string is read.
                                obtain2.readException();
                                localString = obtain2.readString();
                            } finally {
                                obtain2.recycle();
                                obtain.recycle();
                            }
                        }
                    }
                    return localString;
                }

                @Override
                public Object asInterface(IBinder iBinder) {
                    IdService idService;
                    int i = IdService.Stub.TRANSACTION_getId;
                    if (iBinder == null) {
                        idService = null;
                    } else {
                        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode(new byte[]{}, 39));
                        // A local `IdService` is used directly when the binder lives in this
                        // process; any other binder is wrapped in a Proxy.
                        if (queryLocalInterface == null || !(queryLocalInterface instanceof IdService)) {
                            idService = new IdService.Stub.Proxy(iBinder);
                        } else {
                            idService = (IdService) queryLocalInterface;
                        }
                    }
                    return idService;
                }
            }).fetch();
            return readInfo;
        }
        return this.fallbackProvider.getIdInfo(context);
    }

    @Override
    public boolean isSupported(Context context) {
        // With no fallback, or with the package present, the installed check alone is the answer;
        // otherwise the fallback decides.
        boolean booleanValue = this.installedChecker.get(new Object[]{context}).booleanValue();
        if (this.fallbackProvider == null || booleanValue) {
            return booleanValue;
        }
        return this.fallbackProvider.isSupported(context);
    }
}
