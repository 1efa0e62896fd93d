package unnamed;

import org.kodein.di.DIAware;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiProvider2 extends Lambda implements Function0 {
    public static final DiProvider2 INSTANCE = new DiProvider2();

    public DiProvider2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Assumes the application context implements DIAware. Any other context makes this cast
        // throw.
        return ((DIAware) AppContext.getContext()).getDi();
    }
}
