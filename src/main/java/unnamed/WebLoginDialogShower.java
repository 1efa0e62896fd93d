/*
 * Shows the web login confirmation dialog for a token holder that has no dialog stored. It builds
 * the confirm, cancel and dismiss listeners, inflates a centred title view and shows the dialog.
 * It then keeps the dialog on the holder and updates the holder's state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.DialogUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WebLoginDialogShower extends Lambda implements Function0 {
    public final Activity $context;
    public final JsCallback $loginCallback;
    public final Context $securityDialogContext;
    public final TokenHolder this$0;

    public WebLoginDialogShower(TokenHolder tokenHolder, Activity activity, Context context, JsCallback jsCallback) {
        super(0);
        this.this$0 = tokenHolder;
        this.$context = activity;
        this.$securityDialogContext = context;
        this.$loginCallback = jsCallback;
    }

    @Override
    public final Object invoke() {
        // While a dialog is stored, the call does nothing, so repeated login requests don't stack
        // dialogs until loginDialog is null again.
        if (this.this$0.loginDialog == null) {
            Logger.Companion.d("WebLoginHandler", "showLoginDialog");
            TokenHolder tokenHolder = this.this$0;
            Context context = this.$securityDialogContext;
            JsCallback jsCallback = this.$loginCallback;
            // Only the confirm listener receives the security dialog context and the JS callback;
            // cancel and dismiss get just the holder.
            ServiceWebLoginListener serviceWebLoginListener = new ServiceWebLoginListener(tokenHolder, context, jsCallback);
            CancelLoginListener cancelLoginListener = new CancelLoginListener(tokenHolder);
            DismissLoginListener dismissLoginListener = new DismissLoginListener(tokenHolder);
            Activity activity = this.$context;
            // Throws if the activity is null, before anything is inflated.
            Intrinsics.checkNotNullParameter(activity, "context");
            View inflate = View.inflate(activity, R.layout.web_login_center_title_layout, null);
            ((HwTextView) inflate.findViewById(R.id.center_title)).setText(R.string.account_bind_login_content);
            // Title and message are empty strings because the inflated view carries the text.
            tokenHolder.loginDialog = DialogUtils.INSTANCE.showConfirmDialog(activity, "", "", inflate, activity.getResources().getString(R.string.account_bind_comfirm_login), activity.getResources().getString(R.string.account_bind_cancel_login), true, serviceWebLoginListener, cancelLoginListener, dismissLoginListener);
            // State is updated only after the dialog has been stored on the holder.
            TokenHolder.updateState(this.this$0, "2");
        }
        return Unit.INSTANCE;
    }
}
