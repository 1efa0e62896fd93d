// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): OpenMarketPageActivity, a plain Activity with the members the app calls.
package com.hihonor.adsdk.base.download.marketdownload;

public class OpenMarketPageActivity extends android.app.Activity {
}
