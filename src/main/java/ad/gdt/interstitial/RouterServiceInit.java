/*
 * Registers one key/value pair with the ParamRegistry singleton when DRouter runs this class as an
 * Initializer service.
 */
package ad.gdt.interstitial;

import com.didi.drouter.annotation.Service;
import com.text.codec.StringDecoder;

import ads.core.ParamRegistry;

@Service(function = ParamRegistry.Initializer.class)
public final class RouterServiceInit implements ParamRegistry.Initializer {
  @Override
  public void run() {
    ParamRegistry.getInstance()
        .addParam(StringDecoder.decode(new byte[0], 26), StringDecoder.decode(new byte[0], 55));
  }
}
