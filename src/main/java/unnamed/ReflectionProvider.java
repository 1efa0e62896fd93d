/*
 * Picks a Kotlin reflection factory once, at class load: the full implementation if it can be
 * created, otherwise the plain factory. Every lookup method delegates to that choice. A shared
 * empty ClassInfo array is also provided.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

import kotlin.reflect.jvm.internal.ReflectionFactoryImpl;

public final class ReflectionProvider {
    public static final ClassInfo[] emptyArray;
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory instance = null;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Any of the caught failures leaves instance null, which selects the fallback below.
            instance = (ReflectionFactory) ReflectionFactoryImpl.class.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        // Falls back to the plain factory when the full implementation cannot be created.
        factory = instance == null ? new ReflectionFactory() : instance;
        emptyArray = new ClassInfo[0];
    }

    public static ClassInfo getClassInfo(Class cls) {
        return factory.classReference(cls);
    }

    public static SettableProperty getTypeInfo(PropertyReferenceAdapter propertyReferenceAdapter) {
        return factory.settableProperty(propertyReferenceAdapter);
    }

    public static KProperty1 getMemberInfo(MemberReference memberReference) {
        return factory.property(memberReference);
    }
}
