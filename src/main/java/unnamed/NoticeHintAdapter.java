/*
 * RecyclerView adapter that shows a list of hint texts, one per row, in the tv_hint view of the
 * item_notice_hint layout, with an optional text colour. The caller fills items and textColor, and
 * the adapter only reads them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecenter.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("NotifyDataSetChanged")
public final class NoticeHintAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list read by position; each element is cast to CharSequence when bound, so it must be a
     * CharSequence or null.
     */
    public final ArrayList items = new ArrayList<>();
    public Integer textColor;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.tv_hint);
        // getOrNull gives null for a position out of range, so the row shows empty text instead of
        // throwing.
        textView.setText((CharSequence) kotlin.collections.CollectionsKt.getOrNull(this.items, position));
        // When textColor is null, the colour is never set here.
        Integer num = this.textColor;
        if (num != null) {
            Number valueOf = Integer.valueOf(num.intValue());
            // The colour is applied only when the value is non-zero. Zero leaves
            // the text colour unchanged; opaque ARGB colours such as 0xFF000000 are negative ints.
            // A recycled view keeps its previous colour in that case.
            Number number = ((valueOf == null || valueOf.intValue() == 0) ? 0 : 1) != 0 ? valueOf : null;
            if (number != null) {
                textView.setTextColor(number.intValue());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notice_hint, viewGroup, false);
        return new NoticeHintViewHolder(inflate);
    }
}
