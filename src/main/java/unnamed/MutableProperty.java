/*
 * Reflective property object with a write side. A Setter bound to this property is produced by a
 * Function0 held in setterLazy and read back through getSetter. Both constructors pass their
 * arguments to PropertyBase and then reject nulls for container, name, signature or descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MutableProperty<V> extends PropertyBase<V> implements MutablePropertyInterface<V> {
    /**
     * The Setter reports its owning property both as its callable and as its property.
     */
    public static final class Setter<R> extends CallableBase.CallableAccessor<R> implements MutablePropertyInterface.SetterInterface {
        public final MutableProperty<R> property;

        public  Setter(MutableProperty<R> mutableProperty) {
            Intrinsics.checkNotNullParameter(mutableProperty, "property");
            this.property = mutableProperty;
        }

        @Override
        public final CallableBase getCallable() {
            return this.property;
        }

        @Override
        public final KProperty getProperty() {
            return this.property;
        }

        @Override
        public final Object invoke(Object obj) {
            // getSetter on the property returns a Setter from the same holder, and call is made on
            // it with obj as the argument. Whatever call returns is dropped in favour of Unit.
            this.property.getSetter().call(obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * The Function0 binds each Setter it builds to this property through the outer instance.
     */
    public final ValueHolder3<Setter<V>> setterLazy = ValueParamUtils.createLazyByMode(2, new Function0() {
        @Override
        // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return new Setter(MutableProperty.this);
        }
    });

    public  MutableProperty(DeclarationContainer declarationContainer, String str, String str2, Object obj) {
        super(declarationContainer, str, str2, obj);
        Intrinsics.checkNotNullParameter(declarationContainer, "container");
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "signature");
    }

    public  MutableProperty(DeclarationContainer declarationContainer, PropertyDescriptor fieldDescriptor2) {
        super(declarationContainer, fieldDescriptor2);
        Intrinsics.checkNotNullParameter(declarationContainer, "container");
        Intrinsics.checkNotNullParameter(fieldDescriptor2, "descriptor");
    }

    @Override
    public final Setter<V> getSetter() {
        return this.setterLazy.getValue();
    }
}
