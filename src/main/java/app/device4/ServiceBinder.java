package app.device4;

import android.content.Context;
import android.content.Intent;

/** A {@link ServiceCall} typed by its result alone. */
public class ServiceBinder<RESULT> extends ServiceCall<Object, RESULT> {

    @SuppressWarnings("unchecked")
    public ServiceBinder(Context context, Intent intent, ServiceCall.Converter2<?, RESULT> converter) {
        super(context, intent, (ServiceCall.Converter2<Object, RESULT>) converter);
    }
}
