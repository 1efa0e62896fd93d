/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(48f) as an Object; DimenValues.dp48
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp48Supplier extends Lambda implements Function0 {
    public static final Dp48Supplier INSTANCE = new Dp48Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(48.0f);
    }

    public Dp48Supplier() {
        super(0);
    }
}
