/*
 * Builds an Intent for a given context and list position.
 */
package app.feature.intent;

import android.content.Context;
import android.content.Intent;

/**
 * IntentFactory - Intent创建工厂接口
 */
public interface IntentFactory {

    Intent createIntent(Context context, int position);
}
