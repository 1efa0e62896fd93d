/*
 * Drives the custom action bar from an IActionBarCallback. On rebind it writes the callback's
 * title into the title text and shows the about icon only when rightImageSrc is non-null, and
 * clicks on the back area go to the callback's backPress. The constructor maps six view slots,
 * clears their tags, creates one click listener that calls back into this class and forces a full
 * invalidation, so the first executeBindings also attaches that listener. setBar marks its bit and
 * requests a rebind; setView only stores the view.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;

import unnamed.CallbackClickListener;

public class ViewCustomExpressActionBarBindingImpl extends ViewCustomExpressActionBarBinding implements CallbackClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the title area and the back icon are found by id (slots 4 and 5); slots 0 to 3 are
        // located by tag.
        sViewsWithIds.put(R.id.custom_action_title, 4);
        sViewsWithIds.put(R.id.custom_action_back_icon, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Built once in the constructor and reused; it is attached to the back area on a full binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Bit 0x1 means the bar changed and 0x4 means a full invalidation; the initial -1 is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ViewCustomExpressActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewCustomExpressActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[3]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[2]
        );
        this.customActionAbout.setTag(null);
        this.customActionBar.setTag(null);
        // Slot 1 has no public field, so it is kept privately here; it is the view that receives
        // the back click listener.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scanTitle.setTag(null);
        setRootTag(root);
        // The listener gets this binding as its Callback2 and the number 1;
        // _internalCallbackOnClick never reads that number, so each click it delivers goes to
        // backPress.
        mCallback10 = new CallbackClickListener(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7864320 selects the bar and 7864328 the view; any other id returns false.
        if (7864320 == variableId) {
            setBar((com.hihonor.express.interfaces.IActionBarCallback) variable);
        }
        else if (7864328 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBar(@Nullable com.hihonor.express.interfaces.IActionBarCallback Bar) {
        this.mBar = Bar;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7864320);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Stores the field only: no dirty bit, notification or rebind follows.
        this.mView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock so changes made during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.hihonor.express.interfaces.IActionBarCallback bar = mBar;
            boolean barRightImageSrcNull = false;
            java.lang.Object barRightImageSrc = null;
            java.lang.String androidxDatabindingViewDataBindingSafeUnboxBarTitle = null;
            int customActionAboutAndroidVisibilityBarRightImageSrcNullViewVISIBLEViewGONE = 0;

            // Mask 0x5 matches a bar change or a full invalidation. With a null bar, both the
            // title and rightImageSrc stay null.
            if ((dirtyFlags & 0x5L) != 0) {

                if (bar != null) {
                    // read bar.rightImageSrc
                    barRightImageSrc = bar.rightImageSrc();
                    // read bar.title
                    androidxDatabindingViewDataBindingSafeUnboxBarTitle = bar.title();
                }

                // read (bar.rightImageSrc) != (null)
                barRightImageSrcNull = (barRightImageSrc) != (null);
            if ((dirtyFlags & 0x5L) != 0) {
                // A non-null rightImageSrc gives View.VISIBLE, otherwise View.GONE; for example, a
                // bar whose rightImageSrc returns null hides the about icon.
                if (barRightImageSrcNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ((bar.rightImageSrc) != (null)) ? (View.VISIBLE) : (View.GONE)
                customActionAboutAndroidVisibilityBarRightImageSrcNullViewVISIBLEViewGONE = ((barRightImageSrcNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility and title are written together, and only when the bar changed or
            // everything was invalidated.
            this.customActionAbout.setVisibility(customActionAboutAndroidVisibilityBarRightImageSrcNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanTitle, androidxDatabindingViewDataBindingSafeUnboxBarTitle);
        }
        // The listener depends on no variable, so it is attached only on a full invalidation,
        // which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback10);
        }
    }

    // Back area click: forwards to the action bar callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bar != null
        boolean barJavaLangObjectNull = false;
        // bar
        com.hihonor.express.interfaces.IActionBarCallback bar = mBar;

        // The field is read once into a local, so a concurrent setBar cannot null it between the
        // check and the call; with a null bar the click does nothing.
        barJavaLangObjectNull = (bar) != (null);
        if (barJavaLangObjectNull) {
            bar.backPress();
        }
    }
}
