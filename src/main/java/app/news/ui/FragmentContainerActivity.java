/*
 * Base activity that shows a single fragment, created by the subclass, inside the
 * ttdp_act_fragment_container layout it supplies as content.
 */
package app.news.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.R;

public abstract class FragmentContainerActivity extends BaseContainerActivity {
    public Fragment fragment;

    @Override
    public Object getContentLayout() {
        return R.layout.ttdp_act_fragment_container;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the layout holding df_ is already inflated; the new
        // fragment replaces whatever that view held.
        fragment = onCreateFragment();
        getSupportFragmentManager().beginTransaction()
            .replace(com.lorbenix.android.R.id.df_, fragment)
            .commitAllowingStateLoss();
    }

    public abstract Fragment onCreateFragment();
}
