/*
 * Builder block for the NewsModule DI module. It binds nothing and only checks that the DI.Builder
 * receiver is non-null before returning Unit.
 */
package unnamed;

import org.kodein.di.DI;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsModuleConfigurer extends Lambda implements Function1 {
    public static final NewsModuleConfigurer INSTANCE = new NewsModuleConfigurer();

    public NewsModuleConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object builder) {
        Intrinsics.checkNotNullParameter((DI.Builder) builder, "$this$$receiver");
        return Unit.INSTANCE;
    }
}
