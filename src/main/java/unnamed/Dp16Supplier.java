/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(16f) as an Object; DimenValues.dp16
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp16Supplier extends Lambda implements Function0 {
    public static final Dp16Supplier INSTANCE = new Dp16Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(16.0f);
    }

    public Dp16Supplier() {
        super(0);
    }
}
