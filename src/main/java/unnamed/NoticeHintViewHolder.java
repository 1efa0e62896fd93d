/*
 * ViewHolder for one notice hint row; it adds no fields, and NoticeHintAdapter finds tv_hint and
 * fills it when it binds.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NoticeHintViewHolder extends RecyclerView.ViewHolder {
    public NoticeHintViewHolder(View view) {
        super(view);
    }
}
