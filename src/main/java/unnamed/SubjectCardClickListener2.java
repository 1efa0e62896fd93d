/*
 * Click handler for a recommended single-service card. A click that ClickFilter marks as too fast
 * is dropped. Otherwise the adapter opens the card within its subject. Then, if the adapter has a
 * footer click listener, that listener receives the card's ExposureScaleShadowLayout root.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendSingleServiceBinding;
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.ExposureScaleShadowLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectCardClickListener2 implements View.OnClickListener {
    public final RecommendSubjectAdapter $presenter;
    public final ItemRecommendSingleServiceBinding $binding;
    public final ServiceCard $card;
    public final RecommendSubject $subject;

    /**
     * Arguments arrive as adapter, subject, card, binding, which differs from the order the fields
     * are declared in.
     */
    public SubjectCardClickListener2(RecommendSubjectAdapter recommendSubjectAdapter, RecommendSubject recommendSubject,
            ServiceCard serviceCard,
            ItemRecommendSingleServiceBinding itemRecommendSingleServiceBinding) {
        this.$presenter = recommendSubjectAdapter;
        this.$subject = recommendSubject;
        this.$card = serviceCard;
        this.$binding = itemRecommendSingleServiceBinding;
    }

    @Override
    public final void onClick(View view) {
        RecommendSubjectAdapter adapter = this.$presenter;
        RecommendSubject subject = this.$subject;
        ServiceCard card = this.$card;
        ItemRecommendSingleServiceBinding binding = this.$binding;
        // A null captured value throws here, before the click filter or any navigation runs.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(subject, "$subject");
        Intrinsics.checkNotNullParameter(card, "$card");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        ClickFilter clickFilter = ClickFilter.INSTANCE;
        // When isFastClick returns true for this view, the click has no effect at all: no
        // navigation and no footer callback.
        if (!ClickFilter.isFastClick(view)) {
            adapter.openServiceCard(subject, card);
            // footerClickListener is read at click time, so a listener set after this handler was
            // built is still used.
            Function1 function1 = adapter.footerClickListener;
            if (function1 != null) {
                ExposureScaleShadowLayout exposureScaleShadowRoot = binding.exposureScaleShadowRoot;
                Intrinsics.checkNotNullExpressionValue(exposureScaleShadowRoot, "binding.exposureScaleShadowRoot");
                function1.invoke(exposureScaleShadowRoot);
            }
        }
    }
}
