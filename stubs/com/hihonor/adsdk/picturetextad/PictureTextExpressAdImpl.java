// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): PictureTextExpressAdImpl, the SDK's own picture-text ad; nothing creates one, as no ad is delivered.
package com.hihonor.adsdk.picturetextad;

public class PictureTextExpressAdImpl extends com.hihonor.adsdk.base.api.feed.PictureTextExpressAd {
}
