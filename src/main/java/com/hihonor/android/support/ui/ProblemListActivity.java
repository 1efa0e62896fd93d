/*
 * Shows a paged list of problem knowledge items for one product category, with swipe-to-refresh
 * and automatic load-more. The category code, name and type come from the launching intent. When
 * the type is "d", pages come from FindDeviceKnowTask; otherwise they come from
 * FindProblemKnowTask. The refresh callback, the load-more listener and viewUpdate share curPage,
 * isRefresh, sourceData and the single task field. sendFindProblemKnowRequest starts a request
 * only when no earlier task is still unfinished, and viewUpdate either replaces the list (page 1)
 * or appends to it. When search is enabled in the component config, a SearchFragment is added, and
 * submitting a query opens SearchResultActivity.
 */
package com.hihonor.android.support.ui;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.android.support.R;
import com.hihonor.android.support.adapter.LoadMoreAdapter;
import com.hihonor.android.support.adapter.base.BaseQuickAdapter;
import com.hihonor.android.support.adapter.base.listener.OnLoadMoreListener;
import com.hihonor.android.support.bean.Function;
import com.hihonor.android.support.bean.ProblemKnowBean;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.task.AbstractRequestTask;
import com.hihonor.android.support.task.basic.FindDeviceKnowTask;
import com.hihonor.android.support.task.basic.FindProblemKnowTask;
import com.hihonor.android.support.ui.fragment.SearchFragment;
import com.hihonor.android.support.utils.device.ScreenUtil;
import com.hihonor.android.support.view.CustomDecoration;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;
import com.hihonor.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 类描述：常见问题列表页
 */
public class ProblemListActivity extends BaseActivity {
    private static final String TAG = "ProblemListActivity";

    private RecyclerView mProblemListView;

    private List<ProblemKnowBean> mProblemKnowList = new LinkedList<>();

    /**
     * Holds every item loaded since page 1. It is cleared on refresh and when a first page
     * arrives, and each page is appended to it in viewUpdate.
     */
    private List<ProblemKnowBean> sourceData = new ArrayList<>();

    private LoadMoreAdapter mProblemAdapter = null;

    private HwProgressBar mProgressBar;

    private HwSwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set when a swipe refresh starts and cleared by viewUpdate, which then ends the refresh
     * animation.
     */
    private boolean isRefresh = false;

    /**
     * One-based page number of the next or current request. Load-more increments it and a failed
     * request steps it back.
     */
    private int curPage = 1;

    private int totalPage = 0;

    private String productCategoryCode;

    private String productCategoryName;

    private String type;

    private SearchFragment searchFragment;

    /**
     * When the intent's type equals this value, device tasks are used, and searches send the
     * category code as offering codes.
     */
    public static final String TYPE_DEVICE = "d";

    private LinearLayout noRltTips;

