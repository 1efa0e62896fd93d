package unnamed;

public final class ProviderLambda2 extends ArityLambda implements NoArgFunction {
    public final CardShelfFloorAdapter adapter;

    public ProviderLambda2(CardShelfFloorAdapter cardShelfFloorAdapter) {
        super(0);
        this.adapter = cardShelfFloorAdapter;
    }

    /**
     * Each call builds a new observer bound to the same adapter. Nothing is cached.
     */
    @Override
    public final Object invoke() {
        return new FloorRefreshObserver(this.adapter);
    }
}
