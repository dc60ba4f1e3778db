// Stand-in for the video engine's GL renderer (a renderer is not rebuilt here): the bridge to the engine's native
// effect renderer, which is not here, so no method resolves and each call answers null.
package app.dp.reflect;

import java.lang.reflect.Method;

public class ReflectBridge {
    public Object instance;
    public Method loadMethod;
    public Method renderMethod;
    public Method drawMethod;
    public Method releaseMethod;

    public void resolveMethods() {
    }

    public Object invokeMethod(Method method, Object target, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (Exception e) {
            return null;
        }
    }

    public void release() {
        instance = null;
    }
}
