package app.device4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public abstract class AbstractIdProvider<SERVICE> implements IdProvider {

    public final String packageName;
    public LazyValue2<Boolean> installedCheck = new LazyValue2<Boolean>() {
        @Override
        public Boolean create(Object... params) {
            Context context = (Context) params[0];
            PackageManager pm = context.getPackageManager();
            boolean installed;
            try {
                installed = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA) != null;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            return installed;
        }
    };

    public AbstractIdProvider(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public IdInfo getIdInfo(Context context) {
        Intent intent = buildIntent(context);
        ServiceCall<SERVICE, String> call = new ServiceCall<>(context, intent, createConverter());
        String value = (String) call.fetch();
        IdInfo idInfo;
        if (TextUtils.isEmpty(value)) {
            idInfo = null;
        } else {
            idInfo = new IdInfo();
            idInfo.id = value;
        }
        return idInfo;
    }

    @Override
    public boolean isSupported(Context context) {
        return installedCheck.get(context);
    }

    public abstract Intent buildIntent(Context context);

    public abstract ServiceCall.Converter2<SERVICE, String> createConverter();
}
