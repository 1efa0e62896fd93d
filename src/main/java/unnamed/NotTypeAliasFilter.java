package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotTypeAliasFilter extends Lambda implements Function1 {
    public static final NotTypeAliasFilter INSTANCE = new NotTypeAliasFilter();

    public NotTypeAliasFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        xz0 descriptor = (xz0) obj;
        // Keeps every descriptor except tp0 ones. Non-xz0 arguments fail the cast.
        return Boolean.valueOf(!(descriptor instanceof tp0));
    }
}
