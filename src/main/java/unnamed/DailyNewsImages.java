/*
 * Holds up to four optional image variants of one item and gives them value semantics. Equality,
 * hashing and text all use the four fields together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DailyNewsImages {
    /**
     * Any of the four fields may be null; the no-argument constructor leaves all of them null.
     */
    public final DailyNewsImageDetail largeImage;
    public final DailyNewsImageDetail mediumImage;
    public final DailyNewsImageDetail originalImage;
    public final DailyNewsImageDetail smallImage;

    public DailyNewsImages() {
        this.smallImage = null;
        this.largeImage = null;
        this.mediumImage = null;
        this.originalImage = null;
    }

    /**
     * Parameters run small, large, medium, original, which is not the order of the field
     * declarations, so pass them by this order.
     */
    public DailyNewsImages(DailyNewsImageDetail smallImage, DailyNewsImageDetail largeImage, DailyNewsImageDetail mediumImage, DailyNewsImageDetail originalImage) {
        this.smallImage = smallImage;
        this.largeImage = largeImage;
        this.mediumImage = mediumImage;
        this.originalImage = originalImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyNewsImages)) {
            return false;
        }
        DailyNewsImages dailyNewsImages = (DailyNewsImages) other;
        // Uses null-safe comparison, so two null fields count as equal and a null never matches a
        // non-null value.
        if (!Intrinsics.areEqual(this.smallImage, dailyNewsImages.smallImage) || !Intrinsics.areEqual(this.largeImage, dailyNewsImages.largeImage) || !Intrinsics.areEqual(this.mediumImage, dailyNewsImages.mediumImage) || !Intrinsics.areEqual(this.originalImage, dailyNewsImages.originalImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DailyNewsImageDetail small = this.smallImage;
        int result = (small == null ? 0 : small.hashCode()) * 31;
        DailyNewsImageDetail large = this.largeImage;
        int result2 = (result + (large == null ? 0 : large.hashCode())) * 31;
        DailyNewsImageDetail medium = this.mediumImage;
        int result3 = (result2 + (medium == null ? 0 : medium.hashCode())) * 31;
        DailyNewsImageDetail original = this.originalImage;
        return result3 + (original != null ? original.hashCode() : 0);
    }

    @Override
    public final String toString() {
        DailyNewsImageDetail small = this.smallImage;
        DailyNewsImageDetail large = this.largeImage;
        DailyNewsImageDetail medium = this.mediumImage;
        DailyNewsImageDetail original = this.originalImage;
        // The text labels the object DailyNewsImageModel and shortens the field names to small,
        // large, medium and original.
        return "DailyNewsImageModel(small=" + small + ", large=" + large + ", medium=" + medium + ", original=" + original + ")";
    }
}
