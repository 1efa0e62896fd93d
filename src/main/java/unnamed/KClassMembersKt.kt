/*
 * Extension helpers that cast a ReflectedClass to ReflectedClassImpl to read its member and
 * constructor data.
 */
package unnamed

import kotlin.jvm.internal.FunctionImpl

/**
 * Keeps only KProperty1 members that have no extension receiver.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> ReflectedClass<T>.nonExtensionProperties(): Collection<KProperty1<T, *>> {
    return (this as ReflectedClassImpl<T>).data().allNonStaticMembers.filter {
        it.descriptor.extensionReceiverParameter == null && it is KProperty1<*, *>
    } as Collection<KProperty1<T, *>>
}

/**
 * Returns the first primary constructor, or null if there is none.
 */
fun <T : Any> ReflectedClass<T>.findPrimaryConstructor(): SetterBase<T>? {
    return (this as ReflectedClassImpl<T>).data().constructors.firstOrNull {
        ((it as FunctionImpl).descriptor as ConstructorInfo).isPrimary
    }
}
