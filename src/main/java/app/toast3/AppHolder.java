/*
 * Invocation handler that forwards every call to the wrapped target, except that for three decoded
 * method names it overwrites the first argument with a decoded string before forwarding.
 */
package app.toast3;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import app.decode.Base64Decryptor;

public final class AppHolder implements InvocationHandler {
    public final Object target;

    public AppHolder(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 90).equals(method.getName())
                || Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 222).equals(method.getName())
                || Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 247).equals(method.getName())) {
            // Those methods must take at least one argument, or this write throws.
            args[0] = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 180);
        }
        return method.invoke(target, args);
    }
}
