/*
 * Produces a build-date string. It starts from Build.TIME formatted with a SimpleDateFormat
 * pattern. It then tries to replace that value with the second part of a string obtained by
 * reflectively calling a static String-taking method. Any exception on the reflective path is
 * swallowed, leaving the formatted date.
 */
package app.util.version;

import android.annotation.SuppressLint;
import android.os.Build;

import com.t.strings.StringDecoder;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.decode.Base64Decryptor;

public class BuildInfo {

    @SuppressLint({"PrivateApi", "SimpleDateFormat"})
    public static String getBuildDate() {
        Date date = new Date(Build.TIME);
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 59));
        String buildDate = sdf.format(date); // 默认值：本地格式化结果

        try {
            // 通过反射调用目标类的静态方法取得字符串
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, 19));
            Method lookupMethod = targetClass.getMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 218), String.class);
            // invoke receives the Class object as its target; for a static method that receiver is
            // ignored.
            String value = (String) lookupMethod.invoke(targetClass, StringDecoder.decode(new byte[]{}, 140));

            // The reflected value is used only when it is non-empty and splitting yields a
            // non-empty second element. Otherwise the formatted Build.TIME is returned.
            if (value != null && !value.isEmpty()) {
                // 分隔后取第 2 部分
                String[] parts = value.split(StringDecoder.decode(new byte[]{}, 52));

                if (parts.length > 1 && !parts[1].isEmpty()) {
                    buildDate = parts[1];
                }
            }

        } catch (Exception ignored) {
        }

        return buildDate;
    }
}
