/*
 * Property reference singleton that reads bindFullDescription from a DI.Key. get casts its
 * argument to DI.Key, so any other type throws ClassCastException.
 */
package unnamed;

import org.kodein.di.DI;

public final class BindFullDescriptionProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final BindFullDescriptionProperty INSTANCE = new BindFullDescriptionProperty();

    public BindFullDescriptionProperty() {
        super(DI.Key.class, "bindFullDescription", "getBindFullDescription()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((DI.Key) obj).getBindFullDescription();
    }
}
