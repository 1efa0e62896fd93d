/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(1f) as an Object; DimenValues.dp1
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp1Supplier extends Lambda implements Function0 {
    public static final Dp1Supplier INSTANCE = new Dp1Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(1.0f);
    }

    public Dp1Supplier() {
        super(0);
    }
}
