// Stand-in for the content SDK's toast controller type, which no registry serves: only held, never called, by the start chain.
package com.bytedance.sdk.dp;

public interface IDPToastController {
}
