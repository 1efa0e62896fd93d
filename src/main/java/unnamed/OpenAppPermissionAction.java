/*
 * A no-argument function object that asks the view model's operation resource to open the app
 * permission page and then updates the view model's state with "0".
 */
package unnamed;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 打开应用权限动作
 */
public final class OpenAppPermissionAction extends Lambda implements Function0 {
    public final ServiceCardViewModel viewModel;

    public OpenAppPermissionAction(ServiceCardViewModel serviceCardViewModel) {
        super(0);
        this.viewModel = serviceCardViewModel;
    }

    @Override
    public final Object invoke() {
        OperationResource operationResource = this.viewModel.operationResource;
        // With no operation resource, the permission page is skipped, but the state update below
        // still runs.
        if (operationResource != null) {
            operationResource.openAppPermission(new PermissionCallback());
        }
        ServiceCardViewModel.updateState(this.viewModel, "0");
        return Unit.INSTANCE;
    }
}
