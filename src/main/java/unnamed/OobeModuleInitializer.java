/*
 * Kotlin one-argument lambda used as the body of a DI module. It only checks that its builder
 * receiver is non-null, adds no bindings and returns Unit.
 */
package unnamed;

import org.kodein.di.DI;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OobeModuleInitializer extends Lambda implements Function1 {
    public static final OobeModuleInitializer instance = new OobeModuleInitializer();

    public OobeModuleInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // An argument that is not a DI.Builder fails the cast with ClassCastException before the
        // null check runs.
        Intrinsics.checkNotNullParameter((DI.Builder) receiver, "$this$$receiver");
        return Unit.INSTANCE;
    }
}
