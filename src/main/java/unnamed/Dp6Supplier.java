package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;

/**
 * Supplier for DimenValues.dp6: 6 dp converted to pixels by DensityUtils.
 */
public final class Dp6Supplier extends ArityLambda implements NoArgFunction {
    public static final Dp6Supplier INSTANCE = new Dp6Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(6.0f);
    }

    public Dp6Supplier() {
        super(0);
    }
}
