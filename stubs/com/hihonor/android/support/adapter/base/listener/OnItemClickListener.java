// Stand-in for an unserved vendor SDK/library (support/feedback kit): row tap listener of BaseQuickAdapter.
package com.hihonor.android.support.adapter.base.listener;

import android.view.View;
import com.hihonor.android.support.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
