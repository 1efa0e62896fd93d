/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(26f) as an Object; DimenValues.dp26
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp26Supplier extends Lambda implements Function0 {
    public static final Dp26Supplier INSTANCE = new Dp26Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(26.0f);
    }

    public Dp26Supplier() {
        super(0);
    }
}
