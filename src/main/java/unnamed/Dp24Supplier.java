package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;

/**
 * Supplier for DimenValues.dp24: 24 dp converted to pixels by DensityUtils.
 */
public final class Dp24Supplier extends ArityLambda implements NoArgFunction {
    public static final Dp24Supplier INSTANCE = new Dp24Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(24.0f);
    }

    public Dp24Supplier() {
        super(0);
    }
}
