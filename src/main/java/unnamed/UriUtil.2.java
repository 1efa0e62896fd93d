package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class UriUtil {

    // Returns the indices of the scheme colon, path, query and fragment; the first is -1 when there is no scheme.
    public static int[] getUriIndices(String uriString) {
        int[] indices = new int[4];
        if (TextUtils.isEmpty(uriString)) {
            // Empty input gives -1 for the scheme and 0 for the other three.
            indices[0] = -1;
            return indices;
        }
        int length = uriString.length();
        // Everything from '#' on is fragment, so '?', '/' and ':' count only before it.
        int fragmentIndex = uriString.indexOf(35);
        if (fragmentIndex != -1) {
            length = fragmentIndex;
        }
        int queryIndex = uriString.indexOf(63);
        if (queryIndex == -1 || queryIndex > length) {
            queryIndex = length;
        }
        int schemeIndexLimit = uriString.indexOf(47);
        // A ':' after the first '/' or '?' is not a scheme colon. In "a/b:c" there is no scheme.
        if (schemeIndexLimit == -1 || schemeIndexLimit > queryIndex) {
            schemeIndexLimit = queryIndex;
        }
        int schemeIndex = uriString.indexOf(58);
        if (schemeIndex > schemeIndexLimit) {
            schemeIndex = -1;
        }
        int secondSlashIndex = schemeIndex + 2;
        // An authority exists only when the two chars right after the colon are "//". With no
        // scheme this checks the start of the string.
        boolean hasAuthority = secondSlashIndex < queryIndex && uriString.charAt(schemeIndex + 1) == '/' && uriString.charAt(secondSlashIndex) == '/';
        int pathIndex;
        if (hasAuthority) {
            pathIndex = uriString.indexOf(47, schemeIndex + 3);
            if (pathIndex == -1 || pathIndex > queryIndex) {
                pathIndex = queryIndex;
            }
        } else {
            // Without an authority the path starts right after the colon, or at 0 when there is no
            // scheme.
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
        // Edits uri in place and also returns its text.
        if (offset >= limit) {
            return uri.toString();
        }
        // A leading '/' is kept, and scanning starts after it.
        if (uri.charAt(offset) == '/') {
            offset++;
        }
        int i = offset;
        int segmentStart = i;
        // limit shrinks as text is deleted. The i == limit case handles a last segment with no
        // trailing '/'.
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
            // A "." segment is deleted together with its trailing '/'.
            if (i == afterSegmentStart && uri.charAt(segmentStart) == '.') {
                uri.delete(segmentStart, nextSegmentStart);
                limit -= nextSegmentStart - segmentStart;
            } else {
                // A ".." segment is deleted along with the segment before it, but never before
                // offset, so extra ".." at the root are dropped. Example: "/a/b/../c" becomes
                // "/a/c".
                if (i == segmentStart + 2 && uri.charAt(segmentStart) == '.' && uri.charAt(afterSegmentStart) == '.') {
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
        // A null on either side counts as an empty string.
        if (baseUri == null) {
            baseUri = "";
        }
        if (referenceUri == null) {
            referenceUri = "";
        }
        int[] refIndices = getUriIndices(referenceUri);
        // A reference that has a scheme is absolute; only its dot segments are removed.
        if (refIndices[0] != -1) {
            uri.append(referenceUri);
            removeDotSegments(uri, refIndices[1], refIndices[2]);
            return uri.toString();
        }
        int[] baseIndices = getUriIndices(baseUri);
        // The reference is empty or starts with '#': the base up to its fragment, then the
        // reference.
        if (refIndices[3] == 0) {
            return uri.append(baseUri, 0, baseIndices[3]).append(referenceUri).toString();
        }
        // The reference starts with '?': the base up to its query, then the reference.
        if (refIndices[2] == 0) {
            return uri.append(baseUri, 0, baseIndices[2]).append(referenceUri).toString();
        }
        // The reference has its own "//" authority: only the base scheme and colon are kept.
        if (refIndices[1] != 0) {
            int baseLimit = baseIndices[0] + 1;
            return removeDotSegments(uri.append(baseUri, 0, baseLimit).append(referenceUri), refIndices[1] + baseLimit, baseLimit + refIndices[2]);
        }
        // An absolute path keeps the base scheme and authority.
        if (referenceUri.charAt(refIndices[1]) == '/') {
            return removeDotSegments(uri.append(baseUri, 0, baseIndices[1]).append(referenceUri), baseIndices[1], baseIndices[1] + refIndices[2]);
        }
        // The base has an authority but an empty path, so a '/' goes before the relative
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
        return Uri.parse(resolve(baseUri, referenceUri));
    }
}
