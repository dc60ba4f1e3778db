package app.device4;

import android.os.Build;
import android.text.TextUtils;

import app.decode.Base64Decryptor;
import com.t.n.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class DeviceUtils {

    public static final CharSequence DECODED_1 = Base64Decryptor.decrypt(new byte[]{}, 23);
    public static final CharSequence DECODED_2 = StringDecoder.decode(new byte[]{}, 161);

    public static boolean isClassPresent() {
        String className = StringDecoder.decode(new byte[]{}, 225);
        try {
            return Class.forName(className).getName().length() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 品牌或厂商名称以指定前缀开头时返回 true
     */
    public static boolean isVendorDevice() {
        if (TextUtils.isEmpty(Build.BRAND)
                || !Build.BRAND.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, 79))) {
            return !TextUtils.isEmpty(Build.MANUFACTURER)
                    && Build.MANUFACTURER.toLowerCase().startsWith(Base64Decryptor.decrypt(new byte[]{}, 238));
        } else {
            return true;
        }
    }



    public static boolean isManufacturerMatch() {
        if (!TextUtils.isEmpty(Build.MANUFACTURER)) {
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            return manufacturer.contains(Base64Decryptor.decrypt(new byte[]{}, 102));
        } else {
            return false;
        }
    }

    public static String readProperty(String property) {
        String value = "";
        BufferedReader bufferedReader = null;
        try {
            Process process = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, 190) + property);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            value = bufferedReader.readLine();
            process.destroy();
        } catch (Throwable t) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
            return value;
        }
        try {
            bufferedReader.close();
        } catch (IOException e) {
        }
        return value;
    }


    public static String readCommandOutput() {
        BufferedReader reader = null;
        String value = null;
        try {
            Process process = Runtime.getRuntime().exec(Base64Decryptor.decrypt(new byte[]{}, 155));
            reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()), 1024);
            value = reader.readLine();
            reader.close();
        } catch (Throwable throwable) {
            Logger2.log(Base64Decryptor.decrypt(new byte[]{}, 91), throwable);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return value;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.trim();
    }

    public static boolean isDisplayMatch() {
        if (!TextUtils.isEmpty(Build.DISPLAY)
                && Build.DISPLAY.contains(Base64Decryptor.decrypt(new byte[]{}, 231))) {
            return true;
        }
        return StringDecoder.decode(new byte[]{}, 192).equals(Build.USER);
    }
}
