/*
 * Configures image loading options for a shelf service icon. It decodes with RGB_565, which drops
 * alpha and uses two bytes per pixel, and attaches a request listener bound to the captured shelf
 * service.
 */
package unnamed;

import android.graphics.Bitmap;

import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ShelfServiceIconConfigurer extends Lambda implements Function1 {
    public final UiService.ShelfService $shelfService;

    public ShelfServiceIconConfigurer(UiService.ShelfService shelfService) {
        super(1);
        this.$shelfService = shelfService;
    }

    @Override
    public Object invoke(Object o) {
        ImageLoader.Options withDeferred = (ImageLoader.Options) o;
        // A null options object throws here, before anything is configured.
        Intrinsics.checkNotNullParameter(withDeferred, "");
        withDeferred.setBitmapConfig(Bitmap.Config.RGB_565);
        withDeferred.configure(new ShelfServiceRequestListener(this.$shelfService));
        return Unit.INSTANCE;
    }
}
