/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(0f) as an Object; DimenValues.dp0
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp0Supplier extends Lambda implements Function0 {
    public static final Dp0Supplier INSTANCE = new Dp0Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(0.0f);
    }

    public Dp0Supplier() {
        super(0);
    }
}
