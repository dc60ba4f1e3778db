package com.qq.e.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.qq.e.comm.managers.a;
import com.qq.e.comm.pi.ACTD;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class ADActivity extends Activity {
    public static final String NOTCH_CONTAINER_TAG = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 121);

    public ACTD activityDelegate;
    public FrameLayout contentContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String intentPluginName = null;
        try {
            POFactory fac = a.b().c().getPOFactory();
            if (fac != null) {
                Intent intent = this.getIntent();
                intent.setExtrasClassLoader(fac.getClass().getClassLoader());
                Bundle bundle = intent.getExtras();

                if (bundle != null) {
                    intentPluginName = bundle.getString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 58));
                    String intentAdDataRaw = bundle.getString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 129));
                    if (!TextUtils.isEmpty(intentPluginName) && !TextUtils.isEmpty(intentAdDataRaw)
                            && a.b().d()) {
                        this.activityDelegate = fac.getActivityDelegate(intentPluginName, this);
                        if (this.activityDelegate == null) {
                            GDTLogger.e(StringDecoder.decode(new byte[]{}, 148) + intentPluginName + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 201));
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            StringBuilder strb = new StringBuilder();
            TextBuilders.appendStringLine(new byte[]{}, 196, strb, intentPluginName);
            strb.append(StringDecoder.decode(new byte[]{}, 136));
            GDTLogger.e(strb.toString(), throwable);
        }

        if (this.activityDelegate != null) {
            this.activityDelegate.onBeforeCreate(savedInstanceState);
        } else {
            try {
                this.finish();
            } catch (Throwable throwable3) {
                GDTLogger.e(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 46), throwable3);
            }
        }

        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable4) {
            com.qq.e.comm.managers.plugin.ReportHelper.reportError(throwable4, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166));
            GDTLogger.e(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 117), throwable4);
        }

        if (this.activityDelegate != null) {
            this.activityDelegate.onAfterCreate(savedInstanceState);
        }
    }

    public final void initContainer() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        linearLayout.setOrientation(1);
        super.setContentView(linearLayout);

        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setTag(StringDecoder.decode(new byte[]{}, 28));
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        linearLayout.addView(frameLayout);

        contentContainer = new FrameLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
        contentContainer.setLayoutParams(lp);
        linearLayout.addView(contentContainer);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (this.activityDelegate != null) {
            this.activityDelegate.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onBackPressed() {
        if (this.activityDelegate != null) {
            this.activityDelegate.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (this.activityDelegate != null) {
            this.activityDelegate.onConfigurationChanged(configuration);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.activityDelegate != null) {
            this.activityDelegate.onDestroy();
        }
    }

    @Override
    public void onPause() {
        if (this.activityDelegate != null) {
            this.activityDelegate.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.activityDelegate != null) {
            this.activityDelegate.onResume();
        }
    }

    @Override
    public void onStop() {
        if (this.activityDelegate != null) {
            this.activityDelegate.onStop();
        }
        super.onStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        initContainer();
        LayoutInflater.from(this).inflate(layoutResID, this.contentContainer, true);
    }

    @Override
    public void setContentView(View view) {
        initContainer();
        this.contentContainer.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        initContainer();
        this.contentContainer.addView(view, layoutParams);
    }
}
