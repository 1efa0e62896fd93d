// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): MarketPageRouter, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.market.page;

public class MarketPageRouter {
    private static MarketPageRouter sInstance;
    public static com.hihonor.adsdk.base.market.page.MarketPageRouter getInstance() { if (sInstance == null) sInstance = new MarketPageRouter(); return sInstance; }
    public java.lang.Object openMarketDetail(com.hihonor.adsdk.base.api.BaseAd p0, android.app.Activity p1) { return null; }
}
