package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemMoreGameWithbgBinding;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecore.utils.LogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Menu click of a long-pressed game in the background more list: hands the game, its icon drawn
 * into a bitmap (null if drawing fails) and the menu type to the adapter's onItemShare, which
 * decides what the type does.
 */
public final class GameLongClickAction extends Lambda implements Function1 {
    public final CategoryMoreGameAdapter owner;
    public final GameUniformModel model;
    public final ItemMoreGameWithbgBinding binding;

    public GameLongClickAction(CategoryMoreGameAdapter owner, GameUniformModel model, ItemMoreGameWithbgBinding binding) {
        super(1);
        this.owner = owner;
        this.model = model;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        String menuType = (String) obj;
        Intrinsics.checkNotNullParameter(menuType, "menuType");
        View icon = binding.ivServiceIcon;
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
            icon.draw(new Canvas(bitmap));
        } catch (Exception e) {
            LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
            bitmap = null;
        }
        ((kotlin.jvm.functions.Function3) owner.getOnItemShare()).invoke(model, bitmap, menuType);
        return Unit.INSTANCE;
    }
}
