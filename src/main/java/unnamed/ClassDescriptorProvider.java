/*
 * Lazily builds the descriptor of an abstract interface named ClassInfo.NAME. Its supertypes are
 * taken from the outer class descriptor's type constructor, and the storage manager is passed
 * through. The descriptor is then initialized with a LazyInitializer, an empty constructor set and
 * no primary constructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClassDescriptorProvider extends Lambda implements Function0 {
    public final ClassInfo outer;

    public final StorageManager2 descriptor;

    public ClassDescriptorProvider(ClassInfo outer, StorageManager2 descriptor){
        super(0);
        this.outer = outer;
        this.descriptor = descriptor;

    }
    /**
     * Each call builds a new descriptor. The containing declaration comes from the outer
     * constructorFactory applied to the outer class descriptor.
     */
    @Override
    public final Object invoke() {
        ClassInfo interfaceCOne = outer;
        ClassConstructorDescriptorImpl classConstructorDescImpl1 = new ClassConstructorDescriptorImpl(
                interfaceCOne.constructorFactory.invoke( interfaceCOne.classDescriptor),
                ClassInfo.NAME, Modality.ABSTRACT, ClassKind.INTERFACE,
                CloudAccountHelper.singletonList( outer.classDescriptor.getTypeConstructor().getSupertypes()), descriptor);
        StorageManager2 methodDescAC = descriptor;
        // initialize can only run after construction, because the LazyInitializer is handed the
        // new descriptor itself.
        classConstructorDescImpl1.initialize(new LazyInitializer(methodDescAC,classConstructorDescImpl1), EmptySet.INSTANCE, null);
        return classConstructorDescImpl1;
    }
}
