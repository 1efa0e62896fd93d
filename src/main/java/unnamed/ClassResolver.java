/*
 * Looks up a class descriptor by class id across the package fragments that the provider returns
 * for the id's package. Fragments of other kinds are skipped. The first fragment whose member
 * scope yields a classifier decides the result, and null means none did.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ClassResolver implements ClassFinderBase {
    public final ContentSource packageFragmentProvider;

    public ClassResolver(ContentSource contentSource) {
        Intrinsics.checkNotNullParameter(contentSource, "packageFragmentProvider");
        this.packageFragmentProvider = contentSource;
    }

    @Override // unnamed.ClassFinderBase
    public final ClassDescriptor findClass(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        ContentSource contentSource = this.packageFragmentProvider;
        FqName packageFqName = classId.getPackageFqName();
        Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
        // Fragments are tried in list order, so if two fragments declare the same class, the
        // earlier one wins.
        for (PackageFragment packageFragment : (ArrayList<PackageFragment>) RedDotEventHelper.getPackageFragments(contentSource, packageFqName)) {
            if (packageFragment instanceof AbstractPackageFragmentDescriptor) {
                ClassDescriptor classDescriptor = ((AbstractPackageFragmentDescriptor) packageFragment).getMemberScope().getClassifier(classId);
                if (classDescriptor != null) {
                    return classDescriptor;
                }
            }
        }
        // Reached when the list is empty or no fragment knows the class.
        return null;
    }
}
