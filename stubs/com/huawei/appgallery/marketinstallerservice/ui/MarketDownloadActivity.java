// Stand-in for an unserved vendor SDK/library (app market API; nothing downloaded or installed): MarketDownloadActivity, a plain Activity with the members the app calls.
package com.huawei.appgallery.marketinstallerservice.ui;

public class MarketDownloadActivity extends android.app.Activity {
    public java.lang.Object a;
    public java.lang.Object f;
    public java.lang.Object i;
    public static int l;
}
