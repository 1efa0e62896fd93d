// Uncalled kotlin-reflect library-copy members moved verbatim out of RecallUtils.kt (they name missing reflect types), and the field cachedLoader that only the library copy FirelogConfigInitializer uses; this file stays out of the build.
package unnamed

import com.hihonor.servicecore.utils.LogUtils

object RecallUtilsUnused : DescriptorChecker {
    @JvmField
    var cachedLoader: ServiceDataProcessor? = null

    @JvmStatic
    fun resolveParameter(resolver: ParameterResolver, scope: String?, value: String?, name: String?, type: Int): Any? {
        // Only ParameterInvalidException becomes null; other exceptions propagate. A null result
        // can also be a value the resolver really returned.
        return try {
            resolver.resolve(scope, value, name, type)
        } catch (e: ParameterInvalidException) {
            LogUtils.i("ParameterInvalidException  $name:%s", e)
            null
        }
    }

    @JvmStatic
    fun isInlineClassType(type: ReflectKotlinType): Boolean {
        val descriptor = type.typeConstructor().declarationDescriptor()
        return (descriptor != null && ReflectDescriptorChecks.isInlineClass(descriptor) &&
                ReflectDescriptorUtils.fqNameOf(descriptor as ReflectClassDescriptor) != ReflectStandardNames.excludedFqName) ||
                isTypeParameterOfInlineClassType(type)
    }

    /**
     * Always throws; intersection types are not expected here.
     */
    fun intersectTypes(types: Collection<*>): ReflectKotlinType {
        throw AssertionError(
            StringBuilder("There should be no intersection type in existing descriptors, but found: ")
                .append(types.joinToString()).toString()
        )
    }

    @JvmStatic
    fun hasEnhancedNullability(type: ReflectTypeMarker): Boolean {
        val annotationName = ReflectAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION
        return ReflectTypeSystemContext.hasAnnotation(type, annotationName)
    }

    @JvmStatic
    fun isTypeParameterOfInlineClassType(type: ReflectKotlinType): Boolean {
        val descriptor = type.typeConstructor().declarationDescriptor()
        val parameter = descriptor as? ReflectTypeParameterDescriptor ?: return false
        return isInlineClassType(ReflectTypeUtils.upperBoundOf(parameter))
    }

    /**
     * Both DescriptorChecker callbacks intentionally do nothing here.
     */
    override fun onDescriptor(descriptor: ReflectClassDescriptor) {
    }

    override fun checkClassDescriptor(classDescriptor: ReflectClassDescriptor) {
    }
}
