/*
 * Describes an item with focusable, loading and open states, its Bounds, and a
 * DescriptorVisibility that overrides an inherited getter.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

public interface VisibleItem extends ExtendedDescriptorSource, SourceProvider {
    boolean isFocusable();

    boolean isLoading();

    @Override 
    DescriptorVisibility getVisibility();

    Bounds getBounds();

    boolean isOpen();
}
