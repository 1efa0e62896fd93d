/*
 * Callbacks that receive a reflected class descriptor to handle or check.
 */
package unnamed

interface DescriptorChecker {
    fun onDescriptor(descriptor: ReflectClassDescriptor)

    fun checkClassDescriptor(classDescriptor: ReflectClassDescriptor)
}
