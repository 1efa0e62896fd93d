/*
 * A Kodein DI builder block, taking one argument, that binds Android context support for a given
 * Application. When invoked it registers the AndroidX context translators and then the Android
 * core module built from the stored Application. Both registrations pass false as the second
 * argument, and the block returns Unit.
 */
package unnamed;

import android.app.Application;
import org.kodein.di.DI;
import kotlin.Unit;
import org.kodein.di.android.ModuleKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Configure the application-level module.
public final class ApplicationModuleConfig extends Lambda implements Function1 {
    public final Application application;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DI.Builder builder = (DI.Builder) obj;
        // The builder must be the lambda receiver; a null builder is rejected before anything is
        // registered.
        Intrinsics.checkNotNullParameter(builder, "$receiver");

        // Setup AndroidXContext module
        builder.register(org.kodein.di.android.x.ModuleKt.getAndroidXContextTranslators(), false);

        Application app = this.application;
        DI.Module contextTranslatorsModule = ModuleKt.getAndroidCoreContextTranslators();
        // The application is checked right before it is used to build the core module, so a null
        // Application fails here.
        Intrinsics.checkNotNullParameter(app, "app");
        builder.register(ModuleKt.androidCoreModule(app), false);

        return Unit.INSTANCE;
    }

    /**
     * The argument 1 passed to super sets the lambda's arity, matching Function1.
     */
    public ApplicationModuleConfig(Application application) {
        super(1);
        this.application = application;
    }
}
