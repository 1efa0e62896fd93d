// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ActivateStyle, the app-activation style named by HnAdManager; no member is called.
package com.hihonor.adsdk.base.init;

public class ActivateStyle {
}
