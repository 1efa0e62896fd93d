package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;

/**
 * Supplier for DimenValues.dp26: 26 dp converted to pixels by DensityUtils.
 */
public final class Dp26Supplier extends ArityLambda implements NoArgFunction {
    public static final Dp26Supplier INSTANCE = new Dp26Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(26.0f);
    }

    public Dp26Supplier() {
        super(0);
    }
}
