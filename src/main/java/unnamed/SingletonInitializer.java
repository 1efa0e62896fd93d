/*
 * Binding body for a Kodein singleton. Its one argument is the NoArgBindingDI receiver, which must
 * be non-null but is otherwise not used. It returns whatever PushManager's holder currently gives,
 * and the container serves that object for the binding.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingletonInitializer extends Lambda implements Function1 {
    public static final SingletonInitializer INSTANCE = new SingletonInitializer();

    public SingletonInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NoArgBindingDI) obj, "$this$singleton");
        return PushManager.getHOLDER().get();
    }
}
