/*
 * Singleton one-argument Kotlin lambda used as a Kodein module initializer; it only checks its
 * DI.Builder receiver and returns Unit, binding nothing.
 */
package unnamed;

import kotlin.Unit;
import org.kodein.di.DI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardShelfConfigurator extends Lambda implements Function1 {
    public static final CardShelfConfigurator INSTANCE = new CardShelfConfigurator();

    public CardShelfConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null receiver fails here, and a non-DI.Builder argument fails the cast first.
        Intrinsics.checkNotNullParameter((DI.Builder) obj, "$this$$receiver");
        return Unit.INSTANCE;
    }
}
