/*
 * Registered with DRouter as a ParamRegistry initializer, it adds one key-value pair to the shared
 * registry when run. Both strings are decoded at runtime.
 */
package analytics.dispatch;

import com.didi.drouter.annotation.Service;
import com.t.n.StringDecoder;

import ads.core.ParamRegistry;

/**
 * 报告服务初始化器
 * @description 初始化时向参数注册中心注册参数
 */
@Service(function = ParamRegistry.Initializer.class)
public final class EventReportService implements ParamRegistry.Initializer {

    @Override
    public void run() {
        // 向参数注册中心添加参数
        ParamRegistry registry = ParamRegistry.getInstance();
        // Key and value come from the same decoder with different integer arguments.
        registry.addParam(StringDecoder.decode(new byte[]{}, 83), StringDecoder.decode(new byte[]{}, 112));
    }
}
