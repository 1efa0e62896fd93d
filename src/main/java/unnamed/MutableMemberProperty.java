/*
 * A member property that also exposes a setter. The setter is a SetterFunction kept in a holder
 * from ValueParamUtils.createLazyByMode with mode 2, and both getSetter and the setter's own
 * invoke read it through that holder. SetterFunction keeps its owning property and returns it as
 * both the property and the mutable property.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MutableMemberProperty<D, E, V> extends MemberProperty<D, E, V> implements SettableValue {
    public final ValueHolder3<SetterFunction<D, E, V>> setterLazy = ValueParamUtils.createLazyByMode(2, new SetterInitializer((MutableMemberProperty<Object, Object, Object>) this));

    public static final class SetterFunction<D, E, V> extends PropertyImpl.Setter<V> implements Function3 {
        public final MutableMemberProperty<D, E, V> property;

        public SetterFunction(MutableMemberProperty<D, E, V> property) {
            Intrinsics.checkNotNullParameter(property, "property");
            this.property = property;
        }

        @Override
        public final PropertyImpl getProperty() {
            return this.property;
        }

        @Override // unnamed.Function3
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            // The three arguments are passed unchanged to the held setter's call, and its result
            // is replaced by Unit.
            this.property.setterLazy.getValue().call(obj, obj2, obj3);
            return Unit.INSTANCE;
        }

        @Override
        public final MutableProperty getMutableProperty() {
            return this.property;
        }
    }

    public MutableMemberProperty(PropertyContainer container, PropertyDescriptor descriptor) {
        super(container, descriptor);
        // These checks run only after super has already received both arguments.
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override // unnamed.SettableValue
    public final SettableValue.Setter getSetter() {
        return this.setterLazy.getValue();
    }
}
