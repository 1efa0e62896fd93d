/*
 * Creates a ContentSource from a storage manager, module descriptor, credential stores, filter,
 * parts provider and a flag. The nested Factory singleton holds the value built by
 * ServiceLoaderInitializer.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public interface ModuleFactory {
    Factory FACTORY = Factory.INSTANCE;

    ContentSource create(StorageManager2 storageManager2, ModuleDescriptor moduleDescriptor, Iterable<? extends CredentialStore> iterable, DeclarationFilter declarationFilter, AdditionalPartsProvider partsProvider, boolean z);

    final class Factory {

        public static final Factory INSTANCE = new Factory();

        // Implementation resolved lazily through META-INF/services.
        public static final ValueHolder3<ModuleFactory> IMPLEMENTATION = ValueParamUtils.lazy(2, ServiceLoaderInitializer.INSTANCE);
    }
}
