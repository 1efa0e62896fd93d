// Stand-in for an unserved vendor SDK/library (support/feedback kit): BaseViewHolder, a RecyclerView holder with view look-up and
// text helpers.
package com.hihonor.android.support.adapter.base.viewholder;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) { super(view); }
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) { return (V) itemView.findViewById(id); }
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) { return (V) itemView.findViewById(id); }
    public BaseViewHolder setText(int id, CharSequence text) {
        View v = itemView.findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
        return this;
    }
}
