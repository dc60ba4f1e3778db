// Stand-in for the content SDK's privacy controller, which no registry serves: the app's own default
// (ApiConstants.DefaultPrivacyController) extends it and overrides nothing.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
}
