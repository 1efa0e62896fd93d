/*
 * Singleton container that refuses introspection: every member query except
 * getConstructorDescriptor throws UnsupportedFeatureException through throwUnsupported.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

public final class UnsupportedLocalContainer extends DeclarationContainer {
    public static final UnsupportedLocalContainer INSTANCE = new UnsupportedLocalContainer();

    /**
     * Declared to return Void but never returns, so each caller follows it with a throw that is
     * never reached, only to end the method.
     */
    public final Void throwUnsupported() {
        throw new UnsupportedFeatureException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override // unnamed.DeclarationContainer
    public final Class<?> getJClass() {
        throwUnsupported();
        throw null;
    }

    @Override // unnamed.DeclarationContainer
    public final Collection<ConstructorDescriptor> getConstructors() {
        throwUnsupported();
        throw null;
    }

    @Override // unnamed.DeclarationContainer
    public final Collection<FunctionDescriptor> getFunctions(Name key2) {
        throwUnsupported();
        throw null;
    }

    @Override // unnamed.DeclarationContainer
    public final PropertyDescriptor getConstructorDescriptor(int i) {
        // The one member that does not throw: it returns null for every index.
        return null;
    }

    @Override // unnamed.DeclarationContainer
    public final Collection<PropertyDescriptor> getProperties(Name key2) {
        throwUnsupported();
        throw null;
    }
}
