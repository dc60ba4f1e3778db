package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.decode.Base64Decryptor;
import app.executor.PriorityFutureTask;
import app.executor.ThreadPoolManager;
import com.t.n.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public class RomChecker {

    public static boolean checkEnvironment(final Activity activity) {
        String queryKey = Base64Decryptor.decodeBase64Decrypt(new byte[]{48, 103, -34, -96, 25, -46, -94, 83, -6, 6, 116, 58, 121, -103, 8, -74, -4, -111, 3, -46, 48, -35, 70, -108, 17, 63, 39, -40, -106, 54, 116, 48, 87, 4, 81, 62, -98, -126, -83, -90, 55, 85, -100, 122, -81, -72, 15}, 9);
        int isLegalBrandIndex = 0;
        if (ShellInfo.isAvailable()) {
            try {
                ClassLoader cl = activity.getClassLoader();
                String clssss = Base64Decryptor.decodeBase64Decrypt(new byte[]{-64, 49, -96, 98, 114, -49, 48, -93, -62, 53, -51, 1, -20, -97, 58, -99, 22, -81, 64, 28, 77, -17, 55, -33, -59, 84, 75, 116, 49, -14, 111, -64, -115, 90, -102, -41, 86, 18, -32, -110, 10, -42, -30, -51, 45, 102, 32, 33, 95, -119, -11, 73, 34, 19, -73, -34, -3, 11, 82, -5, 112, 93, -95, -50}, 98);
                Class<?> cls = cl.loadClass(clssss);
                Class<?>[] params = new Class<?>[]{String.class, int.class};
                String methodName = StringDecoder.decode(new byte[]{-11, -3, 62, -97, -38, -88, 87, -107, 108, -85, -34, 39, 23, -92, -22, -75, 116, 50, -120, -31, -64, 95}, 126);
                Method method = cls.getMethod(methodName, params);
                isLegalBrandIndex = (Integer) method.invoke(cls, new String(queryKey), 0);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        if (isLegalBrandIndex != 1) {
            boolean classFlag = false;
            try {
                ClassLoader cl = activity.getClassLoader();
                String className = Base64Decryptor.decodeBase64Decrypt(new byte[]{-23, 48, -69, -8, 49, 104, -96, 19, -59, 101, -13, 26, 38, -21, 39, -34, 78, 45, 86, 8, 27, -32, 109, -69, -25, 6, 7, -5, 63, -20, 2, 43, -66, 6, 62, -10, 88, -25, 45, 103, -27, 88, 48, 10, 20, -104, 30, -9, 96, 94, -115, 79, 86, 88, 82, -70, -22, -69, -17, -30, -53, 20, -38, -73, -39, -54}, 41);
                Class<?> cls = cl.loadClass(className);
                String method = Base64Decryptor.decodeBase64Decrypt(new byte[]{89, -93, 24, 90, -72, 14, -51, 99, -23, 50, 36, -102, 71, 114, -24, -67, 11, 27, -97, 50, -49, -96, 24, -90}, 87);
                Method method1 = cls.getMethod(method);
                Object obj = method1.invoke(cls);
                classFlag = (boolean) obj;
            } catch (Throwable e) {
            }
            if (classFlag || hasFeature(activity) || hasReflectFlag(activity) || checkSdk28Flag()) {
            } else {
                return false;
            }
        }
        return true;
    }

    public static int getSizeLevel(Context context) {
        CharSequence source = ShellInfo.sourceLabel;
        int szea;
        int[] resv;
        boolean brandMatched = false;
        try {
            String brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand) && brand.toLowerCase().startsWith(StringDecoder.decode(new byte[]{12, -128, -117, -112}, 15))) {
                brandMatched = true;
            } else {
                String manufacture = Build.MANUFACTURER;
                if (!TextUtils.isEmpty(manufacture)) {
                    manufacture = manufacture.toLowerCase();
                    if (manufacture.startsWith(StringDecoder.decode(new byte[]{-23, -99, -7}, 134))) {
                        brandMatched = true;
                    }
                }
            }
        } catch (Throwable e) {
        }
        if (brandMatched) {
            resv = new int[]{0, 0};
            try {
                ClassLoader cl = context.getClassLoader();
                String sizeClassName = Base64Decryptor.decodeBase64Decrypt(new byte[]{115, -41, 60, 111, 53, 87, -95, 105, 6, -10, -82, 29, -105, 104, 70, -17, -44, -66, -121, 38, -83, 45, 90, -40, 53, 76, 83, -54, -30, -22, 9, -62, 74, 20, -29, 25, -83, 1, -51, 109, -53, 4, 50, 87, -82, -73, -80, 26, 54, 87, -44, 14, 19, 79, 29, 77, -60}, 5);
                Class<?> cls = cl.loadClass(sizeClassName);
                Method getSize = cls.getMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{-21, 44, -67, -18, -125, -27, -16, -41, 14, -16, 106, 3, -82, -64, 93, -119}, 207));
                resv = (int[]) getSize.invoke(cls);
            } catch (Throwable throwable) {
            }
            szea = resv[1];
        } else if (!TextUtils.isEmpty(Build.MANUFACTURER) && Build.MANUFACTURER.toLowerCase().contains(StringDecoder.decode(new byte[]{-101, -2, 62, -98, -26}, 66))) {
            resv = new int[]{0, 0};
            resv[0] = 324;
            resv[1] = 80;
            szea = resv[1];
        } else {
            StringBuffer property = new StringBuffer();
            String commandOutput = "";
            try {
                commandOutput = ShellInfo.readCachedValue();
                if (TextUtils.isEmpty(commandOutput)) {
                    PriorityFutureTask<String> submitTask = new PriorityFutureTask<>(new ShellInfo.CommandTask(StringDecoder.decode(new byte[]{-86, 26}, 86)), 5, 1);
                    ThreadPoolManager.getInstance().execute(new RunnableDelegate(submitTask));
                    commandOutput = submitTask.get(1, TimeUnit.SECONDS);
                }
            } catch (Throwable e) {
            }
            property.append(commandOutput != null ? commandOutput : "");
            boolean sourceMatched = !TextUtils.isEmpty(property) && property.toString().toLowerCase().contains(source);
            if (sourceMatched) {
                resv = new int[]{0, 0};
                resv[0] = DisplayUtil.dpToPx(100.0F);
                resv[1] = DisplayUtil.dpToPx(27.0F);
                szea = resv[1];
            } else {
                szea = DisplayUtil.getStatusBarHeight(context);
            }
        }
        return szea;
    }

    public static boolean hasReflectFlag(Context context) {
        boolean result = false;
        try {
            boolean flag = false;
            ClassLoader cl = context.getClassLoader();
            String mClassName = StringDecoder.decode(new byte[]{0, -18, -58, -112, -14, 4, -57, 24, -104, -45, 105, 30, 12, -10, -48, -44, -81, -121, -1, -126, 52, -16, 72, 117, 92, -4, -11, 44, -66, -118, -12, -47, 90, 4, 103, 51, -58, 73, -1, 8, -29, -115, -113, -14, -87, -75, -34, -70, -106, -70, -18, 114}, 10);
            String mMethodName = Base64Decryptor.decodeBase64Decrypt(new byte[]{-121, -23, -4, -22, -112, -60, -8, 102, 12, -45, -56, -37, 91, -41, -102, 11, -59, 52, 125, -80, 39, -80, 13, -4, 83, -77, 92, -94}, 198);
            Class<?> ReflectClass = cl.loadClass(mClassName);
            Method get = ReflectClass.getMethod(mMethodName, int.class);
            flag = (boolean) get.invoke(ReflectClass, 32);
            result = flag;
        } catch (Throwable e) {
        }
        return result;
    }

    public static boolean hasFeature(Context context) {
        boolean supported = false;
        String featureName = "";
        String baseName = Base64Decryptor.decodeBase64Decrypt(new byte[]{-112, -109, 58, -80, -39, 4, -91, 4, 4, 114, -112, 47, 70, 70, 79, -5, 5, 15, 75, 90, -38, 105, 5, 40}, 6);
        if (!TextUtils.isEmpty(baseName)) {
            String firstReplacement = Base64Decryptor.decodeBase64Decrypt(new byte[]{39, 63, -105, -37, -87, -29, -51, -125, -19, -122}, 254);
            String secondReplacement = StringDecoder.decode(new byte[]{18, 4, -116, 2, 28, 0, 50, 28, -19, -121, -23, -60, 77, 45, -19, 24, -63, 84}, 67);
            if (baseName.contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{50, 124, 58, -53}, 148))) {
                featureName = baseName.replace(StringDecoder.decode(new byte[]{-6, -112, 62, -104, 0, 116, -23, 40}, 41), firstReplacement);
            } else if (baseName.contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{-112, 16, -112, -51, 77, -3}, 51))) {
                featureName = baseName.replace(Base64Decryptor.decodeBase64Decrypt(new byte[]{-23, -80, -88}, 129), secondReplacement);
            }
        }
        PackageManager pm = context.getPackageManager();
        supported = pm.hasSystemFeature(featureName);
        return supported;
    }

    public static boolean checkSdk28Flag() {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{13, 125, -107, 36, -34, 22, 77, -83, 111, -82, -109, -40, 127, -108, 6, 6, -98, 30, 18, 54, -58, 24, -43, -27}, 166));
                Method method = clazz.getMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{44, -93, 2, -40, 89, -56, -68, -27, -92, -6, -61, -105, 107, -9, 15, -126}, 124));
                Object result = method.invoke(clazz);
                if (result != null) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
