/*
 * Lists log-upload records, showing each record's serial number and upload time in a swipeable row
 * with a delete icon. Tapping delete removes the record from the adapter's data at once. When the
 * global config is present and the serial is known, tapping delete also starts a task that deletes
 * the record by serial.
 */
package com.hihonor.android.support.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.hihonor.android.support.R;
import com.hihonor.android.support.adapter.base.BaseQuickAdapter;
import com.hihonor.android.support.adapter.base.module.LoadMoreModule;
import com.hihonor.android.support.adapter.base.viewholder.BaseViewHolder;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.logservice.bean.LogUploadLog;
import com.hihonor.android.support.task.feedback.log.UploadHistDeleteTask;

public class LogUpHistAdapter extends BaseQuickAdapter<LogUploadLog, BaseViewHolder> implements LoadMoreModule {

    private Context ctx;

    public LogUpHistAdapter(Context context) {
        super(R.layout.log_upload_hist_item);
        ctx = context;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LogUploadLog log) {
        TextView serial = baseViewHolder.getView(R.id.serial);
        TextView upload_time = baseViewHolder.getView(R.id.upload_time);
        serial.setText(ctx.getString(R.string.support_log_upload_hist_serial,
                log.getSerial() == null ? "" : log.getSerial().toString()));
        upload_time.setText(
                ctx.getString(R.string.support_log_upload_hist_upload_time, log.getUploadTime()));
        SwipeLayout swipe_layout = baseViewHolder.getView(R.id.left_swipe_item);
        swipe_layout.a(baseViewHolder.findView(R.id.bottom_wrapper));
        ImageView delete = baseViewHolder.getView(R.id.delete_icon);
        delete.setOnClickListener(view -> deleteLog(log, view));
    }

    private void deleteLog(LogUploadLog log, View view) {
        //remove from the list, then delete the upload record
        getData().remove(log);
        notifyDataSetChanged();

        if (CoreManager.config != null && log.getSerial() != null) {
            new UploadHistDeleteTask(log.getSerial()).execute();
        }
    }
}
