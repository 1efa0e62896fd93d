/*
 * Wraps the visitor of an annotation that is one element of an array argument and forwards every
 * visit to it. When the element ends, it takes the single descriptor from the shared list and
 * appends it to the owning ArrayValueVisitor's elements as an AnnotationConstant, which keeps
 * array order.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class NestedArrayVisitor implements ClassData.ArgumentVisitor {
    public final ClassData.ArgumentVisitor delegate;
    public final ArrayValueVisitor owner;
    public final ArrayList<AnnotationDescriptor> list;
    /**
     * The same visitor as delegate; forwarding uses this field, and visitEnd uses delegate.
     */
    public final ClassData.ArgumentVisitor delegateCopy;

    public NestedArrayVisitor(ClassData.ArgumentVisitor argumentVisitor, ArrayValueVisitor arrayValueVisitor,
                              ArrayList<AnnotationDescriptor> arrayList) {
        this.delegate = argumentVisitor;
        this.owner = arrayValueVisitor;
        this.list = arrayList;
        this.delegateCopy = argumentVisitor;
    }

    @Override
    public final void visitEnd() {
        // Must come first: the inner visitEnd adds the descriptor to list before list is read.
        this.delegate.visitEnd();
        // single needs exactly one descriptor in list; an empty list makes it throw
        // NoSuchElementException instead of appending.
        this.owner.elements.add(new AnnotationConstant(CollectionsKt.single(this.list)));
    }

    @Override
    public final ClassData.ArgumentVisitor visitAnnotation(Name name, ClassId classId) {
        return this.delegateCopy.visitAnnotation(name, classId);
    }

    @Override
    public final void visit(Name name, Object value) {
        this.delegateCopy.visit(name, value);
    }

    @Override
    public final void visitClassLiteral(Name name, ClassLiteralValue classLiteral) {
        this.delegateCopy.visitClassLiteral(name, classLiteral);
    }

    @Override
    public final ClassData.ArrayVisitor visitArray(Name name) {
        return this.delegateCopy.visitArray(name);
    }

    @Override
    public final void visitEnum(Name name, ClassId enumClassId, Name entryName) {
        this.delegateCopy.visitEnum(name, enumClassId, entryName);
    }
}
