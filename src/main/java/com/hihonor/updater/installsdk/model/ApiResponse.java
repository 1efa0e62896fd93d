/*
 * Parses a JSON reply into an int code and the string fields msg and data, which are read back
 * through getters.
 */
package com.hihonor.updater.installsdk.model;

import com.hihonor.updater.installsdk.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {
    private int code;

    private String msg;

    private String data;

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void readFromJSON(final String content) {
        // Invalid JSON makes the constructor throw, and the exception is swallowed. The fields
        // keep their earlier values, which are 0 and null on a new object. A field set before the
        // exception keeps its new value.
        try {
            final JSONObject json = new JSONObject(content);
            code = JsonUtils.getInt(json, "code");
            msg = JsonUtils.getString(json, "msg");
            data = JsonUtils.getString(json, "data");
        } catch (JSONException e) {
            // no-op
        }
    }
}
