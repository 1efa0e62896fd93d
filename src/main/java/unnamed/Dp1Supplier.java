package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;

/**
 * Supplier for DimenValues.dp1: 1 dp converted to pixels by DensityUtils.
 */
public final class Dp1Supplier extends ArityLambda implements NoArgFunction {
    public static final Dp1Supplier INSTANCE = new Dp1Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(1.0f);
    }

    public Dp1Supplier() {
        super(0);
    }
}
