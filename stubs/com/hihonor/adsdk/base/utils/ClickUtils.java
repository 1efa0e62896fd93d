// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ClickUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.utils;

public class ClickUtils {
    public static class ProxyClickListener implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener source;
        public void onClick(android.view.View p0) { if (source != null) source.onClick(p0); }
        public void setSourceListener(android.view.View.OnClickListener p0) { source = p0; }
    }
}
