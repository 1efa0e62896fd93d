/*
 * One Comparator class whose kind picks the ordering: kind 0 compares slow-motion segments field
 * by field, kind 1 orders Formats by height descending, and any other kind delegates to
 * HnCardDefaultItemAnimator.d for view holders. The two shared instances cover kinds 1 and 2; kind
 * 0 needs its own instance.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.hihonor.uikit.hwrecyclerview.card.HnCardDefaultItemAnimator;

import java.util.Comparator;

public final class OrderingComparator implements Comparator {

    public static final OrderingComparator byHeight = new OrderingComparator(1);
    public static final OrderingComparator byViewHolder = new OrderingComparator(2);
    public final int kind;

    public OrderingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SlowMotionData.Segment segment = (SlowMotionData.Segment) obj;
                SlowMotionData.Segment segment2 = (SlowMotionData.Segment) obj2;
                // Builds a chain from the three-way sign of a, then b, then c; result() gives the
                // final order.
                return ComparisonChain.ACTIVE
                        .compareInt(segment.a < segment2.a ? -1 : (segment.a > segment2.a ? 1 : 0))
                        .compareValues(segment.b, segment2.b)
                        .compareNext(segment.c, segment2.c)
                        .result();
            case 1:
                // Descending by height
                return ((Format) obj2).height - ((Format) obj).height;
            default:
                return HnCardDefaultItemAnimator.d((RecyclerView.ViewHolder) obj, (RecyclerView.ViewHolder) obj2);
        }
    }
}
