/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(8f) as an Object; DimenValues.dp8
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp8Supplier extends Lambda implements Function0 {
    public static final Dp8Supplier INSTANCE = new Dp8Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(8.0f);
    }

    public Dp8Supplier() {
        super(0);
    }
}
