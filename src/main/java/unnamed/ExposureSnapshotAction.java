/*
 * Long-press menu handler for one game item: any choice other than "2" does nothing, while "2"
 * builds tracking parameters, draws the item view into a bitmap and hands both, with the game's
 * uniform model, to SmallGameManager.saveBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 长按菜单回调：选中 "2" 时截取条目视图并交给 SmallGameManager 处理
 */
public final class ExposureSnapshotAction extends Lambda
      implements Function1 {
   public final FeaturedGameGroupHolder holder;

   public final GameUniformModel model;

   public final RecentFloorItem item;

   public final View view;

   public ExposureSnapshotAction(FeaturedGameGroupHolder holder,
         GameUniformModel model,
         RecentFloorItem item,
         View view) {
      super(1);
      this.holder = holder;
      this.model = model;
      this.item = item;
      this.view = view;
   }

   @Override
   public final Object invoke(Object o) {
      String it = (String) o;
      Intrinsics.checkNotNullParameter(it, "it");
      if (!Intrinsics.areEqual(it, "2")) {
         return Unit.INSTANCE;
      }

      // Category is read from the holder when the option is chosen, so it reflects the holder's
      // latest bind rather than the bind current when the menu was opened.
      Category category = this.holder.category;
      boolean isTypeZero = Intrinsics.areEqual(this.model.getType(), "0");
      HomeFastServiceTrackParamsBuilder trackParams = new HomeFastServiceTrackParamsBuilder(
            "SB4",
            "featured_game_page",
            7,
            "29",
            category,
            null,
            isTypeZero,
            this.item.position,
            null,
            null,
            null,
            null,
            null);

      SmallGameManager service = SmallGameManager.Companion.getInstance();
      View view = this.view;
      Intrinsics.checkNotNullParameter(view, "view");
      Bitmap bitmap;
      try {
         // Renders the view at its current size; createBitmap throws for a zero width or height,
         // such as a view not yet laid out, and the catch then passes a null bitmap to saveBitmap.
         bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
               Bitmap.Config.ARGB_8888);
         view.draw(new Canvas(bitmap));
      } catch (Exception e) {
         LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
         bitmap = null;
      }

      service.saveBitmap(bitmap, this.model.getUniformModel(), trackParams);
      return Unit.INSTANCE;
   }
}
