package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * A type provider that also exposes a ClassDescriptor.
 */
public interface ResourceProvider extends TypeProvider {
  ClassDescriptor getSettings();
}
