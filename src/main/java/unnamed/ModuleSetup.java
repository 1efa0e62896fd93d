/*
 * Singleton one-argument function used as a DI module body: it casts its argument to DI.Builder
 * and imports MonitorLinkDiModule.diModule into it once.
 */
package unnamed;

import org.kodein.di.DI;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModuleSetup extends Lambda implements Function1 {

    public static final ModuleSetup INSTANCE = new ModuleSetup();

    public ModuleSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object moduleBuilder) {
        DI.Builder $this = (DI.Builder) moduleBuilder;
        Intrinsics.checkNotNullParameter($this, "$this$$receiver");
        // importOnce skips a module already imported into this builder.
        $this.importOnce(MonitorLinkDiModule.diModule, false);
        return Unit.INSTANCE;
    }
}
