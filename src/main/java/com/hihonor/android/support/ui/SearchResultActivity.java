/*
 * Runs a knowledge search and lists the hits, with matching terms highlighted in color. The query,
 * category and offering codes come from the launching intent. A SearchFragment, pre-filled with
 * the query, can submit a new query that replaces q and reruns the search on this same page.
 * doSearch clears the list and starts a SearchTask. viewUpdate fills the adapter, toggles the
 * no-result view and reports the elapsed time since startTime to HiAnalytics. Clicking a hit opens
 * its details page in WebViewActivity.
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
import com.hihonor.android.support.adapter.base.BaseQuickAdapter;
import com.hihonor.android.support.adapter.base.viewholder.BaseViewHolder;
import com.hihonor.android.support.bean.HitItem;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.report.HiAnalytics;
import com.hihonor.android.support.task.search.SearchTask;
import com.hihonor.android.support.ui.fragment.SearchFragment;
import com.hihonor.android.support.utils.device.ScreenUtil;
import com.hihonor.android.support.view.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogUtils2;
import unnamed.StringBuilderFactory;

public class SearchResultActivity extends BaseActivity {
    public static final String QUERY_PARAM_KEY_Q = "q";

    public static final String QUERY_PARAM_KEY_CATEGORY = "c";

    public static final String QUERY_PARAM_KEY_OFFERING_CODES = "o";

    /**
     * Used as the query when reading the intent fails.
     */
    private static final String EMPTY_STRING = "";

    private static final String TAG = "SearchResultActivity";

    private RecyclerView searchResultRecyclerView;

    private BaseQuickAdapter<HitItem, BaseViewHolder> searchResultAdapter;

    /**
     * Current query. It is set from the intent and replaced on every submission from the search
     * fragment.
     */
    private String q;

    private String category;

    private String offerings;

    private LinearLayout noResultLayout;

    private SearchTask searchTask;

    private SearchFragment searchFragment;

    /**
     * Start of the timing passed to HiAnalytics when results arrive.
     */
    private long startTime;

    private void initView() {
        noResultLayout = findViewById(R.id.no_result_found);
        setTitle(getString(R.string.support_search_res_title));

        searchResultRecyclerView = findViewById(R.id.rv_search_result_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        searchResultRecyclerView.setLayoutManager(manager);
        final CustomDecoration decoration = new CustomDecoration(this, DividerItemDecoration.VERTICAL, false);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.color.magic_support_color_divider_horizontal));
        searchResultRecyclerView.addItemDecoration(decoration);

        searchResultAdapter = new BaseQuickAdapter<HitItem, BaseViewHolder>(R.layout.activity_problem_item_list) {
            @Override
            public void convert(BaseViewHolder holder, HitItem item) {
                // The highlighted title is used if it contains an <em> mark. Otherwise the
                // highlighted content is used. Each <em> pair becomes a font tag with the blue
                // color as the decimal int from getColor. For example, "a <em>b</em>" becomes "a
                // <font color='N'>b</font>", where N is that number.
                String result = null;
                if (item.getHighlightTitle().contains("<em>")) {
                    result = item.getHighlightTitle().replace("<em>",
                            "<font color=\'" + getColor(R.color.magic_functional_blue) + "\'>");
                } else {
                    result = item.getHighlightContent().replace("<em>",
                            "<font color=\'" + getColor(R.color.magic_functional_blue) + "\'>");
                }
                result = result.replace("</em>", "</font>");
                holder.setText(R.id.tv_title, Html.fromHtml(result));
            }
        };
        searchResultAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        searchResultRecyclerView.setAdapter(searchResultAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "SEARCH_RESULT_VIEW_ON_CREATE");
        startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_result);
        try {
            Intent intent = getIntent();
            q = intent.getStringExtra(QUERY_PARAM_KEY_Q);
            category = intent.getStringExtra(QUERY_PARAM_KEY_CATEGORY);
            offerings = intent.getStringExtra(QUERY_PARAM_KEY_OFFERING_CODES);
        } catch (Exception e) {
            // On failure q falls back to the empty string, and category and offerings keep
            // whatever was read before the exception.
            LogUtils2.logException(e, StringBuilderFactory.create("获取待查询参数失败 "), TAG);
            q = EMPTY_STRING;
        }

        // The shared search base URL is filled from resources only when nothing has set it yet, so
        // an existing value is kept.
        if (CoreManager.searchApiBaseUrl == null) {
            CoreManager.searchApiBaseUrl = getString(R.string.support_search_base_url);
        }

        // The fragment is built after q is read, because newInstance receives the query to show.
        initSearchViewFragment();
        initView();

        ScreenUtil.updateView(this, findViewById(R.id.main_content_view));
        Log.i(TAG, "SEARCH_START");
        doSearch();
    }

    private void initSearchViewFragment() {
        // Returning early keeps a second call from adding another fragment.
        if (searchFragment != null) {
            return;
        }

        FragmentManager fmgr = getFragmentManager();
        FragmentTransaction ftrans = fmgr.beginTransaction();

        searchFragment = SearchFragment.newInstance(q, true);
        searchFragment.setHostViewOperator(new SearchFragment.HostViewOperator() {
            @Override
            public void hideHostViewOnHistPanelShow() {
                searchResultRecyclerView.setVisibility(View.GONE);
                // INVISIBLE marks a no-result view hidden by this operator, so
                // showHostViewOnHistPanelGone restores only that case.
                if (noResultLayout.getVisibility() == View.VISIBLE) {
                    noResultLayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void showHostViewOnHistPanelGone() {
                searchResultRecyclerView.setVisibility(View.VISIBLE);
                if (noResultLayout.getVisibility() == View.INVISIBLE) {
                    noResultLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Cancelling the search closes this page.
        searchFragment.setCustomCancelOperator(new SearchFragment.CustomCancelOperator() {
            @Override
            public void onSearchCancel() {
                // close this page
                SearchResultActivity.this.finish();
            }
        });
        searchFragment.setSearchSubmitListener(new SearchFragment.SearchSubmitListener() {
            @Override
            public boolean doSearch(String query) {
                // A resubmitted query replaces q and restarts the timer. It is written back into
                // the fragment and then rerun through the activity's own doSearch.
                q = query;
                startTime = System.currentTimeMillis();
                if (searchFragment != null) {
                    searchFragment.setQuery(q);
                }
                SearchResultActivity.this.doSearch();
                return true;
            }
        });
        ftrans.replace(R.id.ll_search_area, searchFragment, "search_view");
        ftrans.commit();
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Guards against positions beyond the adapter's items.
        if (position >= searchResultAdapter.getItemCount()) {
            return;
        }
        HitItem hit = searchResultAdapter.getItem(position);
        if (hit != null) {
            Intent detailsIntent = new Intent(this, WebViewActivity.class);
            // The details URL is the configured base URL with the hit's id appended.
            detailsIntent.putExtra("url",
                    getString(R.string.support_knowledge_details_base_url) + hit.get_id());
            detailsIntent.putExtra("titleName",
                    Html.fromHtml(hit.getHighlightTitle()).toString());
            detailsIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(detailsIntent);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ScreenUtil.updateView(this, findViewById(R.id.main_content_view));
    }

    private void doSearch() {
        // The old hits are cleared before the new task starts, so stale results are not shown
        // while it runs.
        searchResultAdapter.setList(new ArrayList<>());
        searchResultAdapter.notifyDataSetChanged();
        searchTask = new SearchTask(this, q, category, offerings);
        searchTask.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (searchTask != null) {
            searchTask.cancel(true);
        }
    }

    @Override
    public void setChildVisibility(int visibility) {
        findViewById(R.id.fl_search_result).setVisibility(visibility);
    }

    @Override
    public void viewUpdate(List data, Class clz) {
        // The list is replaced rather than appended, since each search delivers its full result.
        searchResultAdapter.setList(data);
        searchResultAdapter.notifyDataSetChanged();

        // A null result and an empty result both show the no-result view. Any hits hide it.
        if (data == null || data.isEmpty()) {
            noResultLayout.setVisibility(View.VISIBLE);
        } else {
            noResultLayout.setVisibility(View.GONE);
        }
        // Elapsed time is measured from onCreate for the first search, and from submission for
        // repeat searches.
        HiAnalytics.onSearchEvent(startTime);
        Log.i(TAG, "SEARCH_FINISH");
    }
}
