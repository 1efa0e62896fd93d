/*
 * One-argument Kotlin lambda used as the body of a DI module. It checks that the DI builder
 * receiver is non-null, registers no bindings and returns Unit.
 */
package unnamed;

import org.kodein.di.DI;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DomainModuleInitializer extends Lambda implements Function1 {
    public static final DomainModuleInitializer INSTANCE = new DomainModuleInitializer();

    public DomainModuleInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type fails the DI.Builder cast before the null check runs.
        Intrinsics.checkNotNullParameter((DI.Builder) obj, "$this$$receiver");
        return Unit.INSTANCE;
    }
}
