package com.hihonor.android.support.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.hihonor.android.support.R;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.logservice.bean.LogUploadLog;
import com.hihonor.android.support.task.feedback.log.UploadHistDeleteTask;
import com.hihonor.android.support.utils.common.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseSwipeRecyclerAdapter;
import unnamed.SwipeItemManager;
import unnamed.SwipeLayoutProvider;

/**
 * Upload history rows whose swipe layout reveals a delete icon. It wires swipe listeners into
 * mItemManger on each bind.
 */
public class SwipeRecyclerViewAdapter extends BaseSwipeRecyclerAdapter<SwipeRecyclerViewAdapter.SimpleViewHolder> {

    private List<LogUploadLog> mData;

    private Context ctx;

    public SwipeRecyclerViewAdapter(Context context) {
        mData = new ArrayList<>();
        ctx = context;
    }

    public void addData(List<LogUploadLog> data) {
        if (null == data || data.isEmpty()) {
            return;
        }

        int count = mData.size();
        mData.addAll(data);
        // count is the size before appending, so the notified range starts at the first appended
        // entry.
        notifyItemRangeChanged(count, data.size());
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.log_upload_hist_item, parent, false);
        return new SimpleViewHolder(v);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id.
        return R.id.left_swipe_item;
    }

    /**
     * bind view with data
     */
    @Override
    public void onBindViewHolder(SimpleViewHolder viewHolder, final int position) {
        LogUploadLog log = mData.get(position);
        if (log == null) {
            return;
        }
        viewHolder.serialTv.setText(
                ctx.getString(R.string.support_log_upload_hist_serial, log.getSerial().toString()));
        viewHolder.timeTv.setText(ctx.getString(R.string.support_log_upload_hist_upload_time,
                DateTimeUtil.toCurrentTimeZone(ctx, log.getUploadTime())));
        viewHolder.swipeLayout.a(viewHolder.swipeLayout.findViewById(R.id.bottom_wrapper));
        // The serial is captured at bind time for the delete listener below.
        final Long serial = mData.get(position).getSerial();
        //delete serial from task and ui
        viewHolder.deleteIv.setOnClickListener(view -> {
            // Drop this swipe layout from the manager before its row is removed.
            mItemManger.openLayouts.remove(viewHolder.swipeLayout);
            // The row is removed only when a delete task is started. Otherwise it stays in the
            // list.
            if (CoreManager.config != null && serial != null) {
                new UploadHistDeleteTask(serial).execute();
                // The holder's current adapter position is read at click time. Earlier removals
                // can shift rows away from the bound position.
                mData.remove(viewHolder.getAdapterPosition());
                notifyItemRemoved(viewHolder.getAdapterPosition());
            }
        });

        // register the item's swipe layout with the item manager, or update its stored position
        SwipeItemManager itemManager = mItemManger;
        View itemView = viewHolder.itemView;
        RecyclerView.Adapter adapter = itemManager.adapter;
        int swipeLayoutResourceId;
        if (adapter != null) {
            swipeLayoutResourceId = ((SwipeLayoutProvider) adapter).getSwipeLayoutResourceId(position);
        } else {
            // View.NO_ID. findViewById returns null for it, so the IllegalStateException below
            // follows.
            swipeLayoutResourceId = -1;
        }
        // Created on every bind but used only when the layout is first registered.
        SwipeItemManager.LayoutListener layoutListener = itemManager.new LayoutListener(position);
        SwipeLayout layout = (SwipeLayout) itemView.findViewById(swipeLayoutResourceId);
        if (layout == null) {
            throw new IllegalStateException("can not find SwipeLayout in target view");
        }
        // The tag keyed by the layout id marks a recycled layout that is already wired. On rebind
        // only the stored positions are updated, so listeners are never added twice.
        if (layout.getTag(swipeLayoutResourceId) == null) {
            SwipeItemManager.SwipeStateListener swipeListener = itemManager.new SwipeStateListener(position);
            layout.h_2.add(swipeListener);
            if (layout.r == null) {
                layout.r = new ArrayList<>();
            }
            layout.r.add(layoutListener);
            layout.setTag(swipeLayoutResourceId, new SwipeItemManager.ListenerBox(swipeListener, layoutListener));
            itemManager.openLayouts.add(layout);
        } else {
            SwipeItemManager.ListenerBox box = (SwipeItemManager.ListenerBox) layout.getTag(swipeLayoutResourceId);
            box.swipeListener.position = position;
            box.layoutListener.position = position;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SimpleViewHolder extends RecyclerView.ViewHolder {

        public TextView serialTv;

        public TextView timeTv;

        public ImageView deleteIv;

        public SwipeLayout swipeLayout;

        public SimpleViewHolder(View view) {
            super(view);
            serialTv = view.findViewById(R.id.serial);
            timeTv = view.findViewById(R.id.upload_time);
            deleteIv = view.findViewById(R.id.delete_icon);
            swipeLayout = view.findViewById(R.id.left_swipe_item);
        }
    }
}
