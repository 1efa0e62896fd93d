/*
 * Property reference bound to a DI.Key receiver: get calls getBindFullDescription on that key each
 * time it is invoked.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

import org.kodein.di.DI;

public final class BindFullDescriptionReference extends PropertyReference0Impl {
    public BindFullDescriptionReference(DI.Key holder) {
        super(holder, DI.Key.class, "bindFullDescription", "getBindFullDescription()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get() {
        return ((DI.Key) receiver).getBindFullDescription();
    }
}
