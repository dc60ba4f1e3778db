/*
 * Supplies AbstractIdProvider with an explicit Intent for binding the remote id service, plus a
 * RemoteIdConverter that turns the bound IBinderService into a string id.
 */
package app.device4;

import android.content.Context;
import android.content.Intent;

import com.strings.codec.StringDecoder;
import app.decode.Base64Decryptor;

public final class RemoteIdServiceIntent extends AbstractIdProvider<IBinderService> {
  public RemoteIdServiceIntent() {
    super(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 253));
  }

  @Override
  public Intent buildIntent(Context context) {
    Intent i = new Intent();
    // The Intent names both package and class, so binding targets that one component.
    i.setClassName(StringDecoder.decode(new byte[]{}, 57), StringDecoder.decode(new byte[]{}, 160));
    return i;
  }

  @Override
  public ServiceCall.Converter2<IBinderService, String> createConverter() {
    return new RemoteIdConverter();
  }
}
