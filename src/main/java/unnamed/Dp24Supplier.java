/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(24f) as an Object; DimenValues.dp24
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp24Supplier extends Lambda implements Function0 {
    public static final Dp24Supplier INSTANCE = new Dp24Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(24.0f);
    }

    public Dp24Supplier() {
        super(0);
    }
}
