// Stand-in for an unserved vendor SDK/library (app market API; nothing downloaded or installed): InstallParamSpec, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.appgallery.marketinstallerservice.api;

public class InstallParamSpec {
    public com.huawei.appgallery.marketinstallerservice.api.MarketInfo getMarketInfo() { return null; }
    public void setMarketInfo(com.huawei.appgallery.marketinstallerservice.api.MarketInfo p0) {  }
}
