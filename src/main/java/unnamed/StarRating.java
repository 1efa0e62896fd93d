/*
 * Immutable rating on a positive star scale that may be left unrated. The one-argument constructor
 * stores -1 for the rating, and the two-argument one requires a value from 0 to maxStars. toBundle
 * writes three numbered fields, and equals and hashCode compare the scale and the rating.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import android.os.Bundle;

import java.util.Arrays;

public final class StarRating extends DefaultCodes {
    public final int maxStars;
    public final float starRating;

    public StarRating(int maxStars) {
        // The check throws on a scale of 0 or less.
        Assertions.checkArgument(maxStars > 0, "maxStars must be a positive integer");
        this.maxStars = maxStars;
        // -1 lies outside the allowed 0..maxStars range, so it stands apart from any given rating.
        this.starRating = -1.0f;
    }

    public StarRating(int maxStars, float rating) {
        Assertions.checkArgument(maxStars > 0, "maxStars must be a positive integer");
        // With maxStars 5, a rating of 5.0 passes and 5.5 fails the check.
        Assertions.checkArgument(rating >= 0.0f && rating <= ((float) maxStars), "starRating is out of range [0, maxStars]");
        this.maxStars = maxStars;
        this.starRating = rating;
    }

    public static String keyForField(int i) {
        // Keys are the field numbers written in base 36, so 0, 1 and 2 become "0", "1" and "2",
        // and 10 would become "a".
        return Integer.toString(i, 36);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Field 0 holds the constant 2, and fields 1 and 2 hold the scale and the rating.
        bundle.putInt(keyForField(0), 2);
        bundle.putInt(keyForField(1), maxStars);
        bundle.putFloat(keyForField(2), starRating);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StarRating)) {
            return false;
        }
        StarRating other = (StarRating) obj;
        // Exact float comparison; two unrated instances with the same scale are equal because both
        // hold -1.
        return this.maxStars == other.maxStars && this.starRating == other.starRating;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(maxStars), Float.valueOf(starRating)});
    }
}
