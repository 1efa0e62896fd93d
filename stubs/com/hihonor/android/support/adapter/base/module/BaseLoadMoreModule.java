// Stand-in for an unserved vendor SDK/library (support/feedback kit): load-more state of a BaseQuickAdapter; with load-more on,
// binding a row near the end asks the OnLoadMoreListener for the next page once until loadMoreComplete/Fail/End.
package com.hihonor.android.support.adapter.base.module;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.hihonor.android.support.adapter.base.BaseQuickAdapter;
import com.hihonor.android.support.adapter.base.listener.OnLoadMoreListener;

public class BaseLoadMoreModule {
    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener listener;
    private boolean enableLoadMore = true;
    private boolean autoLoadMore = true;
    private boolean loading;
    private boolean end;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) { this.adapter = adapter; }
    public void setOnLoadMoreListener(OnLoadMoreListener listener) { this.listener = listener; }
    public void setEnableLoadMore(boolean enable) { enableLoadMore = enable; if (enable) end = false; }
    public boolean isEnableLoadMore() { return enableLoadMore; }
    public void setAutoLoadMore(boolean auto) { autoLoadMore = auto; }
    public void loadMoreComplete() { loading = false; }
    public void loadMoreFail() { loading = false; }
    public void loadMoreEnd() { loading = false; end = true; }
    /** Asks for the next page when allowed. */
    public void loadMoreIfNeeded() {
        if (enableLoadMore && autoLoadMore && !loading && !end && listener != null) {
            loading = true;
            listener.onLoadMore();
        }
    }
    public static void a(BaseLoadMoreModule module, RecyclerView.LayoutManager layoutManager) { }
    public static void b(BaseLoadMoreModule module) { module.loadMoreIfNeeded(); }
    public static void c(BaseLoadMoreModule module, View view) { module.loadMoreIfNeeded(); }
    public static void d(RecyclerView.LayoutManager layoutManager, BaseLoadMoreModule module) { }
}
