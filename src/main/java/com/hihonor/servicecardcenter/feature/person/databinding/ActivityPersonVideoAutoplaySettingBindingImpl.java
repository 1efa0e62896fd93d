/*
 * Connects the video autoplay screen's views to its two bindable variables, but only the click
 * listener reaches the views. setOnClickListener sets dirty bit 0x2 and requests a rebind.
 * executeBindings then attaches that one listener to the three radio buttons and three list cards.
 * setVideoAutoplayViewModel stores its argument and sets no bit, and no field is observed, so
 * onFieldChange always answers false. invalidateAll runs at the end of construction and sets bit
 * 0x4, which also passes executeBindings' 0x6 mask.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.uikit.hwradiobutton.widget.HwRadioButton;
import com.hihonor.uikit.hwscrollview.widget.HwScrollView;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.VideoAutoplaySettingViewModel;

public class ActivityPersonVideoAutoplaySettingBindingImpl extends ActivityPersonVideoAutoplaySettingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Covers slots 7 through 15. Slot 0 is the root, and slots 1 through 6 are the six clickable
   * views, which are not listed here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hn_blur_pattern, 7);
    sViewsWithIds.put(R.id.video_autoplay_settings_toolbar, 8);
    sViewsWithIds.put(R.id.video_autoplay_scroll_view, 9);
    sViewsWithIds.put(R.id.ll_video_autoplay_content, 10);
    sViewsWithIds.put(R.id.tv_battery_warn, 11);
    sViewsWithIds.put(R.id.video_autoplay_setting_item, 12);
    sViewsWithIds.put(R.id.tv_turn_on, 13);
    sViewsWithIds.put(R.id.tv_wlan_only, 14);
    sViewsWithIds.put(R.id.tv_turn_off, 15);
  }

  // views
  private final LinearLayout rootLinearLayout;

  public ActivityPersonVideoAutoplaySettingBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    // Sixteen slots cover indices 0 through 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityPersonVideoAutoplaySettingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields: nothing here is observed. The casts map slots to constructor parameters,
    // for example bindings[6] becomes btnTurnOff and bindings[1] becomes listCardTurnOn, so moving
    // a slot means updating both this list and the id map.
    super(bindingComponent, root, 0, (HwRadioButton) bindings[6],
        (HwRadioButton) bindings[2],
        (HwRadioButton) bindings[4],
        (HnBlurBasePattern) bindings[7],
        (HnListCardLayout) bindings[5],
        (HnListCardLayout) bindings[1],
        (HnListCardLayout) bindings[3],
        (LinearLayout) bindings[10],
        (HwTextView) bindings[11],
        (HwTextView) bindings[15],
        (HwTextView) bindings[13],
        (HwTextView) bindings[14],
        (HwScrollView) bindings[9],
        (RelativeLayout) bindings[12],
        (HwToolbar) bindings[8]
    );
    // The six views that later get the listener, and the root, have their view tags cleared after
    // lookup.
    this.btnTurnOff.setTag(null);
    this.btnTurnOn.setTag(null);
    this.btnWlanOnly.setTag(null);
    this.listCardTurnOff.setTag(null);
    this.listCardTurnOn.setTag(null);
    this.listCardWlanOnly.setTag(null);
    this.rootLinearLayout = (LinearLayout) bindings[0];
    this.rootLinearLayout.setTag(null);
    setRootTag(root);
    // Flags become 0x4, so the first pass sets listeners on all six views even if no listener was
    // ever given, passing null in that case.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Two ids are accepted. The second is the id setOnClickListener passes to
    // notifyPropertyChanged. Anything else returns false.
    if (7471111 == variableId) {
      setVideoAutoplayViewModel((VideoAutoplaySettingViewModel) variable);
    } else if (7471109 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideoAutoplayViewModel(VideoAutoplaySettingViewModel VideoAutoplayViewModel) {
    // Stores the reference only; no dirty bit, notification or rebind follows this assignment.
    this.mVideoAutoplayViewModel = VideoAutoplayViewModel;
  }

  @Override
  public void setOnClickListener(View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized (this) {
      // Bit 0x2 is what executeBindings tests to re-attach the listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7471109);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is registered, so no field change can arrive.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear under the lock so a listener set during the pass sets a new bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Mask 0x6 covers bit 0x2 (new listener) and bit 0x4 (invalidateAll). For example, flags 0x2
    // give 0x2 & 0x6 = 2, so all six views get the listener again. The same listener instance
    // serves every view.
    if ((dirtyFlags & 0x6L) != 0) {
      this.btnTurnOff.setOnClickListener(onClickListener);
      this.btnTurnOn.setOnClickListener(onClickListener);
      this.btnWlanOnly.setOnClickListener(onClickListener);
      this.listCardTurnOff.setOnClickListener(onClickListener);
      this.listCardTurnOn.setOnClickListener(onClickListener);
      this.listCardWlanOnly.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
  flag mapping end*/
}
