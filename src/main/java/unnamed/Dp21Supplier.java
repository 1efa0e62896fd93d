/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(21f) as an Object; DimenValues.dp21
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp21Supplier extends Lambda implements Function0 {
    public static final Dp21Supplier INSTANCE = new Dp21Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(21.0f);
    }

    public Dp21Supplier() {
        super(0);
    }
}
