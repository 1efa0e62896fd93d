/*
 * Shows the history of log uploads in a list that does not scroll itself. On creation it builds
 * the views, then starts an UploadHistQueryTask for the configured app code only when
 * CoreManager.config is set. The task is given this activity, and viewUpdate takes the returned
 * list: it hides the progress bar and either fills the adapter or shows the no-result view.
 * onDestroy cancels any task still held.
 */
package com.hihonor.android.support.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hihonor.android.support.R;
import com.hihonor.android.support.adapter.SwipeRecyclerViewAdapter;
import com.hihonor.android.support.bean.FunctionConfig;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.logservice.bean.LogUploadLog;
import com.hihonor.android.support.task.AbstractRequestTask;
import com.hihonor.android.support.task.feedback.log.UploadHistQueryTask;
import com.hihonor.android.support.utils.device.ScreenUtil;
import com.hihonor.android.support.view.CustomDecoration;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LogUpHistActivity extends BaseActivity {
    private HwRecyclerView mHistListRv;

    private SwipeRecyclerViewAdapter adapter;

    private HwProgressBar progressBar;

    private TextView mHistListTail;

    private AbstractRequestTask<LogUploadLog> task;

    private LinearLayout noResultLayout;

    private void initView() {
        setTitle(getString(R.string.support_log_upload_hist));

        progressBar = findViewById(R.id.ota_progressbar);
        progressBar.setVisibility(View.VISIBLE);

        mHistListRv = findViewById(R.id.rv_hist_list);
        // Reporting no scrolling in either direction means the RecyclerView never scrolls its own
        // content.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mHistListRv.setLayoutManager(manager);
        final CustomDecoration decoration = new CustomDecoration(this, DividerItemDecoration.VERTICAL, false);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.support_divider_with_padding));
        mHistListRv.addItemDecoration(decoration);

        adapter = new SwipeRecyclerViewAdapter(getApplicationContext());
        mHistListRv.setAdapter(adapter);

        mHistListTail = findViewById(R.id.tv_list_tail);
        // The tail text is formatted with the number 50 as its argument.
        mHistListTail.setText(getString(R.string.support_log_upload_hist_load_end, 50));
        noResultLayout = findViewById(R.id.no_result_found);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_log_up_hist);
        initView();

        ScreenUtil.updateView(this, findViewById(R.id.upload_hist_list));

        FunctionConfig functionConfig = CoreManager.config;
        // With no config no task is created, so the progress bar stays visible and onDestroy has
        // nothing to cancel.
        if (functionConfig != null) {
            task = new UploadHistQueryTask(functionConfig.getAppCode(), this, new ArrayList<>());
            task.execute();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (task != null) {
            // cancel(true) also lets AsyncTask interrupt the worker thread if it is running.
            task.cancel(true);
        }
    }

    @Override
    public void setChildVisibility(int visibility) {
        findViewById(R.id.log_upload_hist_activity).setVisibility(visibility);
    }

    @Override
    public void viewUpdate(List data, Class clz) {
        progressBar.setVisibility(View.GONE);

        // A null result and an empty result are handled the same way: the no-result view is shown
        // and the tail text is hidden.
        if (data != null && !data.isEmpty()) {
            adapter.addData(data);
        } else {
            noResultLayout.setVisibility(View.VISIBLE);
            mHistListTail.setVisibility(View.GONE);
        }
    }
}
