// Stand-in for an unserved vendor SDK class (ad SDK; delivers no ad): MediaData, the media-app part of an ad request body; nothing fills it here, so it serializes as an empty object.
package com.hihonor.adsdk.base.net.request;

public class MediaData {
}
