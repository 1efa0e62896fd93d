/*
 * Collects the elements of one array-valued annotation argument and writes the result into the
 * owning ArgumentsAnnotationVisitor when the array ends. Plain, enum and class-literal elements
 * are converted as they arrive. An annotation element gets its own visitor wrapped in
 * NestedArrayVisitor, which adds its descriptor to elements once it ends. visitEnd either stores
 * the list as a typed array or, for a repeatable container's value, moves the contained
 * annotations into the result list.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayValueVisitor implements ClassData.ArrayVisitor {
    public final AnnotationLoader loader;
    public final Name key;
    public final AnnotationLoader.AnnotationArgumentVisitor visitor;
    /**
     * Filled in visit order, so a stored array keeps the element order of the class data.
     */
    public final ArrayList<ConstantValue<?>> elements = new ArrayList<>();

    public ArrayValueVisitor(AnnotationLoader loader, Name key, AnnotationLoader.AnnotationArgumentVisitor visitor) {
        this.loader = loader;
        this.key = key;
        this.visitor = visitor;
    }

    @Override
    public final void visitEnd() {
        AnnotationLoader.AnnotationArgumentVisitor annotationArgumentVisitor = this.visitor;
        Name name = this.key;
        ArrayList<ConstantValue<?>> list = this.elements;
        ArgumentsAnnotationVisitor argumentsAnnotationVisitor = (ArgumentsAnnotationVisitor) annotationArgumentVisitor;
        Objects.requireNonNull(argumentsAnnotationVisitor);
        Intrinsics.checkNotNullParameter(list, "elements");
        // With no name nothing is stored, and the collected elements are discarded.
        if (name == null) {
            return;
        }
        // Only a parameter that the resolved annotation class declares under this name gives the
        // array its element type; without one, the array survives only in the container case below
        // and is otherwise dropped.
        ParameterDescriptor declaredParameterBySource = AnnotationParameters.find(name, argumentsAnnotationVisitor.context);
        if (declaredParameterBySource != null) {
            HashMap<Name, ConstantValue<?>> hashMap = argumentsAnnotationVisitor.arguments;
            List values = KotlinHelpers.compactList(list);
            KotlinType type = declaredParameterBySource.getType();
            Intrinsics.checkNotNullExpressionValue(type, "parameter.type");
            hashMap.put(name, new TypedArrayConstant(values, type));
        } else if (argumentsAnnotationVisitor.loader.isRepeatableContainer(argumentsAnnotationVisitor.annotationClassId) && Intrinsics.areEqual(name.asString(), "value")) {
            // nested annotations of a container's "value" are added as separate annotations
            ArrayList arrayList = new ArrayList();
            Iterator<ConstantValue<?>> it = list.iterator();
            while (it.hasNext()) {
                ConstantValue<?> next = it.next();
                // Other element kinds in a container's value are dropped; annotation elements are
                // appended to result in array order, e.g. value = [A, B] adds A's descriptor and
                // then B's.
                if (next instanceof AnnotationConstant) {
                    arrayList.add(next);
                }
            }
            Collection collection = argumentsAnnotationVisitor.result;
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                collection.add((AnnotationDescriptor) ((AnnotationConstant) it2.next()).value);
            }
        }
    }

    @Override
    public final ClassData.ArgumentVisitor visitAnnotation(ClassId classId) {
        ArrayList result = new ArrayList();
        ClassData.ArgumentVisitor visitor = this.loader.loadAnnotation(classId, SourceInfo.NONE, result);
        return new NestedArrayVisitor(visitor, this, result);
    }

    @Override
    public final void visit(Object obj) {
        // Every element is converted with the array's key, so an ErrorValue message names the
        // array argument rather than an index.
        this.elements.add(AnnotationLoader.createArgumentValue(this.loader, this.key, obj));
    }

    @Override
    public final void visitEnum(ClassId classId, Name entryName) {
        this.elements.add(new EnumEntryValue(classId, entryName));
    }

    @Override
    public final void visitClassLiteral(ClassLiteralValue classLiteral) {
        this.elements.add(new ClassLiteralConstant(classLiteral));
    }
}
