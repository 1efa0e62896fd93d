// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdInstanceParam, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.core.loader.instance;

public class AdInstanceParam {
}
