/*
 * Labels the origin or failure stage of a loaded resource.
 */
package unnamed;

public enum ResourceSource {
    LOCAL,
    REQUEST,
    ANALYSIS,
    LOCAL_FAILURE,
    REQUEST_FAILURE
}
