/*
 * Builds one LayoutSegment per format of a TrackGroup and marks whether each is small enough for
 * the configured maximum viewport. The first pass finds the smallest pixel count among formats
 * that, fitted to the viewport, still fill at least 98% of it both ways. The second pass flags
 * each format at or under that count.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import android.graphics.Point;

import java.util.Arrays;
import java.util.List;

public final class SizeAwareLayoutFactory implements ViewLayoutManager.SizeCalculator.LayoutProvider {
    public final ViewLayoutManager.LayoutConfig config;
    public final int[] sizes;

    public SizeAwareLayoutFactory(ViewLayoutManager.LayoutConfig layoutConfig, int[] sizeArray) {
        this.config = layoutConfig;
        this.sizes = sizeArray;
    }

    @Override
    public final List createSegments(int groupIndex, TrackGroup itemSet, int[] itemValues) {
        int height;
        int viewportWidth;
        int viewportHeight;
        ViewLayoutManager.LayoutConfig layoutConfig = this.config;
        int groupSize = this.sizes[groupIndex];
        int maxWidth = layoutConfig.maxWidth;
        int maxHeight = layoutConfig.maxHeight;
        boolean keepRatio = layoutConfig.keepRatio;
        int maxPixels = Integer.MAX_VALUE;
        // If either limit is unbounded, maxPixels stays Integer.MAX_VALUE and every segment is
        // flagged.
        if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            for (int index = 0; index < itemSet.size; index++) {
                Format format = itemSet.formats[index];
                int width = format.width;
                if (width > 0 && (height = format.height) > 0) {
                    // When keepRatio is set and the format's orientation differs from the
                    // viewport's, the viewport's sides are swapped, so a portrait item is matched
                    // against a portrait viewport.
                    if (!keepRatio || ((width > height) == (maxWidth > maxHeight))) {
                        viewportWidth = maxWidth;
                        viewportHeight = maxHeight;
                    } else {
                        viewportHeight = maxWidth;
                        viewportWidth = maxHeight;
                    }
                    // The cross products compare aspect ratios without division: scaledWidth >=
                    // scaledHeight means the item is proportionally at least as wide as the
                    // viewport.
                    int scaledWidth = width * viewportHeight;
                    int scaledHeight = viewportWidth * height;
                    // Fit the item into the viewport, rounding the other side up
                    Point point = scaledWidth >= scaledHeight ? new Point(viewportWidth, (scaledHeight + width - 1) / width) : new Point((scaledWidth + height - 1) / height, viewportHeight);
                    Format sameFormat = itemSet.formats[index];
                    int formatWidth = sameFormat.width;
                    int formatHeight = sameFormat.height;
                    int pixels = formatWidth * formatHeight;
                    float threshold = 0.98f;
                    // Example with a 1920x1080 viewport: a 1280x720 item fits as 1920x1080, and
                    // 1280 is under 1881 (98% of 1920, truncated), so it is skipped. A 1920x1080
                    // item passes and sets maxPixels to 2073600.
                    if (formatWidth >= ((int) (threshold * point.x)) && formatHeight >= ((int) (threshold * point.y)) && pixels < maxPixels) {
                        maxPixels = pixels;
                    }
                }
            }
        }
        com.google.common.collect.e.b sharedInstance = com.google.common.collect.e.b;
        CollectionChecks.checkNonnegative(4, "initialCapacity");
        Object[] segments = new Object[4];
        int itemIndex = 0;
        int count = 0;
        while (itemIndex < itemSet.size) {
            Format item = itemSet.formats[itemIndex];
            int pixelCount = -1;
            // An unknown size (-1 on either side) keeps pixelCount at -1, so such a format is
            // flagged only when no limit was found.
            if (!(item.width == -1 || item.height == -1)) {
                pixelCount = item.width * item.height;
            }
            // itemValues is indexed by itemIndex and sizes by groupIndex, so they must cover every
            // format and this group.
            ViewLayoutManager.LayoutSegment layoutSegment = new ViewLayoutManager.LayoutSegment(groupIndex, itemSet, itemIndex, layoutConfig, itemValues[itemIndex], groupSize, maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels));
            int newCount = count + 1;
            // Grows the backing array through d.b.a when it is full, starting from capacity 4.
            if (segments.length < newCount) {
                segments = Arrays.copyOf(segments, com.google.common.collect.d.b.a(segments.length, newCount));
            }
            segments[count] = layoutSegment;
            itemIndex++;
            count = newCount;
        }
        return com.google.common.collect.e.v(segments, count);
    }
}
