/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(30f) as an Object; DimenValues.dp30
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp30Supplier extends Lambda implements Function0 {
    public static final Dp30Supplier INSTANCE = new Dp30Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(30.0f);
    }

    public Dp30Supplier() {
        super(0);
    }
}
