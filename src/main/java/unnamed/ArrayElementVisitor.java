/*
 * Wraps the visitor of an annotation nested as a single argument and passes every visit straight
 * to it. When the nested visit ends, it takes the one descriptor the inner visitor left in the
 * shared list and hands it to the outer visitor as an AnnotationConstant under key.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ArrayElementVisitor implements ClassData.ArgumentVisitor {
    /**
     * Holds the same visitor as delegate; the forwarding methods use this field and visitEnd uses
     * delegate.
     */
    public final ClassData.ArgumentVisitor delegateCopy;
    public final ClassData.ArgumentVisitor delegate;
    public final AnnotationLoader.AnnotationArgumentVisitor visitor;
    public final Name key;
    public final ArrayList<AnnotationDescriptor> list;

    public ArrayElementVisitor(ClassData.ArgumentVisitor delegate, AnnotationLoader.AnnotationArgumentVisitor visitor,
                               Name key, ArrayList<AnnotationDescriptor> list) {
        this.delegate = delegate;
        this.visitor = visitor;
        this.key = key;
        this.list = list;
        this.delegateCopy = delegate;
    }

    @Override
    public final void visitEnd() {
        // Must come first: the inner visitEnd adds the descriptor to list, which is read on the
        // next line.
        this.delegate.visitEnd();
        // CollectionsKt.single needs exactly one descriptor in list; if the inner visitEnd skipped
        // the annotation and added none, it throws NoSuchElementException instead of storing a
        // value.
        this.visitor.setArgument(this.key, new AnnotationConstant(CollectionsKt.single(this.list)));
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
