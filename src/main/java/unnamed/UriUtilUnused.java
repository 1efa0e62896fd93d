// Uncalled library-copy members moved verbatim out of UriUtil.java: the GRS url lookup of a vendor download SDK (names the missing GrsInfoHelper), kotlin-reflect classifier lookups and an okio segment search (they name reflect/okio types absent here); no caller in src/main/java; this file stays out of the build.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class UriUtilUnused {
    /**
     * Set by initGrsClient; getGrsUrls creates it on first use.
     */
    public static GrsClient grsClient = null;

    /**
     * Returns the GRS urls of the agd sdk service, initializing the GRS client first if needed.
     */
    public static synchronized Map<String, String> getGrsUrls(Context context) {
        // A failed init returns null instead of throwing, so callers must handle null urls.
        if (grsClient == null) {
            CloudAccountHelper.logInfoCore("GrsConfigObtainer", "grs not init ,do init ");
            if(!initGrsClient(context)){
                CloudAccountHelper.logInfoCore("GrsConfigObtainer", "grs init failed");
                return null;
            }
        }
        Map<String, String> urls = grsClient.synGetGrsUrls("com.huawei.cloud.agdsdkV02");
        return urls;
    }

    /**
     * Builds the shared GrsClient from the stored app name and the country; returns false only
     * when the GrsClient constructor throws NullPointerException.
     */
    public static boolean initGrsClient(Context mContext) {
        GrsInfoHelper grsInfoHelper = GrsInfoHelper.getInstance();
        SharedPreferences sp = mContext.getSharedPreferences("agd_data_keeper", 0);
        String string = "";
        try {
            string = sp.getString("grs_app_name", "");
        } catch (Exception e) {
            // getString throws if the stored value is not a String; removing the entry lets later
            // reads succeed, while this call goes on with "".
            sp.edit().remove("grs_app_name").commit();
        }
        grsInfoHelper.appName = string;
        String country = grsInfoHelper.getCountry(mContext);
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
        // Empty app name or country is left unset on GrsBaseInfo instead of being set to "".
        if (!TextUtils.isEmpty(string)) {
            grsBaseInfo.setAppName(string);
        }
        if (!TextUtils.isEmpty(country)) {
            grsBaseInfo.setSerCountry(country);
        }
        try {
            // Replaces any client created earlier.
            grsClient = new GrsClient(mContext, grsBaseInfo);
            return true;
        } catch (NullPointerException e2) {
            CloudAccountHelper.logError("GrsConfigObtainer", "init grs failed,context is null");
            return false;
        }
    }

    /**
     * Walks up the containing declarations and returns the classifier declared directly in a
     * package fragment, or null if there is none.
     */
    public static final ClassifierDescriptor getTopLevelClassifier(DeclarationDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        DeclarationDescriptor container = descriptor.getContainingDeclaration();
        ClassifierDescriptor classifier = null;
        // A package fragment, or a declaration with no container, yields null.
        if (container != null && !(descriptor instanceof PackageFragmentDescriptor)) {
            // Recurses upward until the container sits directly in a package fragment; that
            // container is returned only if it is a classifier.
            if (!(container.getContainingDeclaration() instanceof PackageFragmentDescriptor)) {
                classifier = getTopLevelClassifier(container);
            } else if (container instanceof ClassifierDescriptor) {
                classifier = (ClassifierDescriptor) container;
            }
        }
        return classifier;
    }

    /**
     * Returns the index of the segment holding the byte at {@code pos}.
     */
    public static final int segmentIndex(SegmentedByteString byteString, int pos) {
        Intrinsics.checkNotNullParameter(byteString, "<this>");
        int[] directory = byteString.directory;
        // The directory holds cumulative sizes, so search for pos + 1.
        int target = pos + 1;
        int low = 0;
        // Only the first segments.length directory entries are searched. Example: segment sizes 3
        // and 4 give entries 3 and 7; pos 2 finds entry 3 (segment 0), and pos 3 looks for 4 and
        // ends with low = 1 (segment 1).
        int high = byteString.segments.length - 1;
        Intrinsics.checkNotNullParameter(directory, "<this>");
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = directory[mid];
            if (value < target) {
                low = mid + 1;
            } else if (value > target) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // Not found: the insertion point is the segment.
        return low;
    }

    /**
     * Looks the short name up in the parent package; failing that, resolves the parent as a class
     * and looks for a nested classifier in it. For a.B.C, package a.B is tried first, then class
     * a.B. A root name gives null.
     */
    public static final ComparatorContext findBuiltinClass(ModuleDescriptor moduleDescriptor, FqName fqName) {
        NoLookupLocation location = NoLookupLocation.FROM_BUILTINS;
        Intrinsics.checkNotNullParameter(moduleDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ClassifierDescriptor classifier = null;
        if (fqName.isRoot()) {
            return null;
                FqName parent = fqName.parent();
        Intrinsics.checkNotNullExpressionValue(parent, "fqName.parent()");
        MemberScope memberScope =
                moduleDescriptor.getPackage(parent).getMemberScope();
        Name shortName = fqName.shortName();
        Intrinsics.checkNotNullExpressionValue(shortName, "fqName.shortName()");
        ClassifierDescriptor classifier2 = memberScope.getContributedClassifier(shortName, location);
        ComparatorContext comparatorContext = classifier2 instanceof ComparatorContext ? (ComparatorContext) classifier2 : null;
        if (comparatorContext != null) {
            return comparatorContext;
        }
        FqName fqName2 = fqName.parent();
        Intrinsics.checkNotNullExpressionValue(fqName2, "fqName.parent()");
        ComparatorContext findBuiltinClass = findBuiltinClass(moduleDescriptor, fqName2);
        if (findBuiltinClass != null) {
            MemberScope unsubstitutedMemberScope = findBuiltinClass.getMemberScope();
            if (unsubstitutedMemberScope != null) {
                Name shortName2 = fqName.shortName();
                Intrinsics.checkNotNullExpressionValue(shortName2, "fqName.shortName()");
                classifier = unsubstitutedMemberScope.getContributedClassifier(shortName2, location);
            }
            return classifier instanceof ComparatorContext? (ComparatorContext)classifier:null;
        }
        return null;
    }
}
