/*
 * Rebuilds Bundleable objects from a Bundle in one of two ways, chosen by the instance's type, and
 * also acts as a UriResolver that returns extractors. Type 0 reads a rating-type int and hands the
 * bundle to one of four rating creators. Every other type reads three keys and builds a
 * ViewLayoutManager.Range. The three shared instances carry types 0, 1 and 2, so SECOND_CREATOR
 * and THIRD_CREATOR both take the Range path.
 */
package unnamed;

import com.google.android.exoplayer2.Bundleable;

import android.net.Uri;
import android.os.Bundle;

import java.util.Map;
import java.util.Objects;

public final class BundleRatingCreator implements Bundleable.BundleCreator, UriResolver {
    public static final BundleRatingCreator FIRST_CREATOR;
    public static final BundleRatingCreator SECOND_CREATOR;
    public static final BundleRatingCreator THIRD_CREATOR;
    /**
     * Selects the restore path in fromBundle: 0 means ratings, and any other value means Range.
     */
    public final int type;

    static {
        BundleRatingCreator bundleRatingCreator = new BundleRatingCreator(0);
        FIRST_CREATOR = bundleRatingCreator;
        BundleRatingCreator bundleRatingCreator2 = new BundleRatingCreator(1);
        SECOND_CREATOR = bundleRatingCreator2;
        BundleRatingCreator bundleRatingCreator3 = new BundleRatingCreator(2);
        THIRD_CREATOR = bundleRatingCreator3;
    }

    public BundleRatingCreator(int i) {
        this.type = i;
    }

    /**
     * Each call returns a new one-element array holding a fresh Constants2(0), so callers never
     * share extractor instances.
     */
    public final MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new Constants2(0)};
    }

    @Override // unnamed.BundleConvertible.BundleCreator
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 0:
                // The key is "0", which is 0 written in base 36. A missing key yields -1, which
                // matches no case and reaches the exception below.
                int i = bundle.getInt(Integer.toString(0, 36), -1);
                if (i == 0) {
                    return BundleableCreator2.ratingCreator.fromBundle(bundle);
                }
                if (i == 1) {
                    return BundleableFactory.TYPE_FLOAT_RATING.fromBundle(bundle);
                }
                if (i == 2) {
                    // The inner type field must also be 2, agreeing with the outer dispatch value.
                    // Otherwise checkArgument rejects the bundle.
                    DefaultCodes.checkArgument(bundle.getInt(StarRating.keyForField(0), -1) == 2);
                    // If no star count is stored, the rating uses 5 stars.
                    int i3 = bundle.getInt(StarRating.keyForField(1), 5);
                    float f = bundle.getFloat(StarRating.keyForField(2), -1.0f);
                    // -1.0f marks a missing rating and yields an unrated StarRating.
                    if (f == -1.0f) {
                        return new StarRating(i3);
                    }
                    return new StarRating(i3, f);
                }
                if (i == 3) {
                    return RatingCreator.INSTANCE.fromBundle(bundle);
                }
                throw new IllegalArgumentException(BuilderTag.format("Unknown RatingType: ", i));
            default:
                int i4 = bundle.getInt(((ViewLayoutManager.Range) null).keyFor(0), -1);
                int[] intArray = bundle.getIntArray(((ViewLayoutManager.Range) null).keyFor(1));
                int i5 = bundle.getInt(((ViewLayoutManager.Range) null).keyFor(2), -1);
                boolean valid = false;
                // Both ints default to -1 when absent, so a bundle missing either key fails
                // checkArgument. A Range needs both values to be zero or greater.
                if (i4 >= 0 && i5 >= 0) {
                    valid = true;
                }
                DefaultCodes.checkArgument(valid);
                Objects.requireNonNull(intArray);
                return new ViewLayoutManager.Range(i4, intArray, i5);
        }
    }

    @Override // unnamed.UriResolver
    public final MediaExtractor[] resolve(Uri uri, Map map) {
        int i = Defaults2.UNSET;
        return createExtractors();
    }
}
