/*
 * Both constructors build an unbound reference with NO_RECEIVER, so get and set need the receiver
 * passed in on every call.
 */
package unnamed;

/** Property reference whose value is read and written through its getter and setter. */
public final class ReflectivePropertyReference extends PropertyReferenceAdapter {

    /**
     * This form always passes 0 as the final flag.
     */
    public ReflectivePropertyReference(Class owner, String name, String signature) {
        super(NoReceiver.NO_RECEIVER, owner, name, signature, 0);
    }

    /**
     * The owner class comes from the given reference, which must be a ClassReference or the cast
     * throws. The final flag is 1 when that reference is not a MutablePropertyReference, and 0
     * otherwise.
     */
    public ReflectivePropertyReference(PropertyReference getter, String name, String signature) {
        super(
                NoReceiver.NO_RECEIVER,
                ((ClassReference) getter).getJavaClass(),
                name,
                signature,
                !(getter instanceof MutablePropertyReference) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }

    @Override
    public void set(Object receiver, Object value) {
        getSetter().call(receiver, value);
    }
}
