// Stand-in for an unserved vendor SDK/library (app market API; nothing downloaded or installed): MarketDownloadActivity, a plain Activity with the members the app calls.
package com.huawei.appgallery.marketinstallerservice.ui;

public class MarketDownloadActivity extends android.app.Activity {
    public static class DownloadState {
        public android.os.AsyncTask asyncTask;
        public void updateState(int p0, int p1, int p2, int p3) {  }
    }
    public com.huawei.appgallery.marketinstallerservice.ui.MarketDownloadActivity.DownloadState a;
    public android.app.Dialog f;
    public android.app.AlertDialog i;
    public static int l;
}
