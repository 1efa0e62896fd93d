package unnamed;

public final class UnsupportedTypeEncoder implements Encoder {
    public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

    @Override
    public final void encode(Object obj, Object encodingContext) {
        // A fallback encoder that always throws, naming the value's class.
        throw new ConfigurationException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}
