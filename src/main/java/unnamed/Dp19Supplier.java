package unnamed;

import com.hihonor.servicecore.utils.DensityUtils;

/**
 * Supplier for DimenValues.dp19: 19 dp converted to pixels by DensityUtils.
 */
public final class Dp19Supplier extends ArityLambda implements NoArgFunction {
    public static final Dp19Supplier INSTANCE = new Dp19Supplier();

    @Override
    public final Object invoke() {
        return DensityUtils.INSTANCE.dp2px(19.0f);
    }

    public Dp19Supplier() {
        super(0);
    }
}
