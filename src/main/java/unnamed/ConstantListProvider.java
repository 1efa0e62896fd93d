package unnamed;

import java.util.List;

public final class ConstantListProvider extends ArityLambda implements NoArgFunction {
    public final List<AbstractRequestBuilder> items;

    public ConstantListProvider(List<? extends AbstractRequestBuilder> items) {
        super(0);

        this.items = (List<AbstractRequestBuilder>) items;
    }

    @Override
    public final Object invoke() {
        return items;
    }
}
