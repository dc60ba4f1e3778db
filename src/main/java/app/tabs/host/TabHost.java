/*
 * A contract for a screen that hosts tabs. It supplies the PageSlot list, pager, tab layout,
 * fragment manager, lifecycle and arguments, builds a TabItemView for each tab, and can reload.
 * Reading the initialized field initializes the interface, which runs initialize; that loads
 * Bootstrap and decodes a string.
 */
package app.tabs.host;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.t.n.StringDecoder;

import java.util.List;

import app.decode.Base64Decryptor;
import app.model.bean.PageSlot;

public interface TabHost {
    List<PageSlot> getTabs();

    ViewPager2 getViewPager();

    TabLayout getTabLayout();

    // 创建 Tab 视图
    TabItemView createTabView(Context context, PageSlot tab, int index);

    FragmentManager getTabFragmentManager();

    Lifecycle getLifecycle2();

    Bundle getArguments();

    void reload();

    /**
     * A singleton whose static block decodes a string and discards the result when the class is
     * loaded.
     */
    final class Bootstrap {
        public static final Bootstrap instance = new Bootstrap();

        static {
            StringDecoder.decode(new byte[]{}, 246);
        }
    }

    boolean initialized = initialize();

    static boolean initialize() {
        // Loads Bootstrap so its static initializer runs first
        Bootstrap bootstrap = Bootstrap.instance;
        // The decoded result is discarded; initialize returns true whenever it completes.
        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 230);
        return true;
    }
}
