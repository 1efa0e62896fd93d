// Stand-in for an unserved vendor SDK/library (support/feedback kit): asked for the next page by BaseLoadMoreModule.
package com.hihonor.android.support.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
