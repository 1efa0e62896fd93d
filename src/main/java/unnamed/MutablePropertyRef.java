/*
 * Kotlin reflection reference to a mutable property. get and set forward to the reflected getter
 * and setter through call, and every constructor builds the reference through
 * MutablePropertyReference0.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class MutablePropertyRef extends MutablePropertyReference0 {
    public MutablePropertyRef(Class owner, String name, String signature, int flags) {
        // NO_RECEIVER makes this reference unbound, with no receiver object captured.
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public MutablePropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public MutablePropertyRef(KDeclarationContainer owner, String name, String signature) {
        // The flag is 0 when the owner is a KClass and 1 otherwise. The cast throws
        // ClassCastException if the owner is not a ClassBasedDeclarationContainer.
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }

    public void set(Object value) {
        getSetter().call(value);
    }
}
