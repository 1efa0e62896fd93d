/*
 * Image-error callback for a shelf service. It logs the error text it receives together with the
 * service's horizontal image URL, then returns Unit.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShelfImageErrorLogger extends Lambda implements Function1 {
    public final UiService.ShelfService $service;

    public ShelfImageErrorLogger(UiService.ShelfService shelfService) {
        super(1);
        this.$service = shelfService;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null message is written as "null" by string concatenation.
        Logger.Companion.e("load img error:" + str + " " + UniformModelEtxKt.getHorImgUrl(this.$service.getService()));
        return Unit.INSTANCE;
    }
}
