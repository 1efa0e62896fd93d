/*
 * Builds annotation descriptors from class data through a chain of visitors. loadAnnotation
 * resolves the annotation class with ClassResolution.findClass and returns an
 * ArgumentsAnnotationVisitor. That visitor collects each argument into its map and, on visitEnd,
 * appends a descriptor to the caller's result list. Nested annotations and arrays get their own
 * visitors (ArrayElementVisitor, ArrayValueVisitor, NestedArrayVisitor), each with a fresh list.
 * Each of these writes its finished value back into the owning visitor only when its own visitEnd
 * runs, so such an argument exists only after its nested visitor has ended.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ErrorValue;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationLoader extends AbstractConstantLoader<AnnotationDescriptor, ConstantValue<?>> {
    public final ModuleDescriptor module;
    public final ClassStorage storageManager;
    public final ConstantDeserializer constantLoader;
    public LoaderConfiguration configuration;

    /**
     * Converts a raw argument value through AnnotationArgumentConverter; when that returns null
     * the argument is still stored, as an ErrorValue whose message carries the argument name.
     */
    public static ConstantValue createArgumentValue(AnnotationLoader loader, Name name, Object value) {
        ConstantValue argumentValue = AnnotationArgumentConverter.instance.createConstant(value, loader.module);
        if (argumentValue == null) {
            argumentValue = new ErrorValue.WithMessage("Unsupported annotation argument: " + name);
        }
        return argumentValue;
    }

    public AnnotationLoader(ModuleDescriptor moduleDescriptor, ClassStorage storageManager, StorageManager projectService, ClassFinder kotlinClassFinder) {
        super(projectService, kotlinClassFinder);
        this.module = moduleDescriptor;
        this.storageManager = storageManager;
        this.constantLoader = new ConstantDeserializer(moduleDescriptor, storageManager);
        this.configuration = LoaderConfiguration.DEFAULT;
    }

    /**
     * The caller owns result; nothing is added to it until visitEnd runs on the returned visitor
     * or on one of its array visitors.
     */
    @Override
    public final ClassData.ArgumentVisitor loadAnnotation(ClassId classId, SourceInfo kind, List<AnnotationDescriptor> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ResolvedClass findClassifier = ClassResolution.findClass(this.module, classId, this.storageManager);
        return new ArgumentsAnnotationVisitor(this, findClassifier, classId, result, kind);
    }

    /**
     * Its visit methods cast this to ArgumentsAnnotationVisitor to reach the arguments map, so any
     * subclass that is not one fails with ClassCastException on its first visited argument.
     */
    public abstract class AnnotationArgumentVisitor implements ClassData.ArgumentVisitor {
        /** Receives argument values completed by nested visitors. */
        public abstract void setArgument(Name name, ConstantValue<?> value);

        @Override
        public final void visit(Name name, Object value) {
            ConstantValue argumentValue = AnnotationLoader.createArgumentValue(AnnotationLoader.this, name, value);
            ((ArgumentsAnnotationVisitor) this).arguments.put(name, argumentValue);
        }

        @Override
        public final void visitClassLiteral(Name name, ClassLiteralValue classLiteral) {
            ((ArgumentsAnnotationVisitor) this).arguments.put(name, new ClassLiteralConstant(classLiteral));
        }

        @Override
        public final void visitEnum(Name name, ClassId enumClassId, Name entryName) {
            ((ArgumentsAnnotationVisitor) this).arguments.put(name, new EnumEntryValue(enumClassId, entryName));
        }

        @Override
        public final ClassData.ArrayVisitor visitArray(Name name) {
            return new ArrayValueVisitor(AnnotationLoader.this, name, this);
        }

        /**
         * A nested annotation gets its own list and a visitor with SourceInfo.NONE; the wrapping
         * ArrayElementVisitor stores its single descriptor under name when it ends.
         */
        @Override
        public final ClassData.ArgumentVisitor visitAnnotation(Name name, ClassId classId) {
            ArrayList result = new ArrayList();
            ClassData.ArgumentVisitor visitor = AnnotationLoader.this.loadAnnotation(classId, SourceInfo.NONE, result);
            return new ArrayElementVisitor(visitor, this, name, result);
        }
    }
}
