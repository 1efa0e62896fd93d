/*
 * Lists log-upload records in swipeable rows with its own backing list, on top of the swipe
 * library's RecyclerSwipeAdapter. addData appends pages and reports only the inserted range.
 * Binding formats the serial and converts the upload time to the current time zone. The delete
 * icon closes the open swipe layout, and it removes the row only when the config exists and the
 * serial is non-null, starting the server-side delete task in the same step.
 */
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

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

public class SwipeRecyclerViewAdapter extends RecyclerSwipeAdapter<SwipeRecyclerViewAdapter.SimpleViewHolder> {

    private List<LogUploadLog> mData;

    private Context ctx;

    public SwipeRecyclerViewAdapter(Context context) {
        mData = new ArrayList<>();
        ctx = context;
    }

    public void addData(List<LogUploadLog> data) {
        // A null or empty batch returns without any change notification.
        if (null == data || data.isEmpty()) {
            return;
        }

        // The old size is the start of the inserted range: ten existing records plus five new ones
        // give notifyItemRangeInserted(10, 5).
        int count = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(count, data.size());
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.log_upload_hist_item, parent, false);
        return new SimpleViewHolder(v);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same SwipeLayout id, so the item manager finds each row's swipe view
        // the same way.
        return R.id.left_swipe_item;
    }

    /**
     * bind view with data
     */
    @Override
    public void onBindViewHolder(SimpleViewHolder viewHolder, final int position) {
        LogUploadLog log = mData.get(position);
        // A null record leaves the row unbound.
        if (log == null) {
            return;
        }
        viewHolder.serialTv.setText(
                ctx.getString(R.string.support_log_upload_hist_serial,
                        log.getSerial() == null ? "" : log.getSerial().toString()));
        viewHolder.timeTv.setText(ctx.getString(R.string.support_log_upload_hist_upload_time,
                DateTimeUtil.toCurrentTimeZone(ctx, log.getUploadTime())));
        viewHolder.swipeLayout.a(viewHolder.swipeLayout.findViewById(R.id.bottom_wrapper));
        // The serial is read at bind time. The click handler looks up the row's current adapter
        // position when tapped, so the removal follows rows that moved after binding.
        final Long serial = mData.get(position).getSerial();
        //delete serial from task and ui
        viewHolder.deleteIv.setOnClickListener(view -> {
            // The swipe layout is dropped from the shown set before any removal, even when the
            // delete does not go ahead.
            mItemManger.removeShownLayouts(viewHolder.swipeLayout);
            // The row stays in the list when the config is absent or the serial is null; only the
            // swipe state is reset.
            if (CoreManager.config != null && serial != null) {
                new UploadHistDeleteTask(serial).execute();
                mData.remove(viewHolder.getAdapterPosition());
                notifyItemRemoved(viewHolder.getAdapterPosition());
            }
        });

        // register the item's swipe layout with the item manager, or update its stored position
        mItemManger.bind(viewHolder.itemView, position);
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
