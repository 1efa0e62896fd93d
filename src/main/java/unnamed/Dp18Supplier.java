/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(18f) as an Object; DimenValues.dp18
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp18Supplier extends Lambda implements Function0 {
    public static final Dp18Supplier INSTANCE = new Dp18Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(18.0f);
    }

    public Dp18Supplier() {
        super(0);
    }
}
