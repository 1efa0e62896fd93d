package com.hihonor.servicecardcenter.feature.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.search.presentation.ui.view.AutoNextLineLinearLayout;
import com.hihonor.servicecardcenter.feature.search.presentation.ui.view.ObservableScrollView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.SearchDefaultViewModel;

/**
 * The search default page (fragment_search_default): history, hot words and rank list. Fields in the
 * order FragmentSearchDefaultBindingImpl passes them; variables searchDefaultViewModel and clickListener.
 */
public abstract class FragmentSearchDefaultBinding extends ViewDataBinding {

    public final HwRecyclerView hotKeyRecycler;
    public final NoticeView notice;
    public final AutoNextLineLinearLayout recommendList;
    public final HwRecyclerView rvRank;
    public final ObservableScrollView scrollLayout;
    public final RelativeLayout searchArrowDownIcon;
    public final LinearLayout searchDefaultContainer;
    public final RelativeLayout searchDeleteIcon;
    public final HwTextView searchHistoryTitle;
    public final RelativeLayout searchHistoryTitleRl;
    public final HwTextView searchHotKeyTitle;
    public final RelativeLayout searchHotWordTitleRl;
    public final RelativeLayout searchRotateIcon;

    /** The last values given to the setters. */
    public SearchDefaultViewModel mSearchDefaultViewModel;
    public View.OnClickListener mClickListener;

    public FragmentSearchDefaultBinding(Object object, View view, int i, HwRecyclerView hotKeyRecycler,
            NoticeView notice, AutoNextLineLinearLayout recommendList, HwRecyclerView rvRank,
            ObservableScrollView scrollLayout, RelativeLayout searchArrowDownIcon, LinearLayout searchDefaultContainer,
            RelativeLayout searchDeleteIcon, HwTextView searchHistoryTitle, RelativeLayout searchHistoryTitleRl,
            HwTextView searchHotKeyTitle, RelativeLayout searchHotWordTitleRl, RelativeLayout searchRotateIcon) {
        super(object, view, i);
        this.hotKeyRecycler = hotKeyRecycler;
        this.notice = notice;
        this.recommendList = recommendList;
        this.rvRank = rvRank;
        this.scrollLayout = scrollLayout;
        this.searchArrowDownIcon = searchArrowDownIcon;
        this.searchDefaultContainer = searchDefaultContainer;
        this.searchDeleteIcon = searchDeleteIcon;
        this.searchHistoryTitle = searchHistoryTitle;
        this.searchHistoryTitleRl = searchHistoryTitleRl;
        this.searchHotKeyTitle = searchHotKeyTitle;
        this.searchHotWordTitleRl = searchHotWordTitleRl;
        this.searchRotateIcon = searchRotateIcon;
    }

    public abstract void setSearchDefaultViewModel(@Nullable SearchDefaultViewModel searchDefaultViewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public SearchDefaultViewModel getSearchDefaultViewModel() {
        return mSearchDefaultViewModel;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
