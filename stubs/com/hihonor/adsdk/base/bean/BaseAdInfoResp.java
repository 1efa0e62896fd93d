// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): BaseAdInfoResp, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.bean;

public class BaseAdInfoResp {
}
