/*
 * A stateless Function that casts each item to ContextInitializer and then to BusinessBridge,
 * returning the same object.
 */
package unnamed;

import java.util.function.Function;

public final class ItemCastFunction implements Function {
    public static final ItemCastFunction INSTANCE = new ItemCastFunction();

    @Override
    public final Object apply(Object item) {
        return (BusinessBridge) (ContextInitializer) item;
    }
}
