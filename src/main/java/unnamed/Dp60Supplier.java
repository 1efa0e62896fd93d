/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(60f) as an Object; DimenValues.dp60
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp60Supplier extends Lambda implements Function0 {
    public static final Dp60Supplier INSTANCE = new Dp60Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(60.0f);
    }

    public Dp60Supplier() {
        super(0);
    }
}
