/*
 * Stateless one-argument function that maps a KotlinType to its toString text and is shared
 * through INSTANCE; a null argument fails the Intrinsics parameter check before toString runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ToStringFunction extends Lambda<CharSequence> implements Function1<KotlinType, CharSequence> {
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    public ToStringFunction() {
        super(1);
    }

    @Override
    public CharSequence invoke(KotlinType pv) {
        Intrinsics.checkNotNullParameter(pv, "it");
        return pv.toString();
    }
}
