/*
 * Kotlin callback that takes an Integer and sets it as the bottom padding of the fragment's notice
 * view. It keeps the left, top and right paddings, then returns Unit.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.mainpage.databinding.FragmentRecommendCategoryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoticeViewPaddingUpdater extends Lambda implements Function1 {
    public final RecommendCategoryFragment fragment;

    public NoticeViewPaddingUpdater(RecommendCategoryFragment recommendCategoryFragment) {
        super(1);
        this.fragment = recommendCategoryFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Integer num = (Integer) o;
        FragmentRecommendCategoryBinding binding = this.fragment.recommendBinding;
        // With no binding or no notice view, the value is dropped and nothing changes. In that
        // case even a null Integer passes unchecked.
        if (binding != null) {
            View noticeView = binding.noticeView;
            if (noticeView != null) {
                int paddingLeft = noticeView.getPaddingLeft();
                int paddingTop = noticeView.getPaddingTop();
                int paddingRight = noticeView.getPaddingRight();
                // With the view present, a null Integer fails this check and throws. For example,
                // 48 makes the bottom padding 48 pixels.
                Intrinsics.checkNotNullExpressionValue(num, "it");
                noticeView.setPadding(paddingLeft, paddingTop, paddingRight, num);
            }
        }
        return Unit.INSTANCE;
    }
}
