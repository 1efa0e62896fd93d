/*
 * Kotlin function descriptor whose newCopyBuilder is narrowed so that copies are built as
 * Controllable.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public interface Controllable extends FunctionDescriptor {

    @Override
    FunctionDescriptor.CopyBuilder<? extends Controllable> newCopyBuilder();

}
