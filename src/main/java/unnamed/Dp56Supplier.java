package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;

/**
 * Supplier for DimenValues.dp56: 56 dp converted to pixels by DensityUtils.
 */
public final class Dp56Supplier extends ArityLambda implements NoArgFunction {
    public static final Dp56Supplier INSTANCE = new Dp56Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(56.0f);
    }

    public Dp56Supplier() {
        super(0);
    }
}
