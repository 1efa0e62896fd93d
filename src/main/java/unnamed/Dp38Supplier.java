/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(38f) as an Object; DimenValues.dp38
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp38Supplier extends Lambda implements Function0 {
    public static final Dp38Supplier INSTANCE = new Dp38Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(38.0f);
    }

    public Dp38Supplier() {
        super(0);
    }
}
