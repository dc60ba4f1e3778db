// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the delegate of the SDK's activity, which its plug-in makes.
package com.qq.e.comm.pi;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public interface ACTD {
    void onBeforeCreate(Bundle savedInstanceState);

    void onAfterCreate(Bundle savedInstanceState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();

    void onConfigurationChanged(Configuration configuration);

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
