package unnamed;

public final class DelegateInvoker extends bw3 implements bf2 {
    public final Delegate<Object, Object, Object> delegate;

    public DelegateInvoker(Delegate<Object, Object, Object> delegate) {
        super(0);
        this.delegate = delegate;
    }

    /**
     * Each call reads the delegate again, and nothing is cached.
     */
    @Override
    public final Object invoke() {
        return this.delegate.get();
    }
}
