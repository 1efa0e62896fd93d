/*
 * Binds problem-knowledge entries into list rows, showing each title with its HTML markup
 * converted to plain text; paging comes from LoadMoreModule.
 */
package com.hihonor.android.support.adapter;

import android.text.Html;

import com.hihonor.android.support.R;
import com.hihonor.android.support.adapter.base.BaseQuickAdapter;
import com.hihonor.android.support.adapter.base.module.LoadMoreModule;
import com.hihonor.android.support.adapter.base.viewholder.BaseViewHolder;
import com.hihonor.android.support.bean.ProblemKnowBean;

public class LoadMoreAdapter extends BaseQuickAdapter<ProblemKnowBean, BaseViewHolder> implements LoadMoreModule {

    public LoadMoreAdapter() {
        super(R.layout.activity_problem_item_list);
    }

    /**
     * The single-argument Html.fromHtml is deprecated, and the warning is suppressed for this
     * call.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void convert(BaseViewHolder baseViewHolder, ProblemKnowBean problemKnowBean) {
        baseViewHolder.setText(R.id.tv_title, Html.fromHtml(problemKnowBean.getKnowledgeTitle()).toString());
    }
}
