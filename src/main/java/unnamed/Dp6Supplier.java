/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(6f) as an Object; DimenValues.dp6
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp6Supplier extends Lambda implements Function0 {
    public static final Dp6Supplier INSTANCE = new Dp6Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(6.0f);
    }

    public Dp6Supplier() {
        super(0);
    }
}
