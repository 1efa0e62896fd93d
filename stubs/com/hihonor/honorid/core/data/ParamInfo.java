// Stand-in for an unserved vendor SDK/library (account SDK; nobody signed in): ParamInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.honorid.core.data;

public class ParamInfo {
    public java.lang.String appName;
    public java.lang.String clientId;
    public java.lang.String hostClientId;
    public int loginChannel;
    public java.lang.String packageName;
    public java.lang.String privacyUrl;
    public boolean requireAuthCode;
    public boolean requireToken;
    public java.lang.String scope;
}
