/*
 * Sets the accessibility description of a recent-card view holder's shadow layout from the card's
 * service name, when run as a Runnable. The holder and the item are captured at construction and
 * read only when run executes.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent;
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout;
import com.hihonor.servicecenter.R;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibleDescriptionRunnable implements Runnable {
    public final RecentCardServiceAdapter.CardViewHolder $holder;
    public final RecentCardServicePermanent $item;

    public AccessibleDescriptionRunnable(RecentCardServiceAdapter.CardViewHolder cardViewHolder, RecentCardServicePermanent recentCardServicePermanent) {
        this.$holder = cardViewHolder;
        this.$item = recentCardServicePermanent;
    }

    @Override
    public final void run() {
        RecentCardServiceAdapter.CardViewHolder cardViewHolder = this.$holder;
        RecentCardServicePermanent recentCardServicePermanent = this.$item;
        Intrinsics.checkNotNullParameter(cardViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(recentCardServicePermanent, "$item");
        CustomShadowLayout customShadowLayout = cardViewHolder.cardLayout;
        // The description is written while the layout is marked not important for accessibility,
        // and the layout is switched back to important afterwards. The format string receives the
        // service name as its only argument.
        customShadowLayout.setImportantForAccessibility(android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        customShadowLayout.setContentDescription(customShadowLayout.getResources().getString(R.string.str_barrier_free_detail, recentCardServicePermanent.getServiceName()));
        customShadowLayout.setImportantForAccessibility(android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
}
