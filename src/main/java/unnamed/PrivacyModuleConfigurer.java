/*
 * Builder block for a Kodein DI module: it takes the DI.Builder receiver, imports three modules
 * into it with importOnce and returns Unit.
 */
package unnamed;

import org.kodein.di.DI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyModuleConfigurer extends Lambda implements Function1 {
    public static final PrivacyModuleConfigurer INSTANCE = new PrivacyModuleConfigurer();

    public PrivacyModuleConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        DI.Builder builder = (DI.Builder) receiver;
        // Throws when invoked without a builder.
        Intrinsics.checkNotNullParameter(builder, "$this$$receiver");
        // importOnce imports a module only if it is not already in the builder; the false argument
        // leaves overriding of existing bindings disabled.
        builder.importOnce(PrivacyProtocolPresentationModule.INSTANCE.getModule(), false);
        builder.importOnce(PrivacyProtocolDataModuleHolder.INSTANCE.getPrivacyProtocolDataModule(), false);
        builder.importOnce(ModuleHolder.INSTANCE, false);
        return Unit.INSTANCE;
    }
}
