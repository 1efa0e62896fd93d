/*
 * Callback that takes an Integer and makes it the bottom padding of the fragment's noticeViewAll
 * view. The view's current left, top and right padding are kept, and the callback returns Unit.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentFastAppCategoryBinding;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppCategoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FastAppPaddingCallback extends Lambda implements Function1 {
    public final FastAppCategoryFragment fragment;

    public FastAppPaddingCallback(FastAppCategoryFragment fastAppCategoryFragment) {
        super(1);
        this.fragment = fastAppCategoryFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Integer num2 = (Integer) o;
        FragmentFastAppCategoryBinding fragmentFastAppCategoryBinding = (FragmentFastAppCategoryBinding) this.fragment.getBinding();
        View view;
        // Does nothing when getBinding returns null or noticeViewAll is null, so a value that
        // arrives before the binding exists is dropped, not retried.
        if (!(fragmentFastAppCategoryBinding == null || (view = fragmentFastAppCategoryBinding.noticeViewAll) == null)) {
            int paddingLeft = view.getPaddingLeft();
            int paddingTop = view.getPaddingTop();
            int paddingRight = view.getPaddingRight();
            Intrinsics.checkNotNullExpressionValue(num2, "it");
            // setPadding takes pixels, so for example 48 gives a 48px bottom inset.
            view.setPadding(paddingLeft, paddingTop, paddingRight, num2.intValue());
        }
        return Unit.INSTANCE;
    }
}
