/*
 * Zero-argument factory behind CategoryCardHolder's lazy click listener; it returns
 * GameCategoryMoreClickListener.INSTANCE, so every card gets the same listener object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultAdapterFactory extends Lambda<GameCategoryMoreClickListener> implements Function0<GameCategoryMoreClickListener> {
    public static final DefaultAdapterFactory INSTANCE = new DefaultAdapterFactory();

    public DefaultAdapterFactory() {
        super(0);
    }

    @Override
    public final GameCategoryMoreClickListener invoke() {
        return GameCategoryMoreClickListener.INSTANCE;
    }

}
