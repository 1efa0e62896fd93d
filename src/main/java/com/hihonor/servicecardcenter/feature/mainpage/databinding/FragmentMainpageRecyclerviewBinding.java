/*
 * Declares the data-binding holder for the fragment_mainpage_recyclerview layout, which exposes
 * its single RecyclerView. Each inflate and bind overload passes this layout id to either
 * ViewDataBinding.inflateInternal or the base bind, so the object returned is the concrete
 * subclass registered for that layout. The shorter inflate forms and the one-argument bind add
 * DataBindingUtil's default component before they delegate.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecenter.feature_mainpage.R;

public abstract class FragmentMainpageRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The concrete subclass calls this with views it has already located. Because rvList is final,
   * the reference set here is the one callers see for the whole life of the binding.
   */
  public FragmentMainpageRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentMainpageRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainpageRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainpageRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_mainpage_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainpageRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainpageRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a tree with no parent and no layout parameters taken from a
    // container.
    return ViewDataBinding.<FragmentMainpageRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_mainpage_recyclerview, null, false, component);
  }

  public static FragmentMainpageRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainpageRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_mainpage_recyclerview. The layout id
    // tells the base bind which binding type to build.
    return (FragmentMainpageRecyclerviewBinding)bind(component, view, R.layout.fragment_mainpage_recyclerview);
  }
}
