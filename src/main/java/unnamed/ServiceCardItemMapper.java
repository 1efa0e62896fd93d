/*
 * Shared one-argument function that maps a MemberScope to its variable names, rejecting a null
 * scope before the call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceCardItemMapper extends Lambda implements Function1 {

    public static final ServiceCardItemMapper INSTANCE = new ServiceCardItemMapper();

    public ServiceCardItemMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        MemberScope it = (MemberScope) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getVariableNames();
    }
}
