package unnamed;

/**
 * Size of the games category card pager, measured once (by CategoryCardHolder.bindCategory) and
 * shared by every category card.
 */
public final class VpGameCategoryItemUtil {
    /** Null until the first bind measures it. */
    public static VpItemConfig cachedConfig;

    private VpGameCategoryItemUtil() {
    }

    /** Pager height and its start and end margins, in px. */
    public static final class VpItemConfig {
        public final int height;
        public final int startMargin;
        public final int endMargin;

        public VpItemConfig(int height, int startMargin, int endMargin) {
            this.height = height;
            this.startMargin = startMargin;
            this.endMargin = endMargin;
        }
    }
}
