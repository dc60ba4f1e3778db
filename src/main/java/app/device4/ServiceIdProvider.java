package app.device4;

import android.content.Context;
import android.content.Intent;

import app.decode.Base64Decryptor;
import com.t.n.StringDecoder;

public final class ServiceIdProvider extends AbstractIdProvider<IBinderCallback> {
    public ServiceIdProvider() {
        super(StringDecoder.decode(new byte[]{}, 10));
    }

    @Override
    public Intent buildIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(StringDecoder.decode(new byte[]{}, 197),
                Base64Decryptor.decrypt(new byte[]{}, 162));
        return intent;
    }

    @Override
    public ServiceCall.Converter2<IBinderCallback, String> createConverter() {
        return new ServiceResultConverter();
    }


}
