/*
 * Creates package view descriptors through one factory method. PackageViewDescriptorFactoryImpl is
 * a singleton: it rejects null arguments and builds a PackageViewDescriptorImpl from the module,
 * name and storage manager. Companion holds a Name constant for the factory, and the COMPANION
 * field exposes Companion so callers can reach that Name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.internal.Intrinsics;

public interface PackageViewDescriptorFactory {

  Companion COMPANION = Companion.INSTANCE;

  PackageViewDescriptor createPackageViewDescriptor(
      LazyResolver module,
      FqName fqName,
      StorageManager2 storageManager);

  final class PackageViewDescriptorFactoryImpl implements PackageViewDescriptorFactory {
    public static final PackageViewDescriptorFactoryImpl INSTANCE = new PackageViewDescriptorFactoryImpl();

    @Override
    public final PackageViewDescriptor createPackageViewDescriptor(
        LazyResolver module,
        FqName fqName,
        StorageManager2 storageManager) {
      // Each check throws at once if its argument is null, so no descriptor is built from
      // incomplete input.
      Intrinsics.checkNotNullParameter(module, "module");
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      Intrinsics.checkNotNullParameter(storageManager, "storageManager");
      return new PackageViewDescriptorImpl(module, fqName, storageManager);
    }
  }

  final class Companion {
    public static final Companion INSTANCE = new Companion();
    public static final Name NAME =
        new Name("PackageViewDescriptorFactory");
  }
}
