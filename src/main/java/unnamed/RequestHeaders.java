/*
 * Mutable holder pairing a content type string with a map of header names to values; both fields
 * start as null.
 */
package unnamed;

import java.util.Map;

public final class RequestHeaders {
    public String contentType;
    public Map<String, String> headers;
}
