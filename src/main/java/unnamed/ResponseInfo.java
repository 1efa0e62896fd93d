/*
 * Mutable holder for a response's id, name and JSON data, each null until set; toString prints all
 * three on one line, with "null" for any field not set.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Data model
 */
public final class ResponseInfo {
    public String responseId;

    public String responseName;

    public JSONObject responseData;

    @Override
    public final String toString() {
        StringBuilder mStringBuilder = new StringBuilder();
        mStringBuilder.append("responseId =" +
                " ").append(responseId).append(",responseName = ")
                .append(responseName).append(",responseData = ").append(responseData);
        return mStringBuilder.toString();
    }
}
