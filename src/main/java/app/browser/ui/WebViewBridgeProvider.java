/*
 * ARouter provider that returns a WebViewBridge for a given URL; getBridge may throw
 * Resources.NotFoundException.
 */
package app.browser.ui;

import android.content.res.Resources;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WebViewBridgeProvider extends IProvider {
    WebViewBridge getBridge(String url) throws Resources.NotFoundException;
}
