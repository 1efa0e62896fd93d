// Stand-in for an unserved vendor SDK/library (account SDK; nobody signed in): ParamInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.honorid.core.data;

public class ParamInfo {
    public java.lang.String appName;
    public java.lang.String clientId;
    public java.lang.String hostClientId;
    public java.lang.Object loginChannel;
    public java.lang.Object packageName;
    public java.lang.String privacyUrl;
    public java.lang.Object requireAuthCode;
    public java.lang.Object requireToken;
    public java.lang.String scope;
}
