// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// the host's privacy switches handed to the SDK (the project only extends it with the defaults).
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
}
