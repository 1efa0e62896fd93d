/*
 * Immutable value holder for an image's tag bundle, timestamp and rotation in degrees, read
 * through the ImageInfo getters, with equals, hashCode and toString all based on those three
 * values.
 */
package unnamed;

import java.util.Objects;

public final class AutoImageInfo extends ImageInfo {
    public final long timestamp;
    public final StringIntMap tagBundle;
    public final int rotationDegrees;

    public AutoImageInfo(StringIntMap tagBundle, long timestamp, int rotationDegrees) {
        // Only the tag bundle is checked, so equals and hashCode can call its methods without a
        // null test; timestamp and rotation accept any value.
        Objects.requireNonNull(tagBundle, "Null tagBundle");
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public final StringIntMap getTagBundle() {
        return this.tagBundle;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ImageInfo qualifies, not just this class, and it is compared through its getters:
        // tag bundle first, then timestamp, then rotation.
        if (obj instanceof ImageInfo) {
            ImageInfo imageInfo = (ImageInfo) obj;
            if (this.tagBundle.equals(imageInfo.getTagBundle())) {
                if (this.timestamp != imageInfo.getTimestamp()) {
                    return false;
                }
                return this.rotationDegrees == imageInfo.getRotationDegrees();
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.tagBundle.hashCode() ^ 1000003) * 1000003;
        long time = this.timestamp;
        // The 64-bit timestamp is folded into 32 bits by XORing its halves, e.g. 0x100000002 gives
        // 1 ^ 2 = 3, before rotation is mixed in.
        return (hashCode ^ (int) (time ^ (time >>> 32))) * 1000003 ^ this.rotationDegrees;
    }

    @Override
    public final String toString() {
        return "ImmutableImageInfo{tagBundle=" + this.tagBundle + ", timestamp=" + this.timestamp + ", rotationDegrees=" + this.rotationDegrees + "}";
    }
}
