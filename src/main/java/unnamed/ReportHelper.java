/*
 * Builds short numeric code strings from a tpId and an index. buildCodePrefix and buildPayloadCode
 * each match the id by String.hashCode and then equals, and return an empty string or null for ids
 * they do not know. buildPayloadCode ends its result with the four-digit padding from
 * toPaddedString.
 */
package unnamed;

import android.database.Cursor;

import com.hihonor.framework.common.ExceptionCode;
import com.hihonor.framework.common.Logger;
import com.hihonor.framework.common.StringUtils;
import com.hihonor.framework.common.hianalytics.LinkedHashMapPack;

import java.lang.ref.ReferenceQueue;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ReportHelper {
    public static final String buildCodePrefix(String tpId, int i) {
        Intrinsics.checkNotNull(tpId, "tpId");
        String prefix = "";
        // Case values are the hashCodes of the ids; equals then confirms the match, since
        // different strings can share a hash.
        switch (tpId.hashCode()) {
            case 81861:
                if (!tpId.equals("SB4")) {
                    return prefix;
                }
                // SB4 and SB7 share the 2 family: 7 gives 2007, 42 gives 2042, 123 gives 2123.
                break;
            case 81864:
                if (tpId.equals("SB7")) {
                    break;
                } else {
                    return prefix;
                }
            case 81924:
                // SD5 gets an empty prefix whether or not equals matches.
                tpId.equals("SD5");
                return prefix;
            case 81954:
                if (!tpId.equals("SE4")) {
                    return prefix;
                }
                if (i >= 0 && i < 10) {
                    prefix = "400";
                } else {
                    // SE4 uses the same padding with a leading 4, so 5 gives 4005.
                    prefix = 10 <= i && i < 100 ? "40" : "4";
                }
                StringBuilder builder = new StringBuilder().append(prefix);
                builder.append(i);
                return builder.toString();
            default:
                return prefix;
        }
        // Negative i also lands in the final branch, giving for example 2-5 for -5.
        if (i >= 0 && i < 10) {
            prefix = "200";
        } else {
            prefix = 10 <= i && i < 100 ? "20" : "2";
        }
        StringBuilder builder2 = new StringBuilder().append(prefix);
        builder2.append(i);
        return builder2.toString();
    }

    public static final String buildPayloadCode(String tpId, String code, int i) {
        Intrinsics.checkNotNull(tpId, "tpId");
        // A null code yields null before the id is checked.
        if (code == null) {
            return null;
        }
        String prefix;
        switch (tpId.hashCode()) {
            case 81861:
                if (!tpId.equals("SB4")) {
                    return null;
                }
                prefix = "00020005";
                break;
            case 81864:
                if (!tpId.equals("SB7")) {
                    return null;
                }
                prefix = "00020001";
                break;
            case 81954:
                if (!tpId.equals("SE4")) {
                    return null;
                }
                prefix = "00020001";
                break;
            default:
                return null;
        }
        // For SB7, code AB and i 5, this yields 00020001AB0005.
        return new StringBuilder().append(prefix).append(code).append(toPaddedString(i)).toString();
    }

    public static final String toPaddedString(int i) {
        StringBuilder builder;
        String padding;
        boolean isSingleDigit = false;
        // Values 0 to 999 are left-padded to four digits, such as 42 to 0042; negatives and values
        // from 1000 up are returned as plain digits.
        if (i >= 0 && i < 10) {
            isSingleDigit = true;
        }
        if (isSingleDigit) {
            builder = new StringBuilder();
            padding = "000";
        } else if (10 <= i && i < 100) {
            builder = new StringBuilder();
            padding = "00";
        } else if (100 <= i && i < 1000) {
            builder = new StringBuilder();
            padding = "0";
        } else {
            return String.valueOf(i);
        }
        builder.append(padding);
        builder.append(i);
        return builder.toString();
    }

}
