/*
 * Abstract base for the binding of the express-source item layout. It holds the icon, service-name
 * text and row container views, plus a public my-phone view model field. Every static inflate and
 * bind overload ends at R.layout.item_f_express_source. The short overloads pass a null component
 * to the deprecated ones, which call inflateInternal or ViewDataBinding.bind and cast the result
 * to this type.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.MyPhoneViewModel;

public abstract class ItemFExpressSourceBinding extends ViewDataBinding {
    public final HwImageView expressItemIcon;

    public final HwTextView expressServiceName;

    public final LinearLayout rlMyPhoneItem;
    public MyPhoneViewModel mMyPhoneViewModel;

    /**
     * The concrete subclass implements this setter, and getMyPhoneViewModel returns whatever it
     * last stored, or null if it was never set.
     */
    public abstract void setMyPhoneViewModel(MyPhoneViewModel myPhoneViewModel);

    /**
     * The int goes to ViewDataBinding as the count of observed local fields. The three views come
     * from the subclass's mapped view array in icon, name, row order.
     */
    public ItemFExpressSourceBinding(Object obj, View view, int i, HwImageView hwImageView, HwTextView hwTextView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.expressItemIcon = hwImageView;
        this.expressServiceName = hwTextView;
        this.rlMyPhoneItem = linearLayout;
    }

    public MyPhoneViewModel getMyPhoneViewModel() {
        return this.mMyPhoneViewModel;
    }

    /**
     * With a parent, z decides whether the inflated root is added to it.
     */
    public static ItemFExpressSourceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ItemFExpressSourceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the layout being mapped to this binding class.
        return ((ItemFExpressSourceBinding) inflateInternal(inflater, R.layout.item_f_express_source, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    public static ItemFExpressSourceBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemFExpressSourceBinding inflate(LayoutInflater inflater, Object component) {
        return ((ItemFExpressSourceBinding) inflateInternal(inflater, R.layout.item_f_express_source, null, false, component));
    }

    /**
     * Expects a view already inflated from item_f_express_source and returns the binding for it.
     */
    public static ItemFExpressSourceBinding bind(View view) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }

    @Deprecated
    public static ItemFExpressSourceBinding bind(View view, Object bindingCompose) {
        return (ItemFExpressSourceBinding) ViewDataBinding.bind(bindingCompose, view, R.layout.item_f_express_source);
    }
}
