/*
 * Immutable set of shelf style booleans plus up to three linked ShelfStyleFlags: parent, first and
 * second. The constructor takes every value plus a mask. Each set mask bit discards the matching
 * argument and uses a fixed default instead, so callers pass real values only for clear bits.
 */
package unnamed;

public final class ShelfStyleFlags {
    public static final ShelfStyleFlags DEFAULT;

    public final boolean expanded;
    public final ShelfStyleFlags first;
    public final ShelfStyleFlags second;
    public final boolean withBadge;
    public final boolean withDivider;

    public final boolean withIcon;

    public final boolean withSubtitle;

    public final boolean withTitle;

    public final boolean wrapContent;

    static {

        // Mask 1023 sets all ten bits, so every argument is replaced. Title, icon and expanded
        // become true, the other booleans false, and parent, first and second null.
        ShelfStyleFlags styleFlag = new ShelfStyleFlags(false, false, false, false, false, null, false, null, null, false, 1023);
        // Mask 988 sets bits 4, 8, 0x10, 0x40, 0x80, 0x100 and 0x200 but not 1, 2 or 0x20. Title
        // and icon keep the passed false, and parent keeps the all-defaults instance above.
        // Expanded becomes true, and first and second copy that parent.
        DEFAULT = new ShelfStyleFlags(false, false, false, false, false, styleFlag, false, null, null, false, 988);
    }

    public ShelfStyleFlags(boolean ff, boolean ff2, boolean ff3, boolean ff4, boolean ff5, ShelfStyleFlags flags1, boolean ff6, ShelfStyleFlags flags2, ShelfStyleFlags flags3, boolean ff7, int mask) {
        boolean withTitle = ff;
        boolean withIcon = ff2;
        boolean withSubtitle = ff3;
        boolean withBadge = ff4;
        boolean withDivider = ff5;
        ShelfStyleFlags parent = flags1;
        boolean expandedDefault = ff6;
        ShelfStyleFlags firstDefault = flags2;
        ShelfStyleFlags secondDefault = flags3;
        boolean wrapContentDefault = ff7;
        if ((mask & 1) != 0) {
            withTitle = true;
        }
        if ((mask & 2) != 0) {
            withIcon = true;
        }
        if ((mask & 4) != 0) {
            withSubtitle = false;
        }
        if ((mask & 8) != 0) {
            withBadge = false;
        }
        if ((mask & 0x10) != 0) {
            withDivider = false;
        }
        if ((mask & 0x20) != 0) {
            parent = null;
        }
        if ((mask & 0x40) != 0) {
            expandedDefault = true;
        }
        if ((mask & 0x80) != 0) {
            // This reads parent after the 0x20 check, so when both bits are set, first becomes
            // null rather than the passed parent.
            firstDefault = parent;
        }
        if ((mask & 0x100) != 0) {
            secondDefault = parent;
        }
        if ((mask & 0x200) != 0) {
            wrapContentDefault = false;
        }
        this.withTitle = withTitle;
        this.withIcon = withIcon;
        this.withSubtitle = withSubtitle;
        this.withBadge = withBadge;
        this.withDivider = withDivider;
        this.parent = parent;
        this.expanded = expandedDefault;
        this.first = firstDefault;
        this.second = secondDefault;
        this.wrapContent = wrapContentDefault;
    }

    public final ShelfStyleFlags parent;
}
