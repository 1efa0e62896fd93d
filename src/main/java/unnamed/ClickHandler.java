/*
 * Base for click handlers that turn a click into a ClickResult through the abstract performClick.
 * ClickResult is a value class with field-by-field equality, where masks passed to its
 * constructors choose default values. performClickWithDefaults supplies defaults for the arguments
 * of performClick, also chosen by bit mask.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClickHandler {

    public ClickHandler fallback;

    public DeepLinkInfo defaultAction = new DeepLinkInfo("null", "null", null, null, null);

    public static final class ClickResult {
        /**
         * An int, not a boolean; it is compared and hashed as a number.
         */
        public final int isSuccess;
        public final String appName;
        public final DeepLinkInfo clickAction;
        public final String packageName;

        public ClickResult(int isSuccess, String appName, DeepLinkInfo clickAction, String packageName) {
            // A null clickAction is rejected with Kotlin's null-parameter exception.
            Intrinsics.checkNotNullParameter(clickAction, "clickAction");
            this.isSuccess = isSuccess;
            this.appName = appName;
            this.clickAction = clickAction;
            this.packageName = packageName;
        }

        public ClickResult(int isSuccess) {
            // Mask 6 sets bits 2 and 4, so appName becomes null and the action is the empty-string
            // DeepLinkInfo.
            this(isSuccess, null, 6);
        }

        public ClickResult(int isSuccess, String appName) {
            // Mask 4 keeps the given appName and supplies the empty-string action.
            this(isSuccess, appName, 4);
        }

        /**
         * Mask bit 2 replaces appName with null and bit 4 supplies a DeepLinkInfo with empty
         * strings. packageName is always null.
         */
        public ClickResult(int isSuccess, String appName, int i) {
            this(isSuccess, (i & 2) != 0 ? null : appName,
                    (i & 4) != 0 ? new DeepLinkInfo("", "", null, null, null) : null, null);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClickResult)) {
                return false;
            }
            ClickResult clickResult = (ClickResult) obj;
            if (this.isSuccess != clickResult.isSuccess) {
                return false;
            }
            if (!Intrinsics.areEqual(this.appName, clickResult.appName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clickAction, clickResult.clickAction)) {
                return false;
            }
            return Intrinsics.areEqual(this.packageName, clickResult.packageName);
        }

        @Override
        public final int hashCode() {
            // Combines the fields with multiplier 31; null strings count as 0, and clickAction is
            // hashed directly because the constructor rejects null.
            int i = this.isSuccess * 31;
            String str = this.appName;
            int hashCode = (((i + (str == null ? 0 : str.hashCode())) * 31) + this.clickAction.hashCode()) * 31;
            String str2 = this.packageName;
            return hashCode + (str2 != null ? str2.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "ClickResult(isSuccess=" + this.isSuccess + ", appName=" + this.appName + ", clickAction=" + this.clickAction + ", packageName=" + this.packageName + ")";
        }
    }

    /**
     * Each set bit in i replaces one argument: bit 2 makes str null, bit 4 forces z false, bit 8
     * makes list null and bit 16 makes bool FALSE. For example, i = 6 calls performClick with str
     * null and z false, and passes list and bool unchanged.
     */
    public static ClickResult performClickWithDefaults(ClickHandler clickHandler, Context context, String str, boolean z, List<DeepLinkInfo> list, Boolean bool, int i, Object obj) {
        if ((i & 2) != 0) {
            str = null;
        }
        boolean z2 = (i & 4) != 0 ? false : z;
        if ((i & 8) != 0) {
            list = null;
        }
        if ((i & 16) != 0) {
            bool = Boolean.FALSE;
        }
        return clickHandler.performClick(context, str, z2, list, bool);
    }

    public abstract ClickResult performClick(Context context,
                                              String str,
                                              boolean z,
                                              List<DeepLinkInfo> list,
                                              Boolean bool);
}
