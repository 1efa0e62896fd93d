/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(54f) as an Object; DimenValues.dp54
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp54Supplier extends Lambda implements Function0 {
    public static final Dp54Supplier INSTANCE = new Dp54Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(54.0f);
    }

    public Dp54Supplier() {
        super(0);
    }
}
