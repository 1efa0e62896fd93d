package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * Forwards every visit of an annotation inside an array. On end, it appends the finished
 * annotation to the owning array's elements.
 */
public final class NestedArrayVisitor implements ClassData.ArgumentVisitor {
    public final ClassData.ArgumentVisitor delegate;
    public final ArrayValueVisitor owner;
    public final ArrayList<AnnotationDescriptor> list;
    public final ClassData.ArgumentVisitor delegateCopy;

    public NestedArrayVisitor(ClassData.ArgumentVisitor argumentVisitor, ArrayValueVisitor arrayValueVisitor,
                              ArrayList<AnnotationDescriptor> arrayList) {
        this.delegate = argumentVisitor;
        this.owner = arrayValueVisitor;
        this.list = arrayList;
        // delegate and delegateCopy refer to the same visitor.
        this.delegateCopy = argumentVisitor;
    }

    @Override
    public final void visitEnd() {
        // Must come first: the inner visitEnd adds the descriptor to list before list is copied.
        this.delegate.visitEnd();
        // Element order follows the order in which nested annotations end.
        this.owner.elements.add(new AnnotationConstant(CollectionsKt.toList(this.list)));
    }

    @Override
    public final ClassData.ArgumentVisitor visitAnnotation(Identifier name, ClassId classId) {
        return this.delegateCopy.visitAnnotation(name, classId);
    }

    @Override
    public final void visit(Identifier name, Object value) {
        this.delegateCopy.visit(name, value);
    }

    @Override
    public final void visitClassLiteral(Identifier name, ClassLiteral classLiteral) {
        this.delegateCopy.visitClassLiteral(name, classLiteral);
    }

    @Override
    public final ClassData.ArrayVisitor visitArray(Identifier name) {
        return this.delegateCopy.visitArray(name);
    }

    @Override
    public final void visitEnum(Identifier name, ClassId enumClassId, Identifier entryName) {
        this.delegateCopy.visitEnum(name, enumClassId, entryName);
    }
}
