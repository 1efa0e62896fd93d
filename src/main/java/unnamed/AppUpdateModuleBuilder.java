/*
 * Kotlin one-argument lambda used as the body of the AppUpdateModule DI module: invoke takes the
 * DI.Builder it is applied to, rejects null, and imports the app-update presentation module into
 * it.
 */
package unnamed;

import org.kodein.di.DI;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppUpdateModuleBuilder extends Lambda implements Function1 {

    public static final AppUpdateModuleBuilder INSTANCE = new AppUpdateModuleBuilder();

    public AppUpdateModuleBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DI.Builder builder = (DI.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$$receiver");
        // importOnce is used so building the module again does not import the presentation module
        // a second time.
        builder.importOnce(AppUpdateModulesKt.getAppUpdatePresentationModule(), false);
        return Unit.INSTANCE;
    }
}
