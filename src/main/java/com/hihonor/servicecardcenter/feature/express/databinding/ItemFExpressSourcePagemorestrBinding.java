/*
 * Abstract base binding for the "page more" variant of the express-source item. It holds only the
 * service-name text and the RelativeLayout row. All inflate and bind overloads resolve to
 * R.layout.item_f_express_source_pagemorestr. The short forms pass a null component on to the
 * deprecated forms, which call inflateInternal or ViewDataBinding.bind and cast to this type.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.MyPhoneViewModel;

public abstract class ItemFExpressSourcePagemorestrBinding extends ViewDataBinding {
    public final HwTextView expressServiceName;

    public final RelativeLayout rlMyPhoneItem;
    public MyPhoneViewModel mMyPhoneViewModel;

    /**
     * The concrete subclass implements this by storing the value, which getMyPhoneViewModel
     * returns, or null if never set.
     */
    public abstract void setMyPhoneViewModel(MyPhoneViewModel myPhoneViewModel);

    /**
     * The int is handed to ViewDataBinding as the count of observed fields. The name text and row
     * arrive from the subclass's mapped array.
     */
    public ItemFExpressSourcePagemorestrBinding(Object obj, View view, int i, HwTextView hwTextView, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.expressServiceName = hwTextView;
        this.rlMyPhoneItem = relativeLayout;
    }

    @Deprecated
    public static ItemFExpressSourcePagemorestrBinding inflate(LayoutInflater inflater, Object bindingCompose) {
        // Inflates without a parent and without attaching, using the given component.
        return (ItemFExpressSourcePagemorestrBinding) inflateInternal(inflater, R.layout.item_f_express_source_pagemorestr, null, false, bindingCompose);
    }

    /**
     * The view must have been inflated from item_f_express_source_pagemorestr.
     */
    public static ItemFExpressSourcePagemorestrBinding bind(View view) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }

    @Deprecated
    public static ItemFExpressSourcePagemorestrBinding bind(View view, Object bindingCompose) {
        return (ItemFExpressSourcePagemorestrBinding) ViewDataBinding.bind(bindingCompose, view, R.layout.item_f_express_source_pagemorestr);
    }

    /**
     * z decides whether the root is attached to viewGroup.
     */
    public static ItemFExpressSourcePagemorestrBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ItemFExpressSourcePagemorestrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on this layout being mapped to this binding class.
        return ((ItemFExpressSourcePagemorestrBinding) inflateInternal(inflater, R.layout.item_f_express_source_pagemorestr, root, attachToRoot, component));
    }

    public MyPhoneViewModel getMyPhoneViewModel() {
        return this.mMyPhoneViewModel;
    }

    /**
     * Passes no parent, so the returned root must be added to a container by the caller.
     */
    public static ItemFExpressSourcePagemorestrBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, null);
    }
}
