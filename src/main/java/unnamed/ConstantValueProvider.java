package unnamed;

/**
 * Always returns the value captured at construction, null included.
 */
public final class ConstantValueProvider extends BaseLambda implements NoArgFunction<Object> {
    public final Object value;

    public ConstantValueProvider(Object obj) {
        super(0);
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
