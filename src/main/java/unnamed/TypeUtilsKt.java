package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TypeUtilsKt {
    /**
     * Returns the class's declared parameters, followed by parameters captured from enclosing CallableDescriptor
     * callables and the nearest enclosing ClassDescriptor class. Each captured one is wrapped in l70.
     */
    public static final List<TypeParameterDescriptor> getAllTypeParameters(zj0 classWithTypeParameters) {
        List<TypeParameterDescriptor> list = classWithTypeParameters.u();
        // The class is neither inner nor declared inside a CallableDescriptor, so nothing is captured and the
        // declared list is returned.
        if (!classWithTypeParameters.l() && !(classWithTypeParameters.b_5() instanceof CallableDescriptor)) {
            return list;
        }
        zu6 parents = y71.k(classWithTypeParameters);
        CallableDescriptorPredicate predicate = CallableDescriptorPredicate.INSTANCE;
        // Type parameters of the enclosing callables
        List outerTypeParameters = pfa.N(ev6.Q0(ev6.L0(ev6.J0(new wg7<>(parents, predicate), NotTypeAliasFilter.INSTANCE), TypeParameterExtractor.INSTANCE)));
        // Walks the parents again and stops at the first ClassDescriptor. Its type constructor supplies the
        // outer class parameters, or an empty list if there is none.
        Iterator<DeclarationDescriptor> iterator = y71.k(classWithTypeParameters).iterator();
        List classTypeParameters;
        Object parent;
        do {
            boolean hasNext = iterator.hasNext();
            classTypeParameters = null;
            if (!hasNext) {
                parent = null;
                break;
            }
            parent = iterator.next();
        } while (!(parent instanceof ClassDescriptor));
        yj0 containingClass = (ClassDescriptor) parent;
        if (containingClass != null) {
            TypeConstructor typeConstructor = containingClass.h();
            if (typeConstructor != null) {
                classTypeParameters = typeConstructor.getParameters();
            }
        }
        if (classTypeParameters == null) {
            classTypeParameters = zj1.a;
        }
        if (outerTypeParameters.isEmpty() && classTypeParameters.isEmpty()) {
            List<TypeParameterDescriptor> declaredTypeParameters = classWithTypeParameters.u();
            return declaredTypeParameters;
        }
        List combined = CollectionsKt.plus(outerTypeParameters, classTypeParameters);
        ArrayList captured = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(combined, 10));
        for (TypeParameterDescriptor typeParameter : (ArrayList<TypeParameterDescriptor>) combined) {
            // Every wrapper gets the same offset, the declared count. For example, a class with 2
            // own parameters gives offset 2 to each captured one.
            int size = list.size();
            captured.add(new l70(typeParameter, classWithTypeParameters, size));
        }
        return CollectionsKt.plus(list, captured);
    }

    /**
     * Splits a type's arguments from index i. This class takes its own slice, and an inner class
     * passes the rest to its container. Example: inner class with 1 parameter inside one with 2,
     * args [A,B,C], i=0: [A] here, [B,C] outward. Null when there is no class or fm1.f holds.
     */
    public static final wf5 buildTypeArgs(KotlinType kotlinType, zj0 classWithTypeParameters, int i) {
        if (classWithTypeParameters != null && !fm1.f(classWithTypeParameters)) {
            int size = classWithTypeParameters.u().size() + i;
            if (!classWithTypeParameters.l()) {
                // A size mismatch goes to w71.r, then the result is still built from index i to
                // the end.
                if (size != kotlinType.L0().size()) {
                    w71.r(classWithTypeParameters);
                }
                return new wf5(classWithTypeParameters, kotlinType.L0().subList(i, kotlinType.L0().size()), null);
            }
            List<iq7> list = kotlinType.L0().subList(i, size);
            DeclarationDescriptor container = classWithTypeParameters.b_5();
            return new wf5(classWithTypeParameters, list, buildTypeArgs(kotlinType, container instanceof zj0 ? (zj0) container : null, size));
        }
        return null;
    }
}
