/*
 * Orders elements in one of two ways, fixed by the mode given at construction. Mode 0 casts both
 * arguments to PacketQueue entries and returns the circularDistance between their item positions.
 * Any other mode casts both to f0 and returns f.b of the pair. The two shared instances use modes
 * 0 and 1.
 */
package unnamed;

import com.hihonor.hianalytics.report.f0;
import com.hihonor.hianalytics.util.f;

import java.util.Comparator;

// Shared comparator; the mode picks which kind of elements are compared.
public final class RankingComparator implements Comparator {
    public static final RankingComparator keyComparator = new RankingComparator(0);
    public static final RankingComparator alternateComparator = new RankingComparator(1);
    public final int mode;

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                PacketQueue.Entry entry = (PacketQueue.Entry) obj;
                PacketQueue.Entry entry2 = (PacketQueue.Entry) obj2;
                return PacketQueue.circularDistance(entry.item.position, entry2.item.position);
            default:
                return f.b((f0) obj, (f0) obj2);
        }
    }

    public RankingComparator(int i) {
        this.mode = i;
    }
}
