package com.hihonor.adsdk.base.download.marketdownload;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.market.page.MarketPageRouter;

/**
 * Opens the app-market detail page of an ad when the click came from a non-activity context: it
 * hands the ad ("base_ad") to MarketPageRouter with itself as the activity, then closes.
 * "market_page_type" 1 is the detail page.
 */
public class OpenMarketPageActivity extends Activity {
    private static final String TAG = "OpenMarketPageActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.getIntExtra("market_page_type", 0) == 1) {
            Object extra = intent.getSerializableExtra("base_ad");
            if (extra instanceof BaseAd) {
                try {
                    MarketPageRouter.getInstance().openMarketDetail((BaseAd) extra, this);
                } catch (Exception e) {
                    Log.e(TAG, "openMarketDetail failed: " + e.getMessage());
                }
            } else {
                Log.w(TAG, "no ad to open");
            }
        }
        finish();
    }
}
