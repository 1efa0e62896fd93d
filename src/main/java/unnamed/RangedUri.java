/*
 * Byte range given by start and length inside a resource named by a reference URI. A length of -1
 * marks a range with no known end: nothing can be appended after it, and any merge that includes
 * it also gets -1. tryMerge joins two ranges that are adjacent in the same resolved resource,
 * while equals and hashCode compare the unresolved reference string.
 */
package unnamed;

import com.google.android.exoplayer2.util.UriUtil;

public final class RangedUri {
    public final long length;
    public final String referenceUri;
    public final long start;
    /**
     * Filled lazily by hashCode; 0 means not yet computed.
     */
    public int hashCache;

    public RangedUri(String referenceUri, long start, long length) {
        // A null reference is stored as an empty string so equals and hashCode never meet null.
        if (referenceUri == null) {
            referenceUri = "";
        }
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }

    /**
     * Returns null unless both ranges resolve to the same URI against baseUri and one ends exactly
     * where the other starts. Example: this start 0 length 100 and other start 100 length 50 give
     * start 0 length 150; if other's length is -1 the result is start 0 length -1. The merged
     * range stores the resolved URI, not this reference.
     */
    public final RangedUri tryMerge(RangedUri other, String baseUri) {
        long mergedLength;
        String resolve = UriUtil.resolve(baseUri, this.referenceUri);
        if (other != null && resolve.equals(UriUtil.resolve(baseUri, other.referenceUri))) {
            long thisLength = this.length;
            if (thisLength != -1) {
                long thisStart = this.start;
                if (thisStart + thisLength == other.start) {
                    long otherLength = other.length;
                    if (otherLength == -1) {
                        mergedLength = -1;
                    } else {
                        mergedLength = thisLength + otherLength;
                    }
                    return new RangedUri(resolve, thisStart, mergedLength);
                }
            }
            // Reached when this range has no known end or doesn't end at other's start; other may
            // sit right before this, for example other 0+100 and this 100+50 give start 0, length
            // 150.
            long otherLength = other.length;
            if (otherLength != -1) {
                long otherStart = other.start;
                if (otherStart + otherLength == this.start) {
                    if (thisLength == -1) {
                        mergedLength = -1;
                    } else {
                        mergedLength = otherLength + thisLength;
                    }
                    return new RangedUri(resolve, otherStart, mergedLength);
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RangedUri.class != obj.getClass()) {
            return false;
        }
        RangedUri rangedUri = (RangedUri) obj;
        if (this.start == rangedUri.start && this.length == rangedUri.length && this.referenceUri.equals(rangedUri.referenceUri)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.hashCache == 0) {
            // The int casts truncate the longs. Example: start 0 and length 100 give
            // ((0+527)*31+100)*31 = 509547, plus the reference string's hash. A hash that comes
            // out as 0 is recomputed on every call.
            this.hashCache = this.referenceUri.hashCode() + (((((((int) this.start) + 527) * 31) + ((int) this.length)) * 31));
        }
        return this.hashCache;
    }

    @Override
    public final String toString() {
        return "RangedUri(referenceUri=" + this.referenceUri + ", start=" + this.start + ", length=" + this.length + ")";
    }
}
