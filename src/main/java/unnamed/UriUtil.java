/*
 * Link and URI helpers. openLink starts a VIEW activity for a link's quick-app deep link and
 * reports the outcome as a ClickResult, while normalizeUrl and getHostFromUrl reduce http and
 * https URLs to their host. The expiry checks compare a millisecond timestamp with the current
 * time, setUniqueSpan replaces an identical span, and findUtf8ErrorIndex validates UTF-8 bytes
 * with decodeUtf8Char and encodeTwoBytes describing cut-off sequences. resolve combines a base and
 * a reference URI: getUriIndices splits both strings, and removeDotSegments cleans the merged path
 * in place.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.hihonor.servicecore.click.bean.Link;
import com.hihonor.servicecore.click.bean.QuickAppParam;
import com.hihonor.servicecore.utils.LogUtils;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class UriUtil implements LinkOpener {
    @Override
    public ClickResult openLink(Context ctx, Link link) {
        QuickAppParam quickAppParam;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Any throwable from building or starting the intent is logged and reported with the same
        // failure result as a missing activity.
        try {
            quickAppParam = link.getQuickAppParam();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(quickAppParam != null ? quickAppParam.getDeepLink() : null));
            // Starting an activity from a Context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 添加FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(intent);

            return new ClickResult(true, null, 14);
        } catch (ActivityNotFoundException e) {
            LogUtils.Companion.e(e);
            return new ClickResult(false, Integer.valueOf(1), 12);
        } catch (Throwable th) {
            LogUtils.Companion.e(th);
            return new ClickResult(false, Integer.valueOf(1), 12);
        }
    }


    public static String normalizeUrl(String str){
        if (TextUtils.isEmpty(str)) {
            Pattern pattern = LogMaskUtils.MASKABLE_CHAR_PATTERN;
            String safeMsg = LogMaskUtils.safeCopy("whiteListUrl is null");
            if (!TextUtils.isEmpty("whiteListUrl is null")) {
                Log.i("UriUtil", safeMsg);
            }
            return null;
        } else if (!URLUtil.isNetworkUrl(str)) {
            return str;
        } else {
            return getHostFromUrl(str);
        }
    }

    @TargetApi(9)
    public static String getHostFromUrl(String url) {
        // Null or empty input is returned as it is, while a non-network URL or a malformed one
        // yields an empty string.
        if (TextUtils.isEmpty(url)) {
            Pattern pattern = LogMaskUtils.MASKABLE_CHAR_PATTERN;
            String safeMsg = LogMaskUtils.safeCopy("url is null");
            if (!TextUtils.isEmpty("url is null")) {
                Log.i("UriUtil", safeMsg);
            }
            return url;
        }
        try {
            String tagName = "UriUtil";
            if (!URLUtil.isNetworkUrl(url)) {
                LogMaskUtils.logSafely(tagName, "url don't starts with http or https");
                return "";
            }
            String validUrl = url.replaceAll("[\\\\#]", "/");
            URL javaURL = new URL(validUrl);
            return javaURL.getHost();
        } catch (MalformedURLException e) {
            LogMaskUtils.logSafely("UriUtil", "getHostByURI error  MalformedURLException : " + e.getMessage());
            return "";

        }
    }

    /**
     * A null time counts as expired; a time equal to the current millisecond is still not expired.
     */
    public static boolean isTimeExpired(Long l) {
        if (l == null) {
            Logger.v("e", "Method isTimeExpire input param expireTime is null.");
            return true;
        }
        try {
            if (l.longValue() - System.currentTimeMillis() >= 0) {
                Logger.i("e", "isSpExpire false.");
                return false;
            }
            Logger.i("e", "isSpExpire true.");
        } catch (NumberFormatException e) {
            Logger.v("e", "isSpExpire spValue NumberFormatException.");
        }
        return true;
    }

    /**
     * Counts as about to expire when less than 300000 ms (five minutes) remain: a time 200000 ms
     * ahead gives 200000 - 300000 < 0, so true.
     */
    public static boolean isTimeWillExpire(Long l) {
        if (l == null) {
            Logger.v("e", "Method isTimeWillExpire input param expireTime is null.");
            return true;
        }
        try {
            if (l.longValue() - (System.currentTimeMillis() + 300000) >= 0) {
                Logger.v("e", "isSpExpire false.");
                return false;
            }
        } catch (NumberFormatException e) {
            Logger.v("e", "isSpExpire spValue NumberFormatException.");
        }
        return true;
    }

    /**
     * Sets a unique Span to a range of text. Before setting the Span, removes the spans of the same type
     * that have exactly the same start, end and flags.
     *
     * @param spannable input Spannable to set the Span on.
     * @param span      the span of a given class.
     * @param start     start position to set Span.
     * @param end       end position to set Span.
     */
    public static void setUniqueSpan(Spannable spannable, Object span, int start, int end) {
        // getSpans returns spans of the same class that overlap the range, but only those with
        // exactly this start, end and flags are removed.
        List<Object> spans = Arrays.asList(spannable.getSpans(start, end, span.getClass()));
        for (Object s : spans) {
            if (spannable.getSpanStart(s) == start && spannable.getSpanEnd(s) == end && spannable.getSpanFlags(s) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannable.removeSpan(s);
            }
        }
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Works on signed bytes: returns -1 when the lead byte is above -12 (0xF4) or the second byte
     * above -65 (0xBF), else packs both; -32 (0xE0) and -96 (0xA0) give 0xFFFFFFE0 ^ 0xFFFFA000 =
     * 24544.
     */
    public static int encodeTwoBytes(int b0, int b1) {
        return b0 > -12 || b1 > -65 ? -1 : b0 ^ (b1 << 8);
    }

    /**
     * i points just past the lead byte, and limit - i is how many bytes follow it;
     * findUtf8ErrorIndex calls this only with 0, 1 or 2 left, and the result is -1 for an invalid
     * prefix or a nonzero packed state.
     */
    public static int decodeUtf8Char(byte[] string, int i, int limit) {
        int b0 = string[i - 1];
        switch (limit - i) {
        case 0:
            return b0 > -12 ? -1 : b0;
        case 1:
            return encodeTwoBytes(b0, string[i]);
        case 2:
            int b1 = string[i];
            int b2 = string[i+1];
            if (b0 > -12 || b1 > -65 || b2 > -65) {
                return -1;
            }
            return b0 ^ (b1 << 8) ^ (b2 << 16);
        default:
            // Should never happen.
            throw new AssertionError();
        }
    }

    /** Returns whether the bytes of {@code buffer} from {@code index} up to {@code limit} are well-formed UTF-8. */
    public static boolean isValidUtf8(byte[] buffer, int index, int limit) {
        // A sequence cut short by limit yields a nonzero state, so it also counts as invalid.
        return findUtf8ErrorIndex(buffer, index, limit) == 0;
    }

    /**
     * Checks the bytes of {@code buffer} from {@code index} up to the byte {@code limit}.
     *
     * @param buffer The byte array to be parsed.
     * @param index The starting index at which to parse {@code buffer}.
     * @param limit The limit of {@code buffer} for the parsing process.
     * @return 0 if the bytes represent well-formed UTF-8, -1 for a malformed sequence, or a
     *     nonzero state (see {@link UriUtil#decodeUtf8Char(byte[], int, int)}) if a sequence is
     *     cut short by {@code limit}.
     */
    public static int findUtf8ErrorIndex(byte[] buffer, int index, int limit) {
        int offset = index;
        // Optimize for 100% ASCII (Hotspot loves small simple top-level loops like this).
        while (offset < limit && buffer[offset] >= 0) {
            offset++;
        }
        while (offset < limit) {
            int byte1 = buffer[offset++];
            if (byte1 < 0) {
                // Comparisons use signed bytes, so (byte) 0xE0 is -32; leads from 0x80 to 0xC1,
                // which are continuation bytes or overlong forms, fail the 0xC2 check below.
                if (byte1 < (byte) 0xE0) { // Two byte UTF-8 character 110xxxxx 10xxxxxx.
                    // Make sure we have another byte, and that the byte is valid.
                    if (offset >= limit) {
                        // The lead byte is returned as the state; it is negative and never -1, so
                        // it cannot be mistaken for a malformed sequence.
                        return byte1;
                    }
                    if (byte1 < (byte) 0xC2 || buffer[offset++] > (byte) 0xBF) {
                        return -1;
                    }
                } else if (byte1 < (byte) 0xF0) { // Three byte UTF-8 character 1110xxxx 10xxxxxx 10xxxxxx.
                    // Make sure we have two more bytes and that they are valid.
                    if (offset >= limit - 1) {
                        return decodeUtf8Char(buffer, offset, limit);
                    }
                    int byte2 = buffer[offset++];
                    // Besides checking the continuation bytes, this rejects overlong E0 forms
                    // (second byte below 0xA0) and ED forms that would encode surrogates (second
                    // byte 0xA0 or above).
                    if (byte2 > (byte) 0xBF
                            || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                            || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                            || buffer[offset++] > (byte) 0xBF) {
                        return -1;
                    }
                } else { // Four byte UTF-8 character 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx.
                    // Make sure we have three more bytes and that none are invalid continuation
                    // bytes.
                    if (offset >= limit - 2) {
                        return decodeUtf8Char(buffer, offset, limit);
                    }
                    int byte2 = buffer[offset++];
                    // The shift test keeps only leads and second bytes within range: F0 90 gives 0
                    // and passes, F0 80 gives -1 and F4 90 gives 1, so both of those fail, as do
                    // leads above F4.
                    if (byte2 > (byte) 0xBF
                            || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                            || buffer[offset++] > (byte) 0xBF
                            || buffer[offset++] > (byte) 0xBF) {
                        return -1;
                    }
                }
            }
        }
        // An empty range (index >= limit) also returns 0.
        return 0;
    }

    // Returns the indices of the scheme colon, path, query and fragment; the first is -1 when there is no scheme.
    public static int[] getUriIndices(String uriString) {
        // An empty or null string gives {-1, 0, 0, 0}.
        int[] indices = new int[4];
        if (TextUtils.isEmpty(uriString)) {
            indices[0] = -1;
            return indices;
        }
        int length = uriString.length();
        // 35, 63, 47 and 58 are the character codes of '#', '?', '/' and ':'; everything after '#'
        // is ignored when finding the other indices.
        int fragmentIndex = uriString.indexOf(35);
        if (fragmentIndex != -1) {
            length = fragmentIndex;
        }
        int queryIndex = uriString.indexOf(63);
        if (queryIndex == -1 || queryIndex > length) {
            queryIndex = length;
        }
        int schemeIndexLimit = uriString.indexOf(47);
        if (schemeIndexLimit == -1 || schemeIndexLimit > queryIndex) {
            schemeIndexLimit = queryIndex;
        }
        // A colon counts as the scheme end only if it comes before the first slash and the query,
        // so "a/b:c" has no scheme.
        int schemeIndex = uriString.indexOf(58);
        if (schemeIndex > schemeIndexLimit) {
            schemeIndex = -1;
        }
        int secondSlashIndex = schemeIndex + 2;
        boolean hasAuthority = secondSlashIndex < queryIndex && uriString.charAt(schemeIndex + 1) == '/' && uriString.charAt(secondSlashIndex) == '/';
        int pathIndex;
        if (hasAuthority) {
            pathIndex = uriString.indexOf(47, schemeIndex + 3);
            if (pathIndex == -1 || pathIndex > queryIndex) {
                pathIndex = queryIndex;
            }
        } else {
            pathIndex = schemeIndex + 1;
        }
        indices[0] = schemeIndex;
        indices[1] = pathIndex;
        indices[2] = queryIndex;
        indices[3] = length;
        return indices;
    }

    // Removes "." and ".." segments from the path between offset and limit.
    public static String removeDotSegments(StringBuilder uri, int offset, int limit) {
        if (offset >= limit) {
            return uri.toString();
        }
        if (uri.charAt(offset) == '/') {
            offset++;
        }
        int i = offset;
        int segmentStart = i;
        while (i <= limit) {
            int nextSegmentStart;
            if (i == limit) {
                nextSegmentStart = i;
            } else {
                if (uri.charAt(i) != '/') {
                    i++;
                    continue;
                }
                nextSegmentStart = i + 1;
            }
            int afterSegmentStart = segmentStart + 1;
            if (i == afterSegmentStart && uri.charAt(segmentStart) == '.') {
                uri.delete(segmentStart, nextSegmentStart);
                limit -= nextSegmentStart - segmentStart;
            } else {
                if (i == segmentStart + 2 && uri.charAt(segmentStart) == '.' && uri.charAt(afterSegmentStart) == '.') {
                    // Stepping back over "/.." lets lastIndexOf find the slash that precedes the
                    // previous segment.
                    segmentStart -= 2;
                    i = uri.lastIndexOf("/", segmentStart) + 1;
                    int removeFrom;
                    if (i > offset) {
                        removeFrom = i;
                    } else {
                        removeFrom = offset;
                    }
                    uri.delete(removeFrom, nextSegmentStart);
                    limit -= nextSegmentStart - removeFrom;
                } else {
                    i++;
                }
                segmentStart = i;
            }
            i = segmentStart;
        }
        return uri.toString();
    }

    public static String resolve(String baseUri, String referenceUri) {
        StringBuilder uri = new StringBuilder();
        if (baseUri == null) {
            baseUri = "";
        }
        if (referenceUri == null) {
            referenceUri = "";
        }
        int[] refIndices = getUriIndices(referenceUri);
        // A reference with a scheme is used alone, with only its path cleaned.
        if (refIndices[0] != -1) {
            uri.append(referenceUri);
            removeDotSegments(uri, refIndices[1], refIndices[2]);
            return uri.toString();
        }
        int[] baseIndices = getUriIndices(baseUri);
        // A reference that is empty or only a fragment keeps the base up to its fragment.
        if (refIndices[3] == 0) {
            return uri.append(baseUri, 0, baseIndices[3]).append(referenceUri).toString();
        }
        // A reference starting with '?' keeps the base up to its query.
        if (refIndices[2] == 0) {
            return uri.append(baseUri, 0, baseIndices[2]).append(referenceUri).toString();
        }
        // With no scheme, a nonzero path index means the reference starts with "//", so only the
        // base scheme and colon are kept.
        if (refIndices[1] != 0) {
            int baseLimit = baseIndices[0] + 1;
            return removeDotSegments(uri.append(baseUri, 0, baseLimit).append(referenceUri), refIndices[1] + baseLimit, baseLimit + refIndices[2]);
        }
        // An absolute path replaces the base path after the base authority.
        if (referenceUri.charAt(refIndices[1]) == '/') {
            return removeDotSegments(uri.append(baseUri, 0, baseIndices[1]).append(referenceUri), baseIndices[1], baseIndices[1] + refIndices[2]);
        }
        // A base with an authority but an empty path needs a '/' inserted before the relative
        // reference.
        if (baseIndices[0] + 2 < baseIndices[1] && baseIndices[1] == baseIndices[2]) {
            return removeDotSegments(uri.append(baseUri, 0, baseIndices[1]).append('/').append(referenceUri), baseIndices[1], baseIndices[1] + refIndices[2] + 1);
        }
        int lastSlashIndex = baseUri.lastIndexOf(47, baseIndices[2] - 1);
        int baseLimit;
        if (lastSlashIndex == -1) {
            baseLimit = baseIndices[1];
        } else {
            baseLimit = lastSlashIndex + 1;
        }
        return removeDotSegments(uri.append(baseUri, 0, baseLimit).append(referenceUri), baseIndices[1], baseLimit + refIndices[2]);
    }

    public static Uri resolveToUri(String baseUri, String referenceUri) {
        // The resolved string is parsed into a Uri.
        return Uri.parse(resolve(baseUri, referenceUri));
    }
}
