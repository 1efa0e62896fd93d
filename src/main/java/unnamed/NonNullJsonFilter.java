/*
 * Shared predicate that keeps non-null JSONObject values; any other non-null type makes the cast
 * throw.
 */
package unnamed;

import java.util.function.Predicate;

import org.json.JSONObject;

public final class NonNullJsonFilter implements Predicate {
    public static final NonNullJsonFilter INSTANCE = new NonNullJsonFilter();

    @Override
    public final boolean test(Object obj) {
        return (((JSONObject) obj) != null);
    }
}
