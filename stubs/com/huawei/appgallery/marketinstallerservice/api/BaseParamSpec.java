// Stand-in for an unserved vendor SDK/library (app market API; nothing downloaded or installed): BaseParamSpec, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.appgallery.marketinstallerservice.api;

public class BaseParamSpec {
}
