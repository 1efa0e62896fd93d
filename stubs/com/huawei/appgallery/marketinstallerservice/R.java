// Stand-in for an unserved vendor SDK/library (app market API; nothing downloaded or installed): resource ids the app code reads (0: no resources behind them).
package com.huawei.appgallery.marketinstallerservice;

public class R {
}
