/*
 * Zero-argument Kotlin function returning DensityUtils.dp2px(56f) as an Object; DimenValues.dp56
 * wraps its shared INSTANCE in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp56Supplier extends Lambda implements Function0 {
    public static final Dp56Supplier INSTANCE = new Dp56Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(56.0f);
    }

    public Dp56Supplier() {
        super(0);
    }
}
