/*
 * Handles a boolean result for a MineViewModel and activity: true opens help and customer service,
 * while false sets the force-bind flag and starts account binding with the activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback4 extends Lambda implements Function1 {
    public final MineViewModel controller;
    public final FragmentActivity activity2;

    public ResultCallback4(MineViewModel mineViewModel, FragmentActivity fragmentActivity) {
        super(1);
        this.controller = mineViewModel;
        this.activity2 = fragmentActivity;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.controller.jumpToHelpAndCustomerService(this.activity2);
        } else {
            // The force flag is set first, before binding starts.
            this.controller.getAccountBindManager4().setForceBind(true);
            this.controller.getAccountBindManager4().bindAccount(this.activity2);
        }
        return Unit.INSTANCE;
    }
}
