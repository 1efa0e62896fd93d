/*
 * Takes an Integer and sets it as the bottom padding of the fragment's notice view, keeping the
 * other three paddings. It returns Unit and does nothing when the fragment has no shelf binding.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentFastServiceShelfCategoriesBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Applies the emitted value as the bottom padding of the notice view. */
public final class NoticeBottomPaddingUpdater extends Lambda implements Function1 {
    public final FastServiceShelfFragment fragment;

    public NoticeBottomPaddingUpdater(FastServiceShelfFragment fastServiceShelfFragment) {
        super(1);
        this.fragment = fastServiceShelfFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        FragmentFastServiceShelfCategoriesBinding fragmentFastServiceShelfCategoriesBinding = this.fragment.getShelfBinding();
        // A null binding leaves view null, so the padding update is skipped.
        View view = fragmentFastServiceShelfCategoriesBinding != null ? fragmentFastServiceShelfCategoriesBinding.noticeView : null;
        if (view != null) {
            int paddingLeft = view.getPaddingLeft();
            int paddingTop = view.getPaddingTop();
            int paddingRight = view.getPaddingRight();
            // A null argument throws here, before the padding is touched; the value is used as
            // pixels.
            Intrinsics.checkNotNullExpressionValue(num, "it");
            view.setPadding(paddingLeft, paddingTop, paddingRight, num);
        }
        return Unit.INSTANCE;
    }
}
