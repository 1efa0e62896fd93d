// Stand-in for an unserved vendor SDK/library (app market API; nothing downloaded or installed): FailResultParam, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.appgallery.marketinstallerservice.api;

public class FailResultParam {
    public void setMarketInfo(com.huawei.appgallery.marketinstallerservice.api.MarketInfo p0) {  }
    public void setReason(int p0) {  }
    public void setResponseCode(int p0) {  }
    public void setResult(int p0) {  }
    public void setRtnCode(int p0) {  }
}
