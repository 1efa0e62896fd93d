/*
 * Comparator with two shared modes chosen by kind. Kind 0 orders Integers, and any other kind
 * hands view-holder ordering to HnCardDefaultItemAnimator.c.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hwrecyclerview.card.HnCardDefaultItemAnimator;

import java.util.Comparator;

public final class ViewHolderComparator implements Comparator {
    public static final ViewHolderComparator NULL_SAFE_INT;
    public static final ViewHolderComparator ITEM_ANIMATOR_ORDER;
    public final int kind;

    static {
        NULL_SAFE_INT = new ViewHolderComparator(0);
        ITEM_ANIMATOR_ORDER = new ViewHolderComparator(1);
    }

    public ViewHolderComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both arguments are unboxed, so a null one throws a NullPointerException.
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                q95<Integer> ordering = k51.j;
                // -1 sorts before every other value
                if (num.intValue() == -1) {
                    return num2.intValue() == -1 ? 0 : -1;
                }
                if (num2.intValue() == -1) {
                    return 1;
                }
                // Otherwise the plain difference decides the order. For example, compare(-1, 5) is
                // -1, compare(5, -1) is 1, and compare(3, 7) is -4, so 3 sorts first.
                return num.intValue() - num2.intValue();
            default:
                RecyclerView.ViewHolder first = (RecyclerView.ViewHolder) obj;
                RecyclerView.ViewHolder second = (RecyclerView.ViewHolder) obj2;
                return HnCardDefaultItemAnimator.c(first, second);
        }
    }
}
