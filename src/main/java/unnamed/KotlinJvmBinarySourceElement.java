/*
 * Marks a deserialized Kotlin declaration as coming from a compiled JVM binary class and names it
 * by that class's fully qualified name. The ABI stability argument is checked against null but not
 * stored, and getContainingFile returns nothing.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource;

public final class KotlinJvmBinarySourceElement implements DeserializedContainerSource {

    public final KotlinJvmBinaryClass binaryClass;

    public KotlinJvmBinarySourceElement(KotlinJvmBinaryClass binaryClass, int abiStability) {
        ArgChecks.checkNotNullEnum(abiStability, "abiStability");
        this.binaryClass = binaryClass;
    }

    @Override
    public final String getPresentableString() {
        // Example: a class id for a.b.C gives the text Class 'a.b.C'.
        return StringBuilderFactory.create("Class '").append(this.binaryClass.getClassId().asSingleFqName().asString()).append('\'').toString();
    }

    @Override
    public final void getContainingFile() {
    }

    @Override
    public final String toString() {
        return KotlinJvmBinarySourceElement.class.getSimpleName() + ": " + this.binaryClass;
    }
}
