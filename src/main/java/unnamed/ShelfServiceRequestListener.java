/*
 * Kotlin one-argument lambda that, applied to an IconCallbacks receiver, installs a text callback
 * built from the held shelf service.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShelfServiceRequestListener extends Lambda implements Function1 {
    public final UiService.ShelfService serviceCard;

    public ShelfServiceRequestListener(UiService.ShelfService shelfService) {
        super(1);
        this.serviceCard = shelfService;
    }

    @Override
    public final Object invoke(Object obj) {
        IconCallbacks iconCallbacks = (IconCallbacks) obj;
        Intrinsics.checkNotNullParameter(iconCallbacks, "$this$requestListener");
        // The assignment overwrites any textCallback set earlier on the same receiver; a null
        // receiver throws at the check above first.
        iconCallbacks.textCallback = new ShelfImageErrorLogger(this.serviceCard);
        return Unit.INSTANCE;
    }
}
