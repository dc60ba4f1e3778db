/*
 * Treats a null reference and a zero-length string alike as empty.
 */
package app.core.util;

/**
 * 字符串工具类
 */
public final class StringUtils {
    /**
     * 判断是否为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
