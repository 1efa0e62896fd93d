/*
 * Declares the typed view binding for the e-book "more" page layout. It exposes the recycler,
 * frame and notice views and one bindable LiveData<Integer> that drives the notice view's state.
 * The static inflate and bind overloads all resolve to ViewDataBinding using
 * R.layout.fragment_ebook_more_page. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.hihonor.servicecardcenter.feature.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_ebook.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

public abstract class FragmentEbookMorePageBinding extends ViewDataBinding {

    /**
     * Holds the LiveData last passed to setNoticeViewState, which the generated subclass observes;
     * it stays null until a caller sets it.
     */
    @Bindable
    public LiveData<Integer> mNoticeViewState;

    public final HwRecyclerView ebookListRecycler;

    public final FrameLayout flRoot;

    public final NoticeView noticeView;

    /**
     * The view references are resolved by the generated subclass and passed in, so they are final
     * and non-null only as far as the layout contains those ids.
     */
    public FragmentEbookMorePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HwRecyclerView ebookListRecycler, FrameLayout flRoot, NoticeView noticeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ebookListRecycler = ebookListRecycler;
        this.flRoot = flRoot;
        this.noticeView = noticeView;
    }

    /**
     * Left abstract so the generated subclass can register a LiveData observer and schedule a
     * rebind, not just store the field.
     */
    public abstract void setNoticeViewState(LiveData<Integer> liveData);

    public LiveData<Integer> getNoticeViewState() {
        return mNoticeViewState;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view itself.
     */
    public static FragmentEbookMorePageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEbookMorePageBinding inflate(LayoutInflater layoutInflater,
            Object _bindingComponent) {
        // A null parent with attachToParent false means no parent LayoutParams are applied to the
        // inflated root.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_ebook_more_page, null, false,
                _bindingComponent);
    }

    /**
     * Pass attachToParent false when handing the root to a fragment or adapter that attaches it
     * later.
     */
    public static FragmentEbookMorePageBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEbookMorePageBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent, Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_ebook_more_page, viewGroup, attachToParent, _bindingComponent);
    }

    public static FragmentEbookMorePageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEbookMorePageBinding bind(View view, Object _bindingComponent) {
        // Binds to an already inflated view; the cast assumes that view was inflated from this
        // same layout.
        return (FragmentEbookMorePageBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_ebook_more_page);
    }
}
