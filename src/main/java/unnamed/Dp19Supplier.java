/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(19f) as an Object; DimenValues.dp19
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp19Supplier extends Lambda implements Function0 {
    public static final Dp19Supplier INSTANCE = new Dp19Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(19.0f);
    }

    public Dp19Supplier() {
        super(0);
    }
}
