/*
 * Suspend-style contract for dialog configuration. One call fetches a config response for two int
 * arguments. The others save, read and clear a locally kept dialog data model and store pop-up
 * info, each completing through the supplied continuation.
 */
package unnamed;

import com.hihonor.servicecardcenter.appconfig.domain.model.DialogConfigJson;
import com.hihonor.servicecardcenter.appconfig.domain.model.DialogDataModel;
import com.hihonor.servicecardcenter.appconfig.domain.model.PopInfo;
import com.hihonor.servicecardcenter.base.data.ResponseTemplate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DialogDataSource {



    /**
     * Completes with a ResponseTemplate wrapping the dialog config JSON.
     */
    Object fetchDialogConfig(int i, int i2, Continuation<? super ResponseTemplate<DialogConfigJson>> continuation);

    Object saveDialogData(DialogDataModel dialogDataModel, Continuation<? super Unit> continuation);

    Object getDialogData(Continuation<? super DialogDataModel> continuation);

    Object clearDialogData(Continuation<? super Unit> continuation);

    Object savePopInfo(PopInfo popInfo, Continuation<? super Unit> continuation);
}
