/*
 * Collects the arguments of one annotation and turns them into a SimpleAnnotationDescriptor when
 * the visit ends. Values arrive through the base class visit methods, or later through setArgument
 * from nested visitors, and all land in the arguments map keyed by name. visitEnd drops a
 * repeatable-container annotation, and a Repeatable annotation whose value names one, instead of
 * adding it to the shared result list.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ArgumentsAnnotationVisitor extends AnnotationLoader.AnnotationArgumentVisitor {
    public final AnnotationLoader loader;
    public final ResolvedClass context;
    public final ClassId annotationClassId;
    public final List<AnnotationDescriptor> result;
    public final SourceInfo source;
    /**
     * Keyed by argument name; a second value for the same name replaces the first.
     */
    public final HashMap<Name, ConstantValue<?>> arguments = new HashMap<>();

    public ArgumentsAnnotationVisitor(AnnotationLoader loader, ResolvedClass classifier, ClassId annotationClassId, List result, SourceInfo kind) {
        loader.super();
        this.loader = loader;
        this.context = classifier;
        this.annotationClassId = annotationClassId;
        this.result = result;
        this.source = kind;
    }

    /**
     * A null name is dropped, so nothing is stored for it.
     */
    @Override
    public final void setArgument(Name name, ConstantValue<?> value) {
        if (name != null) {
            this.arguments.put(name, value);
        }
    }

    @Override
    public final void visitEnd() {
        AnnotationLoader annotationLoader = this.loader;
        ClassId annotationClassId = this.annotationClassId;
        Map<Name, ConstantValue<?>> map = this.arguments;
        Objects.requireNonNull(annotationLoader);
        Intrinsics.checkNotNullParameter(annotationClassId, "annotationClassId");
        Intrinsics.checkNotNullParameter(map, "arguments");
        SpecialAnnotations specialAnnotations = SpecialAnnotations.INSTANCE;
        if (Intrinsics.areEqual(annotationClassId, SpecialAnnotations.REPEATABLE)) {
            // skip the annotation when its "value" names a container class
            ConstantValue<?> constantValue = map.get(Name.identifier("value"));
            boolean skip = false;
            ClassLiteralConstant classLiteralConstant = null;
            if (constantValue instanceof ClassLiteralConstant) {
                classLiteralConstant = (ClassLiteralConstant) constantValue;
            }
            if (classLiteralConstant != null) {
                Object obj = classLiteralConstant.value;
                // Only a regular class literal is checked; another literal kind, or a missing or
                // non-class value, leaves skip false, and the annotation is kept unless the
                // container check below drops it.
                ClassLiteralConstant.Value.Regular regular = obj instanceof ClassLiteralConstant.Value.Regular ? (ClassLiteralConstant.Value.Regular) obj : null;
                if (regular != null) {
                    skip = annotationLoader.isRepeatableContainer(regular.literal.classId);
                }
            }
            if (skip) {
                return;
            }
        }
        // A container's own descriptor is not added; the annotations it contains reach result
        // through ArrayValueVisitor instead.
        if (this.loader.isRepeatableContainer(this.annotationClassId)) {
            return;
        }
        // The descriptor's type is the default type of the class resolved in loadAnnotation.
        this.result.add(new SimpleAnnotationDescriptor(this.context.getDefaultType(), this.arguments, this.source));
    }
}
