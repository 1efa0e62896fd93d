/*
 * Shared stateless predicate that passes only BusinessBridge instances; null always fails the
 * instanceof test.
 */
package unnamed;

import java.util.function.Predicate;

public final class TypeCheckPredicate implements Predicate {

    public static final TypeCheckPredicate INSTANCE = new TypeCheckPredicate();

    @Override
    public final boolean test(Object obj) {
        return obj instanceof BusinessBridge;
    }
}
