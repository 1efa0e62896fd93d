// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): BindInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.model.bind.core;

public class BindInfo {
}
