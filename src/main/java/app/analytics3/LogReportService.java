/*
 * Registered with DRouter as a ParamRegistry initializer, it adds one parameter to the shared
 * registry when run. The key comes from Base64Decryptor and the value from StringDecoder.
 */
package app.analytics3;

import com.didi.drouter.annotation.Service;
import com.t.n.StringDecoder;

import ads.core.ParamRegistry;
import app.decode.Base64Decryptor;

/**
 * 事件统计上报初始化实现
 */
@Service(function = ParamRegistry.Initializer.class)
public final class LogReportService implements ParamRegistry.Initializer {

    @Override
    public void run() {
        // The singleton is fetched on every run, and the instance holds no state.
        ParamRegistry reg = ParamRegistry.getInstance();
        reg.addParam(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 158), StringDecoder.decode(new byte[]{}, 252));
    }
}
