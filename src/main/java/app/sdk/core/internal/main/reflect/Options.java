package app.sdk.core.internal.main.reflect;

import app.core.log.Logger;
import app.decode.Base64Decryptor;

import com.text.codec.StringDecoder;

import java.lang.reflect.Method;

/**
 * 反射调用封装
 * <p>
 * 通过反射加载目标类, 缓存其方法句柄与实例
 */
public class Options {

    /**
     * 目标类 实例对象
     */
    public Object instance;

    /**
     * 参数为 (String, int, boolean) 的方法
     */
    public Method loadMethod;

    /**
     * 参数为 (String, int, boolean, int, int) 的方法
     */
    public Method renderMethod;

    /**
     * 参数为 (int, int, int, float[], boolean) 的方法
     */
    public Method drawMethod;

    /**
     * 无参方法
     */
    public Method releaseMethod;

    /**
     * 无参方法, 由 release() 调用
     */
    public Method destroyMethod;


    /**
     * 构造时 预先反射方法
     */
    public Options() {
        Logger.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0xa3), StringDecoder.decode(new byte[]{}, 0x14));
        initMethods();
    }


    /**
     * 重置
     */
    public void release() {
        if (instance != null && destroyMethod != null) {
            invokeMethod(destroyMethod, instance);
            Logger.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0x03), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0x16));
        }
        instance = null;
    }


    /**
     * 使用反射 调用目标对象方法
     *
     * @param method 方法句柄
     * @param object 目标对象
     * @param args   请求参数
     * @return 响应结果
     */
    public final Object invokeMethod(Method method, Object object, Object... args) {
        if (method != null && object != null) {
            try {
                return method.invoke(object, args);
            } catch (Exception e) {
                Logger.log(StringDecoder.decode(new byte[]{}, 0x1c), e.toString());
            }
        }
        return null;
    }


    /**
     * 预先反射类结构
     * <p>
     * 初始化 反射方法对象 (失败 置空)
     */
    public final void initMethods() {
        try {
            Class<?> clazz = Class.forName(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0x9e));

            loadMethod = clazz.getDeclaredMethod(
                    StringDecoder.decode(new byte[]{}, 0x64),
                    String.class,
                    Integer.TYPE,
                    Boolean.TYPE);

            renderMethod = clazz.getDeclaredMethod(
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0x91),
                    String.class,
                    Integer.TYPE,
                    Boolean.TYPE,
                    Integer.TYPE,
                    Integer.TYPE);

            drawMethod = clazz.getDeclaredMethod(
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0xca),
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    float[].class,
                    Boolean.TYPE);

            // 仅检查方法存在, 结果不保存
            clazz.getDeclaredMethod(
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0xfc),
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Boolean.TYPE);

            releaseMethod = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 0xf8));
            destroyMethod = clazz.getDeclaredMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0x45));
            instance = clazz.newInstance();
        } catch (Exception e) {
            Logger.log(StringDecoder.decode(new byte[]{}, 0x89), StringDecoder.decode(new byte[]{}, 0xee) + e.toString());
            instance = null;
            loadMethod = null;
            renderMethod = null;
            drawMethod = null;
            releaseMethod = null;
            destroyMethod = null;
        }
    }

}
