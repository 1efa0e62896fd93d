/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(20f) as an Object; DimenValues.dp20
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp20Supplier extends Lambda implements Function0 {
    public static final Dp20Supplier INSTANCE = new Dp20Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(20.0f);
    }

    public Dp20Supplier() {
        super(0);
    }
}
