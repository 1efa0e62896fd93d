package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Always returns the same CategoryMoreClickListener instance, so every holder shares one listener.
 */
public final class DefaultAdapterFactory extends Lambda<CategoryMoreClickListener2> implements Function0<CategoryMoreClickListener2> {
    public static final DefaultAdapterFactory INSTANCE = new DefaultAdapterFactory();

    public DefaultAdapterFactory() {
        super(0);
    }

    @Override
    public final CategoryMoreClickListener2 invoke() {
        return CategoryMoreClickListener2.INSTANCE;
    }

}
