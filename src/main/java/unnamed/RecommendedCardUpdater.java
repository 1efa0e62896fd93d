/*
 * Lambda taking a Boolean. When the value is false, it restyles the recommended card in the
 * SettingActivity binding: card type 1, top padding padding_xs, and the card_divider layer of a
 * LayerDrawable background inset at its start by magic_dimens_max_start. When the value is true,
 * it leaves the card unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.hihonor.servicecardcenter.feature.person.databinding.ActivityExtraServiceBinding;
import com.hihonor.servicecardcenter.feature.person.presentation.ui.SettingActivity;
import com.hihonor.servicecenter.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 参数为 false 时调整推荐卡片的类型、上内边距和分隔线起始缩进
 */
public final class RecommendedCardUpdater extends Lambda implements Function1 {
   public final SettingActivity activity;

   @Override
    public final Object invoke(Object arg) {
        Boolean value = (Boolean) arg;
      // A null argument fails this check before any view is touched.
      Intrinsics.checkNotNullExpressionValue(value, "it");
      if (!value) {
         int dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.padding_xs);
         ((ActivityExtraServiceBinding) activity.getBinding()).llRecommended.setCardType(1);
         View llRecommended = ((ActivityExtraServiceBinding) activity.getBinding()).llRecommended;
         Intrinsics.checkNotNullExpressionValue(llRecommended, "dataBinding.llRecommended");
         // Only the top padding changes, and left, right and bottom keep their current values.
         llRecommended.setPadding(llRecommended.getPaddingLeft(), dimensionPixelSize, llRecommended.getPaddingRight(), llRecommended.getPaddingBottom());
         Drawable background = ((ActivityExtraServiceBinding)activity.getBinding()).llRecommended.getBackground();
         // A background that is not a LayerDrawable is left as is.
         if (background instanceof LayerDrawable) {
            LayerDrawable drawable = (LayerDrawable)background;
            drawable.setLayerInsetStart(drawable.findIndexByLayerId(R.id.card_divider), activity.getResources().getDimensionPixelSize(R.dimen.magic_dimens_max_start));
         }
      }

      // Returns Unit whatever the argument, as the Kotlin function type expects.
      return Unit.INSTANCE;
   }

   public RecommendedCardUpdater(SettingActivity activity){
      // super(1) sets the lambda's arity to one, matching Function1.
      super(1);
      this.activity = activity;
   }
}
