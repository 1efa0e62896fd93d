/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(28f) as an Object; DimenValues.dp28
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp28Supplier extends Lambda implements Function0 {
    public static final Dp28Supplier INSTANCE = new Dp28Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(28.0f);
    }

    public Dp28Supplier() {
        super(0);
    }
}
