/*
 * An AbstractIdProvider for IOaidService that passes a decoded name to its base class. It
 * overrides buildIntent to return an explicit Intent with a decoded action and component, and
 * createConverter to return an OaidServiceProxy, which reads a String from the bound service.
 */
package app.device4;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

/**
 * 绑定 OAID 服务的连接器
 */
public final class OaidServiceConnector extends AbstractIdProvider<IOaidService> {
    public OaidServiceConnector() {
        super(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 235));
    }

    @Override
    public Intent buildIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, 214));
        intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, 191), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 11)));
        return intent;
    }

    @Override
    public ServiceBinder.Converter2<IOaidService, String> createConverter() {
        return new OaidServiceProxy();
    }
}
