package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

/**
 * Holds the views of fragment_game_sort_game_list. The layout declares no bindable variables, so
 * this class only exposes views.
 */
public abstract class FragmentGameSortGameListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final CustomerNestScrollParent nestScrollParent;
    @NonNull
    public final NoticeView noticeView;
    @NonNull
    public final HwRecyclerView rvGame;

    /**
     * The subclass passes in views found in the inflated layout. The final fields keep each
     * binding tied to the same views.
     */
    public FragmentGameSortGameListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flRoot, CustomerNestScrollParent nestScrollParent, NoticeView noticeView, HwRecyclerView rvGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.nestScrollParent = nestScrollParent;
        this.noticeView = noticeView;
        this.rvGame = rvGame;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the returned view stays
     * detached.
     */
    public static FragmentGameSortGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameSortGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_sort_game_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout params on the layout's root element are not applied.
     */
    public static FragmentGameSortGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameSortGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_sort_game_list, (ViewGroup)null, false, component);
    }

    /**
     * The view must be the root of fragment_game_sort_game_list for the cast in bind to hold.
     */
    public static FragmentGameSortGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameSortGameListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGameSortGameListBinding)bind(component, view, R.layout.fragment_game_sort_game_list);
    }
}
