/*
 * Lists hot-question titles in a RecyclerView that does not scroll vertically, and opens each
 * question's URL in WebViewActivity when it is tapped. The titles live in a static list shared by
 * all instances and guarded by a static fair read/write lock, and every FindProblemKnowTask is
 * given both. onCreate creates the first task, and initProblemListView starts it, or a fresh one
 * if that task has already run. refresh starts a new task without clearing the list, and
 * preLoadData fetches with a null context. viewUpdate copies the shared list into the adapter, so
 * the view must already exist.
 */
package com.hihonor.android.support.ui.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.android.support.R;
import com.hihonor.android.support.adapter.base.BaseQuickAdapter;
import com.hihonor.android.support.adapter.base.viewholder.BaseViewHolder;
import com.hihonor.android.support.bean.ProblemKnowBean;
import com.hihonor.android.support.task.basic.FindProblemKnowTask;
import com.hihonor.android.support.ui.WebViewActivity;
import com.hihonor.android.support.view.CustomDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import androidx.core.content.ContextCompat;

public class HotAskFragment extends UpdatableFragment<ProblemKnowBean> {
    // 用来缓存问题列表数据
    private static List<ProblemKnowBean> mProblemKnowList = new ArrayList<>();

    private RecyclerView mProblemListView;

    private View problemsTitle;

    private BaseQuickAdapter<ProblemKnowBean, BaseViewHolder> mProblemAdapter = null;

    /**
     * Fair lock shared with every FindProblemKnowTask together with mProblemKnowList.
     */
    private static ReadWriteLock problemKnownReadWriteLock = new ReentrantReadWriteLock(true);

    /**
     * 初始化问题列表View
     */
    private void initProblemListView(View view) {
        problemsTitle = view.findViewById(R.id.problems_title);
        mProblemListView = (RecyclerView)view.findViewById(R.id.rv_problem_list);
        // canScrollVertically returns false, so the list never scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mProblemListView.setLayoutManager(layoutManager);
        // The divider's drawable comes from a color resource.
        CustomDecoration divider = new CustomDecoration(getActivity(), DividerItemDecoration.VERTICAL, false);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.color.magic_support_color_divider_horizontal));
        mProblemListView.addItemDecoration(divider);
        mProblemAdapter = new BaseQuickAdapter<ProblemKnowBean, BaseViewHolder>(R.layout.activity_problem_item_list) {
            @Override
            public void convert(BaseViewHolder helper, ProblemKnowBean item) {
                // Titles may contain HTML markup; fromHtml(...).toString() shows them as plain
                // text.
                helper.setText(R.id.tv_title, Html.fromHtml(item.getKnowledgeTitle()).toString());
            }
        };
        // The click goes through the static onProblemItemClick to the instance's onItemClick.
        mProblemAdapter.setOnItemClickListener(
            (adapter, itemView, position) -> onProblemItemClick(this, adapter, itemView, position));
        mProblemListView.setAdapter(mProblemAdapter);
        mProblemListView.setNestedScrollingEnabled(false);
        // The task was created in onCreate, or anew here if it already ran, and is started only
        // after the adapter is attached.
        if (problemKnowRequesTask.getStatus() != AsyncTask.Status.PENDING) {
            // A second execute on the same AsyncTask throws IllegalStateException, so a recreated
            // view needs a new task.
            problemKnowRequesTask =
                new FindProblemKnowTask(HotAskFragment.this.getActivity(), problemKnownReadWriteLock, mProblemKnowList);
        }
        problemKnowRequesTask.execute();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Positions outside the adapter's data are ignored; with 5 items, position 5 does nothing.
        if (i < baseQuickAdapter.getData().size()) {
            ProblemKnowBean problemKnowBean = mProblemAdapter.getItem(i);
            if (problemKnowBean != null) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", problemKnowBean.getUrl());
                intent.putExtra("titleName", Html.fromHtml(problemKnowBean.getKnowledgeTitle()).toString());
                // SINGLE_TOP reuses WebViewActivity if it is already at the top of the stack
                // instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }
    }

    public static void onProblemItemClick(HotAskFragment hotAskFragment, BaseQuickAdapter baseQuickAdapter, View view,
        int i) {
        hotAskFragment.onItemClick(baseQuickAdapter, view, i);
    }

    public static ReadWriteLock getProblemKnownReadWriteLock() {
        return problemKnownReadWriteLock;
    }

    public static List<ProblemKnowBean> getmProblemKnowList() {
        return mProblemKnowList;
    }

    /**
     * Created in onCreate and replaced in initProblemListView once it has left the PENDING state.
     */
    private AsyncTask problemKnowRequesTask;
    /**
     * A new task is created on each refresh.
     */
    private AsyncTask refreshProblemKnowTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        problemKnowRequesTask =
            new FindProblemKnowTask(HotAskFragment.this.getActivity(), problemKnownReadWriteLock, mProblemKnowList);
    }

    @Override
    public void viewUpdate(List<ProblemKnowBean> data) {
        // The title is hidden when the shared list is null or empty; the argument is not used.
        problemsTitle.setVisibility(mProblemKnowList == null || mProblemKnowList.size() == 0 ? View.GONE : View.VISIBLE);
        // The adapter is handed the shared static list and then redrawn in full.
        mProblemAdapter.setList(mProblemKnowList);
        mProblemAdapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        // A new task per refresh because an AsyncTask runs once; the list is not cleared first.
        refreshProblemKnowTask =
            new FindProblemKnowTask(HotAskFragment.this.getActivity(), problemKnownReadWriteLock, mProblemKnowList);
        refreshProblemKnowTask.execute();
    }

    public static void preLoadData() {
        // A null context lets this run before any fragment exists; it fills the same static list
        // that later instances display.
        FindProblemKnowTask findProblemKnowTask = new FindProblemKnowTask(null, problemKnownReadWriteLock,
            mProblemKnowList);
        findProblemKnowTask.execute();
    }

    @Override
    public void preload() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view.
        View mLayout = inflater.inflate(R.layout.fragment_hot_ask, container, false);
        initProblemListView(mLayout);
        return mLayout;
    }
}
