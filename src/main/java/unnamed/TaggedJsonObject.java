/*
 * JSONObject that carries one extra mutable string field, value.
 */
package unnamed;

import org.json.JSONObject;

public final class TaggedJsonObject extends JSONObject {
    public String value;
}
