// Stand-in for an unserved vendor SDK/library (APM; records nothing): ActionData, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.data.page;

public class ActionData {
    private java.lang.String name;
    private java.lang.String pageName;
    private java.lang.String detail;
    public java.lang.String getName() { return name; }
    public void setName(java.lang.String p0) { name = p0; }
    public void setPageName(java.lang.String p0) { pageName = p0; }
    public void setDetail(java.lang.String p0) { detail = p0; }
    public java.lang.String asJson() {
        try {
            return new org.json.JSONObject().put("name", name).put("pageName", pageName).put("detail", detail).toString();
        } catch (org.json.JSONException e) {
            return "{}";
        }
    }
}
