/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(40f) as an Object; DimenValues.dp40
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp40Supplier extends Lambda implements Function0 {
    public static final Dp40Supplier INSTANCE = new Dp40Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(40.0f);
    }

    public Dp40Supplier() {
        super(0);
    }
}
