package unnamed;

public final class FlowValueMapper implements ef2 {
    public FlowValueMapper() {
    }

    /**
     * Expects an EntryRegistry.Entry and returns what its factory produces.
     */
    @Override
    public final Object invoke(Object obj) {
        return ((EntryRegistry.Entry) obj).factory.invoke();
    }
}
