/*
 * Decides whether an installed package is signed with one of a known set of certificate hashes.
 * isGoogleSignature chooses how many hashes to try, and findMatchingSignature compares the
 * package's single signing certificate against them. The constructor keeps nothing, so both checks
 * work statically.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Log;

import com.google.errorprone.annotations.RestrictedInheritance;

@RestrictedInheritance(allowedOnPath = ".*java.*/com/google/android/gms/common/testing/.*", explanation = "Sub classing of GMS Core's APIs are restricted to testing fakes.", link = "go/gmscore-restrictedinheritance")
public final class GoogleSignatureVerifier {
    public static GoogleSignatureVerifier instance;

    public GoogleSignatureVerifier(Context context) {
        context.getApplicationContext();
    }

    /**
     * Returns the first hash equal to the package's certificate. It returns null when signatures
     * are missing, when there is not exactly one, or when no hash matches.
     */
    public static final CertificateHash findMatchingSignature(PackageInfo packageInfo, CertificateHash... certificateHashArr) {
        Signature[] signatureArr = packageInfo.signatures;
        if (signatureArr == null) {
            return null;
        }
        if (signatureArr.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        SignatureBytes signatureBytes = new SignatureBytes(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < certificateHashArr.length; i++) {
            if (certificateHashArr[i].equals(signatureBytes)) {
                return certificateHashArr[i];
            }
        }
        return null;
    }

    public static final boolean isGoogleSignature(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return false;
        }
        // Play Store and GMS packages are matched against all hashes only when installed as system apps
        boolean matchAll = true;
        if ("com.android.vending".equals(packageInfo.packageName)
                || "com.google.android.gms".equals(packageInfo.packageName)) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // 129 combines ApplicationInfo.FLAG_SYSTEM (1) and FLAG_UPDATED_SYSTEM_APP (128), so
            // either bit counts. A missing applicationInfo counts as not a system app.
            matchAll = applicationInfo != null && (applicationInfo.flags & 129) != 0;
        }
        // With matchAll off, only ITEMS[0] is tried. Every package other than those two always
        // tries the full list.
        return (packageInfo == null || packageInfo.signatures == null || (matchAll ? findMatchingSignature(packageInfo, DefaultItemsHolder.ITEMS) : findMatchingSignature(packageInfo, DefaultItemsHolder.ITEMS[0])) == null) ? false : true;
    }
}
