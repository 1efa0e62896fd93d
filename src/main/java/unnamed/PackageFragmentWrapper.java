/*
 * Wraps a binary package fragment as a Resettable whose reset does nothing. toString prints the
 * fragment followed by the keys of its class map, for example "frag: [A, B]".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PackageFragmentWrapper implements Resettable {
   public final BinaryPackageFragment packageFragment;

   @Override
   public void reset() {
   }

   @Override
   public String toString() {
      return this.packageFragment + ": " + this.packageFragment.getClassMap().keySet();
   }

   public PackageFragmentWrapper(BinaryPackageFragment packageFragment) {
      Intrinsics.checkNotNullParameter(packageFragment, "packageFragment");
      this.packageFragment = packageFragment;
   }
}
