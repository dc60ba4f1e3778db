// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// lets the host show the SDK's toasts itself (true = shown by the host).
package com.bytedance.sdk.dp;

import android.content.Context;

public interface IDPToastController {
    boolean onToast(Context context, String msg, DPToastType type);
}
