/*
 * Holds two boolean flags, with value equality, a hash code and a readable string built over both.
 */
package unnamed;

public final class ExpandBean {
    public boolean isPlanChecked;
    public boolean isRecommendOn;

    public ExpandBean(boolean isPlanChecked, boolean isRecommendOn) {
        this.isPlanChecked = isPlanChecked;
        this.isRecommendOn = isRecommendOn;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpandBean)) {
            return false;
        }
        ExpandBean expandBean = (ExpandBean) obj;
        if (this.isPlanChecked != expandBean.isPlanChecked) {
            return false;
        }
        return this.isRecommendOn == expandBean.isRecommendOn;
    }

    @Override
    public int hashCode() {
        // 31 * first + second gives 0, 1, 31 or 32, distinct for all four flag pairs; the fields
        // are public and mutable, so changing one changes the hash of a bean already in a hash
        // set.
        int result = (this.isPlanChecked ? 1 : 0) * 31;
        return result + (this.isRecommendOn ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ExpandBean(isPlanChecked=" + this.isPlanChecked + ", isRecommendOn=" + this.isRecommendOn + ")";
    }
}
