package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;

/**
 * Supplier for DimenValues.dp21: 21 dp converted to pixels by DensityUtils.
 */
public final class Dp21Supplier extends ArityLambda implements NoArgFunction {
    public static final Dp21Supplier INSTANCE = new Dp21Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(21.0f);
    }

    public Dp21Supplier() {
        super(0);
    }
}
