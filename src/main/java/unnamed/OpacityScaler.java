/*
 * Wraps another value provider and multiplies its Float result by 2.55, mapping 0 to 100 onto 0 to
 * 255. For example, 50 becomes 127.5, and a null result stays null.
 */
package unnamed;

public final class OpacityScaler extends IoServiceProvider {
    public final IoServiceProvider provider;

    public OpacityScaler(IoServiceProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final Object resolve(Pair2 strokeValue) {
        // The wrapped provider must return a Float or null; any other type fails this cast.
        Float value = (Float) provider.resolve(strokeValue);
        return value == null ? null : Float.valueOf(value.floatValue() * 2.55f);
    }
}
