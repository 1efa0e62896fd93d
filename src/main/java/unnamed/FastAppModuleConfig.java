/*
 * One-argument Kotlin lambda used as the init block of the FastAppModule Kodein module. It
 * receives the DI.Builder, imports the data, domain and presentation modules in that order, and
 * returns Unit.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.data.FastAppDataModuleKt;
import org.kodein.di.DI;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FastAppModuleConfig extends Lambda implements Function1 {
    public static final FastAppModuleConfig INSTANCE = new FastAppModuleConfig();

    public FastAppModuleConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DI.Builder builder = (DI.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$$receiver");
        // Mask 2 makes the defaults helper use the declared default for the second parameter, so
        // the false passed here does not apply.
        DI.Builder.DefaultImpls.addModule$default(builder, FastAppDataModuleKt.getDataModule(), false, 2, null);
        DI.Builder.DefaultImpls.addModule$default(builder, FastAppDomainModuleHolder.DOMAIN_MODULE, false, 2, null);
        DI.Builder.DefaultImpls.addModule$default(builder, FastAppDiModules.PRESENTATION_MODULE, false, 2, null);
        return Unit.INSTANCE;
    }
}