    /**
     * Holds at most one request. A new one is created only when this is null or has finished.
     */
    private AbstractRequestTask task;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ScreenUtil.updateView(newConfig, findViewById(R.id.main_content_view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_list);

        // If reading the intent throws, the fields stay null, so the title and request use null
        // values.
        try {
            Intent intent = getIntent();
            productCategoryCode = intent.getStringExtra("productCategoryCode");
            productCategoryName = intent.getStringExtra("productCategoryName");
            type = intent.getStringExtra("type");
        } catch (Exception e) {
            Log.e("ProblemActivity", "onCreate() Exception : get params from intent error");
        }

        initView();

        ScreenUtil.updateView(this, findViewById(R.id.main_content_view));

        // Paging is reset before the first request so that its result takes the page-1 branch in
        // viewUpdate.
        curPage = 1;
        totalPage = 0;
        sendFindProblemKnowRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The adapter is emptied and paging is reset. The task is cancelled only when it is still
        // running and not already cancelled.
        mProblemAdapter.setList(null);
        mProblemKnowList.clear();
        curPage = 1;
        totalPage = 0;

        if (task != null && !task.isCancelled() && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        noRltTips = findViewById(R.id.no_result_found);
        setTitle(productCategoryName);
        mProgressBar = findViewById(R.id.ota_progressbar);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mProgressBar.setVisibility(View.VISIBLE);

        Map<String, Function> components = CoreManager.getComponentsConfig();
        // The search fragment is added only when the "search" component exists and is enabled.
        if (components.containsKey("search") && components.get("search").isEnable()) {
            this.searchFragment = initSearchViewFragment();
            FragmentManager fmgr = getFragmentManager();
            FragmentTransaction ftrans = fmgr.beginTransaction();
            ftrans.replace(R.id.ll_search_area_local, searchFragment, "search");
            ftrans.commit();
        }
        initProblemListView();
    }

    private void initProblemListView() {
        mSwipeRefreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                // Load-more is switched off during a refresh and switched back on when page 1
                // arrives in viewUpdate.
                mProblemAdapter.getLoadMoreModule().setEnableLoadMore(false);
                // A cancelled task stays in RUNNING until its work returns. Nulling the field lets
                // the guard in sendFindProblemKnowRequest start the new page-1 request at once.
                if (task != null) {
                    task.cancel(true);
                    task = null;
                }
                isRefresh = true;
                curPage = 1;
                mProblemKnowList.clear();
                sourceData.clear();
                mProblemAdapter.notifyDataSetChanged();
                sendFindProblemKnowRequest();
            }

            @Override
            public void onScrollUp() {

            }
        });

        mProblemListView = findViewById(R.id.rv_problem_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mProblemListView.setLayoutManager(manager);
        final CustomDecoration decoration = new CustomDecoration(this, DividerItemDecoration.VERTICAL, false);
        // The divider is drawn from a color resource rather than a shape drawable.
        decoration.setDrawable(ContextCompat.getDrawable(this, R.color.magic_support_color_divider_horizontal));
        mProblemListView.addItemDecoration(decoration);

        initLoadMore();
    }

    private void initLoadMore() {
        mProblemAdapter = new LoadMoreAdapter();
        mProblemAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        mProblemAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, so a result for page 2 arrives
                // with curPage already 2.
                curPage++;
                mProblemAdapter.getLoadMoreModule().setEnableLoadMore(true);
                sendFindProblemKnowRequest();
            }
        });
        mProblemAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mProblemListView.setAdapter(mProblemAdapter);
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Ignores clicks at positions beyond the adapter's current data, such as the load-more
        // footer.
        if (position < adapter.getData().size()) {
            ProblemKnowBean bean = mProblemAdapter.getItem(position);
            if (bean != null) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", bean.getUrl());
                // Html.fromHtml removes markup from the title so that plain text is passed to the
                // web view.
                intent.putExtra("titleName", Html.fromHtml(bean.getKnowledgeTitle()).toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }
    }

    private void sendFindProblemKnowRequest() {
        // Starts a request only if there is no task yet or the previous one has finished.
        // Otherwise the call does nothing.
        if (task == null || task.getStatus().equals(AsyncTask.Status.FINISHED)) {
            if (TYPE_DEVICE.equals(type)) {
                // Each request asks for 20 items for the current curPage.
                task = new FindDeviceKnowTask(this, this.productCategoryCode, 20,
                        true,
                        curPage);
            } else {
                task = new FindProblemKnowTask(this, this.productCategoryCode, 20,
                        true,
                        curPage);
            }
            task.execute();
        }
    }


    @Override
    public void setChildVisibility(int visibility) {
        findViewById(R.id.problems).setVisibility(visibility);
    }


    /**
     * 刷新界面
     *
     * @param data 响应数据
     */
    @SuppressWarnings("unchecked")
    @Override
    public void viewUpdate(List data, Class clz) {

        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }

        if (isRefresh) {
            isRefresh = false;
            mSwipeRefreshLayout.notifyRefreshStatusEnd();
        }

        // A null result counts as a failure. The page is stepped back so the next load-more asks
        // for the same page again. For example, if page 3 fails, curPage becomes 2, and the next
        // onLoadMore raises it back to 3. Page 1 is never lowered.
        if (data == null) {
            if (curPage > 1) {
                curPage--;
            }
            mProblemAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        // A first page replaces the list and turns load-more back on after a refresh. Later pages
        // are appended.
        if (curPage == 1) {
            mProblemAdapter.getLoadMoreModule().setEnableLoadMore(true);
            mProblemAdapter.setList(data);
            sourceData.clear();
        } else {
            mProblemAdapter.addData(data);
        }
        sourceData.addAll(data);

        // 判断是否加载结束 加载到列表末尾即结束
        if (data.size() == 0 || curPage == task.getTotalPage()) {
            // Loading stops on an empty page or when curPage equals the task's total page count.
            // For example, with 3 total pages, loading ends after page 3.
            mProblemAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // More pages remain, so the footer is reset for the next automatic load.
            mProblemAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // The empty tip appears only for an empty first page. A non-empty first page hides it
        // again.
        if (curPage == 1 && data.size() == 0) {
            if (noRltTips != null) {
                noRltTips.setVisibility(View.VISIBLE);
            }
        } else if (curPage == 1 && noRltTips != null) {
            noRltTips.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the search fragment that hides this page's list while its history panel is shown and
     * restores it afterwards.
     */
    private SearchFragment initSearchViewFragment() {
        SearchFragment searchFragment = new SearchFragment();
        searchFragment.setHostViewOperator(new SearchFragment.HostViewOperator() {
            @Override
            public void hideHostViewOnHistPanelShow() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                }
                // INVISIBLE marks a tip hidden by this operator, so the matching restore shows it
                // again only if it was visible before.
                if (noRltTips.getVisibility() == View.VISIBLE) {
                    noRltTips.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void showHostViewOnHistPanelGone() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                }
                if (noRltTips.getVisibility() == View.INVISIBLE) {
                    noRltTips.setVisibility(View.VISIBLE);
                }
            }
        });
        searchFragment.setSearchSubmitListener(new SearchFragment.SearchSubmitListener() {
            @Override
            public boolean doSearch(String query) {
                // search content
                Intent intent = new Intent(ProblemListActivity.this, SearchResultActivity.class);
                // The query goes to SearchResultActivity. The category code is passed as offering
                // codes for the device type and as a category otherwise.
                intent.putExtra(SearchResultActivity.QUERY_PARAM_KEY_Q, query);
                if (TYPE_DEVICE.equals(type)) {
                    intent.putExtra(SearchResultActivity.QUERY_PARAM_KEY_OFFERING_CODES,
                            productCategoryCode);
                } else {
                    intent.putExtra(SearchResultActivity.QUERY_PARAM_KEY_CATEGORY,
                            productCategoryCode);
                }

                startActivity(intent);
                // The query box is cleared after launching, so this page's search box is empty
                // again.
                searchFragment.clearQueryText();
                return true;
            }
        });
        return searchFragment;
    }
}
