package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PushModuleConfigurer extends Lambda implements Function1<DiContainer2.Builder, Unit> {
    public static final PushModuleConfigurer INSTANCE = new PushModuleConfigurer();

    @Override
    public final Unit invoke(DiContainer2.Builder builder) {
        DiContainer2.Builder builder2 = builder;
        // The builder is the Kotlin receiver, so a null builder fails here.
        Intrinsics.checkNotNullParameter(builder2, "$this$$receiver");
        // Mask 2 makes the boolean take its declared default, so the false passed is only a
        // placeholder.
        DiContainer2.Builder.DefaultImpls.addModule$default(builder2, PushPresentationModule.pushPresentationModule, false, 2, null);
        return Unit.INSTANCE;
    }

    public PushModuleConfigurer() {
        super(1);
    }
}
