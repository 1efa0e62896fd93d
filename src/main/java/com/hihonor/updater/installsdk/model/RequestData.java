/*
 * Holds the showAgreement flag and writes it into a JSON object under that key.
 */
package com.hihonor.updater.installsdk.model;

import com.hihonor.updater.installsdk.util.SdkLog;

import org.json.JSONObject;

public class RequestData {

    private boolean showAgreement;

    public void setShowAgreement(final boolean showAgreement) {
        this.showAgreement = showAgreement;
    }

    public JSONObject writeToJSON() {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("showAgreement", showAgreement);
        } catch (Throwable e) {
            // On failure the error is logged and the object is returned without the key, instead
            // of throwing.
            SdkLog.error("RequestData", "writeToJSON error");
        }
        return jsonObject;
    }
}
