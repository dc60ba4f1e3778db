/*
 * Registers one parameter with the ParamRegistry singleton when DRouter runs this class as an
 * Initializer service; Base64Decryptor decodes the key and StringDecoder decodes the value.
 */
package app.init.impl;

import com.didi.drouter.annotation.Service;
import com.text.codec.StringDecoder;

import ads.core.ParamRegistry;
import app.decode.Base64Decryptor;

@Service(function = ParamRegistry.Initializer.class)
public final class CoreServiceInit implements ParamRegistry.Initializer {
  @Override
  public void run() {
    ParamRegistry.getInstance()
        .addParam(Base64Decryptor.decodeBase64Decrypt(new byte[0], 1), StringDecoder.decode(new byte[0], 215));
  }
}
