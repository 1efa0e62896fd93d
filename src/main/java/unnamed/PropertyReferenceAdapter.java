/*
 * Base for settable property references that resolve their reflective form through
 * ReflectionProvider. The getter and setter are taken from that reflected object.
 */
package unnamed;

public abstract class PropertyReferenceAdapter extends MutablePropertyBase implements SettableProperty {

    public PropertyReferenceAdapter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final ReflectiveCallable computeReflected() {
        return ReflectionProvider.getTypeInfo(this);
    }

    @Override
    public final Getter getGetter() {
        // The cast requires the reflected object to be a SettableProperty; any other object throws
        // ClassCastException.
        return ((SettableProperty) this.getReflected()).getGetter();
    }

    @Override
    public final Setter getSetter() {
        return ((SettableProperty) this.getReflected()).getSetter();
    }

    @Override
    public final Object invoke(Object receiver) {
        // Calling the reference as a function reads the property from the receiver.
        return this.get(receiver);
    }

}
