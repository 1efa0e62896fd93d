/*
 * Menu-click callback for a recent game item. When the chosen menu type is "2", it logs the click
 * and builds tracking parameters from the adapter's tracker. It then snapshots the item's image
 * view into a bitmap and passes the bitmap, the game's uniform model and the tracking parameters
 * to SmallGameManager.saveBitmap. Any other menu type only returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameAddToDeskAction extends Lambda implements Function1 {
    public final RecentMoreGamesAdapter adapter;
    public final HwImageView imageView;
    public final GameUniformModel model;
    public final int position;

    @Override
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(str2, "it");
        // Only menu type "2", logged as add to desk, does any work.
        if (Intrinsics.areEqual(str2, "2")) {
            Logger.Companion.d("SmallGameTag->RecentMoreGamesAdapter=>", "menuType click add to desk " + UniformModelEtxKt.getServiceName(this.model.getUniformModel()));
            RecentMoreGamesAdapter recentMoreGamesAdapter = this.adapter;
            GameUniformModel gameUniformModel = this.model;
            int i = this.position;
            HwImageView hwImageView = this.imageView;
            HomeFastServiceTrackParamsBuilder tracker = RecentMoreGamesAdapter.getTracker(recentMoreGamesAdapter);
            // Copies the adapter's tracker, keeping every other field but setting the third to 7,
            // the seventh to whether the game type is "0", and the eighth to the 1-based position.
            // For example, adapter position 0 is reported as 1.
            HomeFastServiceTrackParamsBuilder trackParams = tracker.copy(tracker.getTpId(), tracker.getTpName(), 7, tracker.getFloor(), tracker.getCategory(), tracker.getSubCategory(),
                    Intrinsics.areEqual(gameUniformModel.getType(), "0"), i + 1, tracker.getKingkongId(), tracker.getKingkongName(), tracker.getChannelId(), tracker.getExposureDuration(), tracker.getExposureRatio());
            SmallGameManager instance = SmallGameManager.Companion.getInstance();
            Intrinsics.checkNotNullParameter(hwImageView, "view");
            Bitmap bitmap = null;
            try {
                // Renders the view at its current size into an ARGB_8888 bitmap. A view with zero
                // width or height makes createBitmap throw, and the catch turns that into null so
                // nothing is saved.
                bitmap = Bitmap.createBitmap(hwImageView.getWidth(), hwImageView.getHeight(), Bitmap.Config.ARGB_8888);
                hwImageView.draw(new Canvas(bitmap));
            } catch (Exception e) {
                LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
                bitmap = null;
            }
            if (bitmap != null) {
                instance.saveBitmap(bitmap, gameUniformModel.getUniformModel(), trackParams);
            }
        }
        return Unit.INSTANCE;
    }

    public GameAddToDeskAction(GameUniformModel gameUniformModel, RecentMoreGamesAdapter recentMoreGamesAdapter, int i, HwImageView hwImageView) {
        super(1);
        this.model = gameUniformModel;
        this.adapter = recentMoreGamesAdapter;
        this.position = i;
        this.imageView = hwImageView;
    }
}
