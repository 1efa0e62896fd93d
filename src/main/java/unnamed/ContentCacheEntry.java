/*
 * Holds the cache state for one content key: cached spans kept in position order, locked ranges
 * and metadata. findSpan finds the span that covers a position, or builds a hole up to the next
 * cached span. getCachedBytes starts from that result and walks later spans to measure a
 * contiguous run. isLocked tests a request against the locked ranges.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.DefaultContentMetadata;

import java.util.ArrayList;
import java.util.TreeSet;

public final class ContentCacheEntry {
    public final TreeSet<CacheSpan> cachedSpans;
    public DefaultContentMetadata metadata;
    public final int id;
    public final String key;
    /**
     * Each range is a start plus a length, where length -1 means open-ended (see isLocked).
     */
    public final ArrayList<LockedRange> lockedRanges;

    public ContentCacheEntry(int i, String str, DefaultContentMetadata metadataStore) {
        this.id = i;
        this.key = str;
        this.metadata = metadataStore;
        this.cachedSpans = new TreeSet<>();
        this.lockedRanges = new ArrayList<>();
    }

    /**
     * Returns the cached span whose range covers position. Otherwise it returns an uncached hole
     * from position to the next cached span, capped by length; with no next span the length passes
     * through, so -1 stays open-ended. Example: spans [0,100) and [300,400), position 150, length
     * 500: the floor ends at 100 and the ceiling starts at 300, so the hole is [150,300).
     */
    public final CacheSpan findSpan(long position, long length) {
        String key = this.key;
        CacheSpan lookup = new CacheSpan(key, position, -1L, -9223372036854775807L, null);
        CacheSpan floor = this.cachedSpans.floor(lookup);
        if (floor != null && floor.position + floor.length > position) {
            return floor;
        }
        CacheSpan ceiling = this.cachedSpans.ceiling(lookup);
        long length2 = length;
        if (ceiling != null) {
            long min = ceiling.position - position;
            if (length2 != -1) {
                min = Math.min(min, length2);
            }
            length2 = min;
        }
        String key2 = this.key;
        return new CacheSpan(key2, position, length2, -9223372036854775807L, null);
    }

    /**
     * True when any locked range wholly contains the request. A range of length -1 covers
     * everything from its start on, and an open-ended request (length -1) never fits a bounded
     * range. Example: range 100+50 contains request 110+40, since 150 <= 150.
     */
    public final boolean isLocked(long position, long length) {
        for (int i = 0; i < this.lockedRanges.size(); i++) {
            LockedRange range = this.lockedRanges.get(i);
            long rangeLength = range.length;
            boolean locked;
            if (rangeLength == -1) {
                locked = position >= range.position;
            } else if (length == -1) {
                locked = false;
            } else {
                long rangeStart = range.position;
                locked = rangeStart <= position && position + length <= rangeStart + rangeLength;
            }
            if (locked) {
                return true;
            }
        }
        return false;
    }

    /**
     * A positive result counts the cached bytes contiguous from position, at most length. A
     * negative one is the size of the uncached hole there, negated and capped by length. Example:
     * spans [0,100) and [100,250), position 50, length 300: the run grows to 250, giving min(200,
     * 300) = 200.
     */
    public final long getCachedBytes(long position, long length) {
        SystemUtils2.checkArgument(position >= 0);
        SystemUtils2.checkArgument(length >= 0);
        CacheSpan findSpan = findSpan(position, length);
        if (!findSpan.isCached) {
            long j = findSpan.length;
            if (j == -1) {
                // An open-ended hole counts as unbounded, so the result is -length.
                j = Long.MAX_VALUE;
            }
            return -Math.min(j, length);
        }
        long j2 = position + length;
        // position + length can overflow to a negative value, so clamp it.
        long j3 = j2 >= 0 ? j2 : Long.MAX_VALUE;
        long j4 = findSpan.position + findSpan.length;
        if (j4 < j3) {
            // Spans that touch or overlap the run extend it, and the first gap ends it.
            for (CacheSpan storedSpan : this.cachedSpans.tailSet(findSpan, false)) {
                long j5 = storedSpan.position;
                if (j5 > j4) {
                    break;
                }
                j4 = Math.max(j4, j5 + storedSpan.length);
                if (j4 >= j3) {
                    break;
                }
            }
        }
        return Math.min(j4 - position, length);
    }

    @Override
    public final int hashCode() {
        return HashUtil.combineHash(this.key, this.id * 31, 31) + this.metadata.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ContentCacheEntry.class != obj.getClass()) {
            return false;
        }
        ContentCacheEntry contentCacheEntry = (ContentCacheEntry) obj;
        return this.id == contentCacheEntry.id && this.key.equals(contentCacheEntry.key) && this.cachedSpans.equals(contentCacheEntry.cachedSpans) && this.metadata.equals(contentCacheEntry.metadata);
    }

    public static final class LockedRange {
        public final long position;
        public final long length;

        public LockedRange(long position, long length) {
            this.position = position;
            this.length = length;
        }
    }
}
