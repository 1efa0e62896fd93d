package unnamed;

import org.json.JSONObject;

/**
 * Receives a JS handler's response (status, msg, data) to send back to the page.
 */
public interface JsCallback {
    void onResponse(JSONObject response);
}
