/*
 * Data-binding glue for the default search fragment layout: it pushes a SearchDefaultViewModel's
 * notice state into the NoticeView and routes clicks on three icons to one click listener. Setters
 * and LiveData change hooks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object lock. It then re-registers the three notice
 * LiveData sources and applies only the parts whose bits are set. Slots registered with
 * updateLiveDataRegistration (0 event, 1 status, 2 customize) must stay aligned with the
 * localFieldId cases in onFieldChange.
 */
package com.hihonor.servicecardcenter.feature.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.search.presentation.ui.view.AutoNextLineLinearLayout;
import com.hihonor.servicecardcenter.feature.search.presentation.ui.view.ObservableScrollView;
import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.CardServiceHelper;
import unnamed.ClickCallbackListener;
import unnamed.ConfigValues;
import unnamed.ViewPositionClickListener;
import unnamed.SearchErrorViewModel.NoticeState;
import unnamed.SearchDefaultViewModel;

public class FragmentSearchDefaultBindingImpl extends FragmentSearchDefaultBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout boundRootView;

    @NonNull
    private final View.OnClickListener arrowDownCallback;

    @NonNull
    private final View.OnClickListener deleteCallback;

    @NonNull
    private final View.OnClickListener rotateCallback;

    /**
     * Bit set of pending work: 1 event LiveData, 2 status LiveData, 4 customize LiveData, 8 view
     * model replaced, 16 click listener replaced, 32 full rebind. Reads and writes happen inside
     * synchronized (this).
     */
    private long mDirtyFlags;

    public FragmentSearchDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds 14 views, slots 0 to 13: tagged views fill slots 0 to 4 and sViewsWithIds supplies
        // slots 5 to 13. The result is passed to the private constructor, which casts each slot to
        // its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSearchDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding may observe, matching localFieldId 0
        // to 2 below.
        super(bindingComponent, root, 3, (HwRecyclerView) bindings[12],
                (NoticeView) bindings[4], (AutoNextLineLinearLayout) bindings[9], (HwRecyclerView) bindings[13],
                (ObservableScrollView) bindings[5], (RelativeLayout) bindings[1], (LinearLayout) bindings[6],
                (RelativeLayout) bindings[2], (HwTextView) bindings[8], (RelativeLayout) bindings[7],
                (HwTextView) bindings[11], (RelativeLayout) bindings[10], (RelativeLayout) bindings[3]);
        this.mDirtyFlags = -1L;
        this.boundRootView = (FrameLayout) bindings[0];
        // Clearing the tags the inflater left on the bound views keeps them from being matched as
        // binding views again.
        this.boundRootView.setTag((Object) null);
        this.notice.setTag((Object) null);
        this.searchArrowDownIcon.setTag((Object) null);
        this.searchDeleteIcon.setTag((Object) null);
        this.searchRotateIcon.setTag((Object) null);
        setRootTag(root);
        // Each icon gets its own ClickCallbackListener with a source id (arrow down 1, delete 2,
        // rotate 3), which _internalCallbackOnClick uses to tell them apart.
        this.deleteCallback = new ClickCallbackListener(this, 2);
        this.rotateCallback = new ClickCallbackListener(this, 3);
        this.arrowDownCallback = new ClickCallbackListener(this, 1);
        // Replaces the -1 set above with the full-rebind bit, so the first executeBindings
        // refreshes the notice and attaches the icon listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, but every mask in executeBindings (41, 42, 44, 47) includes 32,
            // so a full rebind still refreshes every part.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Dispatches a generic binding variable by id: 7667714 takes the view model and 7667712 the
     * click listener. The casts throw ClassCastException if the value has the wrong type, and any
     * other id returns false so the caller knows the variable is unknown.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7667714 == variableId) {
            setSearchDefaultViewModel((SearchDefaultViewModel) variable);
            return true;
        } else if (7667712 != variableId) {
            return false;
        } else {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 16 is in none of the masks in executeBindings, so a new listener changes no
            // view. It takes effect because _internalCallbackOnClick reads mClickListener at click
            // time.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(7667712);
        super.requestRebind();
    }

    public void setSearchDefaultViewModel(@Nullable SearchDefaultViewModel searchDefaultViewModel) {
        this.mSearchDefaultViewModel = searchDefaultViewModel;
        synchronized (this) {
            // Bit 8 is in masks 41, 42 and 44, so a new view model, or null, re-reads and
            // re-registers all three notice LiveData sources.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(7667714);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeSearchDefaultViewModelNoticeViewModelEvent((MutableLiveData<ViewPositionClickListener>) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSearchDefaultViewModelNoticeViewModelState((MutableLiveData<Integer>) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeSearchDefaultViewModelNoticeViewModelCustomize((MutableLiveData<ConfigValues>) object, fieldId);
    }

    private boolean onChangeSearchDefaultViewModelNoticeViewModelEvent(MutableLiveData<ViewPositionClickListener> liveData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, counts. Any other id is reported
        // as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSearchDefaultViewModelNoticeViewModelState(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSearchDefaultViewModelNoticeViewModelCustomize(MutableLiveData<ConfigValues> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public void executeBindings() {
        long dirtyFlags;
        MutableLiveData<ConfigValues> mstate;
        MutableLiveData<Integer> state;
        MutableLiveData<ViewPositionClickListener> event;
        // The flags are copied and zeroed in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchDefaultViewModel searchDefaultViewModel = this.mSearchDefaultViewModel;
        NoticeState state2 = null;
        ViewPositionClickListener event2 = null;
        Integer customize = null;
        ConfigValues mstate2 = null;
        // 47 = 32|8|4|2|1, so the view model's notice state is read only if some notice part needs
        // work. A null view model gives a null state, and every part below then gets null.
        if ((47 & dirtyFlags) != 0) {
            NoticeState state3 = searchDefaultViewModel != null ? searchDefaultViewModel.getNoticeState() : null;
            // 41 = 32|8|1. Re-registering slot 0 with the possibly new LiveData drops the observer
            // on the old one, and a null LiveData leaves nothing observed and event2 null.
            if ((dirtyFlags & 41) != 0) {
                event = state3 != null ? state3.getClickListener() : null;
                updateLiveDataRegistration(0, event);
                if (event != null) {
                    event2 = event.getValue();
                }
            }
            // 42 = 32|8|2: the status LiveData in slot 1. Its Integer value is held in the
            // variable named customize and later passed to setNoticeViewState.
            if ((dirtyFlags & 42) != 0) {
                state = state3 != null ? state3.getStatus() : null;
                updateLiveDataRegistration(1, state);
                if (state != null) {
                    customize = state.getValue();
                }
            }
            // 44 = 32|8|4: the customize LiveData in slot 2, whose ConfigValues goes to
            // setNoticeViewCustomCustomize.
            if ((dirtyFlags & 44) != 0) {
                if (state3 != null) {
                    state2 = state3;
                }
                mstate = state2 != null ? state2.getCustomize() : null;
                updateLiveDataRegistration(2, mstate);
                if (mstate != null) {
                    mstate2 = mstate.getValue();
                }
            }
        }
        // Each helper runs only when its own bit, the view model bit or the full bit is set. For
        // example, a status emission alone (flags 2) calls only setNoticeViewState.
        if ((44 & dirtyFlags) != 0) {
            CardServiceHelper.setNoticeViewCustomCustomize(this.notice, mstate2);
        }
        if ((dirtyFlags & 41) != 0) {
            CardServiceHelper.setNoticeViewEvent(this.notice, event2);
        }
        if ((dirtyFlags & 42) != 0) {
            CardServiceHelper.setNoticeViewState(this.notice, customize);
        }
        // The icon listeners are the fixed callbacks made in the constructor, so they are attached
        // only on a full rebind and not when the listener or view model changes.
        if ((dirtyFlags & 32) != 0) {
            this.searchArrowDownIcon.setOnClickListener(this.arrowDownCallback);
            this.searchDeleteIcon.setOnClickListener(this.deleteCallback);
            this.searchRotateIcon.setOnClickListener(this.rotateCallback);
        }
    }

    /**
     * Every known source id forwards the clicked view to the current mClickListener, so the
     * receiver must tell the icons apart by the view. With a null listener or an unknown id the
     * click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId, View v) {
        if (sourceId == 1) {
            View.OnClickListener callback = this.mClickListener;
            if (callback != null) {
                callback.onClick(v);
            }
        } else if (sourceId == 2) {
            View.OnClickListener callback2 = this.mClickListener;
            if (callback2 != null) {
                callback2.onClick(v);
            }
        } else if (sourceId == 3) {
            View.OnClickListener callback3 = this.mClickListener;
            if (callback3 != null) {
                callback3.onClick(v);
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps layout ids without binding tags to their slots in the bindings array, 5 to 13,
        // which the constructor casts to the matching widget types.
        sparseIntArray.put(R.id.scroll_layout, 5);
        sViewsWithIds.put(R.id.search_default_container, 6);
        sViewsWithIds.put(R.id.search_history_title_Rl, 7);
        sViewsWithIds.put(R.id.search_history_title, 8);
        sViewsWithIds.put(R.id.recommend_list, 9);
        sViewsWithIds.put(R.id.search_hot_word_title_rl, 10);
        sViewsWithIds.put(R.id.search_hot_key_title, 11);
        sViewsWithIds.put(R.id.hot_key_recycler, 12);
        sViewsWithIds.put(R.id.rv_rank, 13);
    }
}
