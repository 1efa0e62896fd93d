/*
 * Binds the card list view model's notice data to the NoticeView of the card list screen. Two
 * triggers set a bit in mDirtyFlags and request a rebind: setCardListViewModel, and a change in
 * either of two LiveData values, the notice state and its click listener. executeBindings later
 * snapshots and clears the bits and re-reads only the chains whose bits are set. It then
 * re-registers the LiveData observers and passes the values to CardServiceHelper. The setters, the
 * LiveData callbacks and the binding pass all touch mDirtyFlags under the instance lock.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_card_shelf.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.CardListViewModel;
import unnamed.CardServiceHelper;
import unnamed.SearchErrorViewModel;
import unnamed.ViewPositionClickListener;

public class ActivityCardListBindingImpl extends ActivityCardListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not
    // listed because background and noticeView are found through their layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lp_topView, 2);
    sViewsWithIds.put(R.id.img_back, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.img_right, 5);
    sViewsWithIds.put(R.id.card_list_activity_rc, 6);
  }

  /**
   * Bit meanings: 0x1 means the state LiveData changed, 0x2 the click-listener LiveData changed,
   * 0x4 the view model was replaced, and 0x8 a full invalidation. Every bit starts set; the
   * constructor's invalidateAll narrows the value to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivityCardListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots hold the two tagged views plus the five id-mapped views at indexes 2 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCardListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed LiveData slots, matching local field ids 0 and 1 used by
    // onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (HnBlurBasePattern) bindings[0]
        , (HwRecyclerView) bindings[6]
        , (HwImageView) bindings[3]
        , (HwImageView) bindings[5]
        , (LinearLayout) bindings[2]
        , (NoticeView) bindings[1]
        , (HwTextView) bindings[4]
        );
    // Clears the tags that were used to locate these two views, so the tags do not stay on the
    // inflated views.
    this.background.setTag(null);
    this.noticeView.setTag(null);
    setRootTag(root);
    // Forces a first binding pass, so the notice view is set even before any view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both the 0xd and 0xe masks of executeBindings, so a full invalidation
        // refreshes both the state and the click listener.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this layout has no such variable.
    if (7536640 == variableId) {
      setCardListViewModel((CardListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCardListViewModel(@Nullable CardListViewModel CardListViewModel) {
    this.mCardListViewModel = CardListViewModel;
    synchronized(this) {
      // 0x4 also lies in both masks, so a new model, or null, re-reads both LiveData chains and
      // rebinds both notice view properties.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7536640);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for the notice state and 1
    // for the click listener. Any other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeCardListViewModelNoticeViewModelState((MutableLiveData<Integer>) object, fieldId);
        case 1 :
            return onChangeCardListViewModelNoticeViewModelEvent((MutableLiveData<ViewPositionClickListener>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCardListViewModelNoticeViewModelState(MutableLiveData<Integer> CardListViewModelNoticeViewModelState, int fieldId) {
    // field id 0 means "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
          // Only the state bit is set, so the next pass leaves the click listener alone.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardListViewModelNoticeViewModelEvent(MutableLiveData<ViewPositionClickListener> CardListViewModelNoticeViewModelEvent, int fieldId) {
    // field id 0 means "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change that arrives during this pass
      // then sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer cardListViewModelNoticeViewModelStateGetValue = null;
    ViewPositionClickListener cardListViewModelNoticeViewModelEventGetValue = null;
    LiveData<Integer> cardListViewModelNoticeViewModelState = null;
    LiveData<ViewPositionClickListener> cardListViewModelNoticeViewModelEvent = null;
    SearchErrorViewModel.NoticeState cardListViewModelNoticeViewModel = null;
    CardListViewModel cardListViewModel = mCardListViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


        if (cardListViewModel != null) {
            // read cardListViewModel.noticeViewModel
            cardListViewModelNoticeViewModel = cardListViewModel.getNoticeViewModel();
        }


        // 0xd is 0x1|0x4|0x8. For example, when only the click listener fires (flags 0x2), 0x2 &
        // 0xd is 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (cardListViewModelNoticeViewModel != null) {
                    // read cardListViewModel.noticeViewModel.state
                    cardListViewModelNoticeViewModelState = cardListViewModelNoticeViewModel.getStatus();
                }
            // Registering on every pass moves the observer to the current LiveData. A null
            // argument, when the model or its notice data is null, leaves slot 0 observing
            // nothing.
            updateLiveDataRegistration(0, cardListViewModelNoticeViewModelState);


                if (cardListViewModelNoticeViewModelState != null) {
                    // read cardListViewModel.noticeViewModel.state.getValue()
                    cardListViewModelNoticeViewModelStateGetValue = cardListViewModelNoticeViewModelState.getValue();
                }
        }
        // 0xe is 0x2|0x4|0x8, so a change to the notice state alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (cardListViewModelNoticeViewModel != null) {
                    // read cardListViewModel.noticeViewModel.event
                    cardListViewModelNoticeViewModelEvent = cardListViewModelNoticeViewModel.getClickListener();
                }
            updateLiveDataRegistration(1, cardListViewModelNoticeViewModelEvent);


                if (cardListViewModelNoticeViewModelEvent != null) {
                    // read cardListViewModel.noticeViewModel.event.getValue()
                    cardListViewModelNoticeViewModelEventGetValue = cardListViewModelNoticeViewModelEvent.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The value may be null when the model, its notice data or the LiveData value is null.
        CardServiceHelper.setNoticeViewEvent(this.noticeView, cardListViewModelNoticeViewModelEventGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // These two setters use the same masks as the read blocks above, so each one runs only on
        // a pass that re-read its value.
        CardServiceHelper.setNoticeViewState(this.noticeView, cardListViewModelNoticeViewModelStateGetValue);
    }
  }

}
