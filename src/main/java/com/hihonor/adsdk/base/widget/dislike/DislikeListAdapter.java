/*
 * Shows a list of DislikeInfo entries as fixed-height text rows in a RecyclerView and passes taps
 * on to a DislikeItemClickListener. Each bound row gets a click handler that looks up the entry at
 * its position. An entry whose code equals the reason of NegativeFeedback.POOR_CANCEL calls
 * onCancel. Any other entry calls onFeedItemClick with the position, the entry and the view. The
 * listener is read at click time, so it can be set before or after rows are bound.
 */
package com.hihonor.adsdk.base.widget.dislike;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.adsdk.base.NegativeFeedback;
import com.hihonor.adsdk.base.R;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;
import com.hihonor.adsdk.base.util.DensityUtils;

import java.util.List;

/**
 * 负反馈选项列表适配器
 */
public class DislikeListAdapter extends RecyclerView.Adapter<DislikeListAdapter.ViewHolder> {

    /**
     * Kept by reference exactly as passed to the constructor; null is allowed and getItemCount
     * reports it as zero rows.
     */
    private final List<DislikeInfo> dislikeInfos;

    /**
     * 反馈点击事件监听
     */
    private DislikeItemClickListener dislikeItemClickListener;

    public DislikeListAdapter(List<DislikeInfo> dislikeInfos) {
        this.dislikeInfos = dislikeInfos;
    }

    /**
     * 点击事件通知外抛
     */
    private void handleItemClick(int position, View view) {
        if (dislikeItemClickListener != null) {
            // A cancel entry goes to onCancel instead of being reported as a feedback choice;
            // while no listener is set, taps are dropped entirely.
            if (dislikeInfos.get(position).getCode() == NegativeFeedback.POOR_CANCEL.getReason()) {
                dislikeItemClickListener.onCancel();
            } else {
                dislikeItemClickListener.onFeedItemClick(position, dislikeInfos.get(position), view);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        if (dislikeInfos != null && !dislikeInfos.isEmpty()) {
            return dislikeInfos.size();
        } else {
            return 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.honor_ads_dislike_item_text, parent, false);
        return new ViewHolder(itemView);
    }

    public void setDislikeItemClickListener(DislikeItemClickListener dislikeItemClickListener) {
        this.dislikeItemClickListener = dislikeItemClickListener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 先绑定数据
        holder.bind(dislikeInfos.get(position));
        // 再设置点击事件监听
        holder.itemView.setOnClickListener(view -> handleItemClick(position, view));
    }

    /**
     * 负反馈选项ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView itemTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemTextView = itemView.findViewById(R.id.dislike_item_text);
            // Replaces the row's layout params so every row fills the width and is 48dp tall,
            // converted to pixels for the view's display density.
            itemTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(itemTextView.getContext(), 48F)));
        }

        public void bind(DislikeInfo item) {
            itemTextView.setText(item.getText());
        }
    }
}
