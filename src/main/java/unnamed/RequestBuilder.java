package unnamed;

public abstract class RequestBuilder<CHILD extends RequestBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {

    public fn7<? super TranscodeType> factory = gx4.b;

    /**
     * Shallow copy, typed as the concrete subclass. Fields such as factory are shared with the
     * original.
     */
    public final CHILD copy() {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        try {
            return (RequestBuilder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
