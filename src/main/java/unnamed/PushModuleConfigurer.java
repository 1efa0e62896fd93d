/*
 * Kodein initializer run on a DI.Builder that imports the push presentation module.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.DI;

public final class PushModuleConfigurer extends Lambda<Unit> implements Function1<DI.Builder, Unit> {
    public static final PushModuleConfigurer INSTANCE = new PushModuleConfigurer();

    @Override
    public final Unit invoke(DI.Builder builder) {
        DI.Builder builder2 = builder;
        Intrinsics.checkNotNullParameter(builder2, "$this$$receiver");
        // importOnce skips a module already imported into this builder, and false disallows
        // overriding its bindings.
        builder2.importOnce(PushPresentationModule.INSTANCE.getPushPresentationModule(), false);
        return Unit.INSTANCE;
    }

    public PushModuleConfigurer() {
        // Arity 1 matches Function1.
        super(1);
    }
}
