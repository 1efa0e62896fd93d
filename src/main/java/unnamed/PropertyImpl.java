/*
 * One-receiver property object in which reading a value for a receiver goes through a getter
 * object. getter and javaField are lazies built from GetterLazyFactory and JavaFieldFactory, so
 * neither the GetterImpl nor the Java member exists until first requested. get, invoke and
 * getGetter all go through getterInstance. GetterImpl.invoke calls back into get, so both entry
 * points end in the getter's call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

import java.lang.reflect.Member;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public class PropertyImpl<T, V> extends PropertyBase<V> implements KProperty1<T, V> {
    public final Lazy<GetterImpl<T, V>> getter = LazyUtils.lazyWithMode(2, new GetterLazyFactory(this));
    public final Lazy<Member> javaField = LazyUtils.lazyWithMode(2, new JavaFieldFactory(this));

    public static final class GetterImpl<T, V> extends PropertyBase.GetterBase<V> implements KProperty1.Getter<T, V> {
        public final PropertyImpl<T, V> property;

        /**
         * Accepts a property of any subtype of V and casts it to PropertyImpl<T, V>; the cast is
         * unchecked.
         */
        public GetterImpl(PropertyImpl<T, ? extends V> propertyImpl) {
            super();
            Intrinsics.checkNotNullParameter(propertyImpl, "property");
            this.property = (PropertyImpl<T, V>) propertyImpl;
        }

        @Override
        public final PropertyBase getOwnerProperty() {
            return this.property;
        }

        @Override
        public final KProperty getProperty() {
            return this.property;
        }

        @Override
        public final V invoke(T t) {
            return this.property.get(t);
        }
    }

    /**
     * Container, name and signature must be non-null; the last argument is not checked here.
     */
    public PropertyImpl(DeclarationContainer declarationContainer, String str, String str2, Object obj) {
        super(declarationContainer, str, str2, obj);
        Intrinsics.checkNotNullParameter(declarationContainer, "container");
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "signature");
    }

    @Override
    public final KProperty1.Getter getGetter() {
        return getterInstance();
    }

    @Override
    public final GetterImpl<T, V> getterInstance() {
        return this.getter.getValue();
    }

    @Override
    public final V get(T t) {
        return getterInstance().call(t);
    }

    @Override
    public final V invoke(T t) {
        return get(t);
    }

    /**
     * Descriptor-based form; both arguments must be non-null.
     */
    public PropertyImpl(DeclarationContainer declarationContainer, PropertyDescriptor fieldDescriptor2) {
        super(declarationContainer, fieldDescriptor2);
        Intrinsics.checkNotNullParameter(declarationContainer, "container");
        Intrinsics.checkNotNullParameter(fieldDescriptor2, "descriptor");
    }
}
