/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(42f) as an Object; DimenValues.dp42
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp42Supplier extends Lambda implements Function0 {
    public static final Dp42Supplier INSTANCE = new Dp42Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(42.0f);
    }

    public Dp42Supplier() {
        super(0);
    }
}
