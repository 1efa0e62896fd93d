/*
 * Body of a Kodein DI singleton binding. Each invoke builds a new PrivacyJumpManager, and the
 * shared INSTANCE lets one function object serve the binding.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyJumpManagerFactory extends Lambda implements Function1 {
    public static final PrivacyJumpManagerFactory INSTANCE = new PrivacyJumpManagerFactory();
    public PrivacyJumpManagerFactory(){
        super(1);

    } @Override
    public final Object invoke(Object o) {
        org.kodein.di.bindings.NoArgBindingDI $this$singleton = (org.kodein.di.bindings.NoArgBindingDI) o;
        // The binding context is only checked for null and is not otherwise used.
        Intrinsics.checkNotNullParameter($this$singleton, "$this$singleton");

        return new com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.PrivacyJumpManager();

    }

}
