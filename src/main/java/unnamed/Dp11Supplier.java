/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(11f) as an Object; DimenValues.dp11
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp11Supplier extends Lambda implements Function0 {
    public static final Dp11Supplier INSTANCE = new Dp11Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(11.0f);
    }

    public Dp11Supplier() {
        super(0);
    }
}
