/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(12f) as an Object; DimenValues.dp12
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp12Supplier extends Lambda implements Function0 {
    public static final Dp12Supplier INSTANCE = new Dp12Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(12.0f);
    }

    public Dp12Supplier() {
        super(0);
    }
}
