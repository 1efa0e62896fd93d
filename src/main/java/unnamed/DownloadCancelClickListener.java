/*
 * Click handler that asks the user to confirm cancelling a market download. Confirming runs
 * CancelDownloadClickListener, and dismissing the dialog in any way runs SafeDismissListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.hihonor.servicecenter.R;
import com.huawei.appgallery.marketinstallerservice.ui.MarketDownloadActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Objects;

@NBSInstrumented
public final class DownloadCancelClickListener implements View.OnClickListener {
   public final MarketDownloadActivity activity;

   public DownloadCancelClickListener(MarketDownloadActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      NBSActionInstrumentation.onClickEventEnter(view, this);
      MarketDownloadActivity activity = this.activity;
      // Fails with NullPointerException before any dialog is built if no activity was captured.
      Objects.requireNonNull(activity);
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setMessage(
              activity.getResources().getText(R.string.market_install_app_download_cancels));
      builder.setPositiveButton(
              activity.getResources().getText(R.string.market_install_confirm),
              new CancelDownloadClickListener(activity));
      // A null listener means this button only closes the dialog, which still triggers the dismiss
      // listener.
      builder.setNegativeButton(R.string.market_install_cancel, null);
      builder.setOnDismissListener(new SafeDismissListener(activity));
      // The dialog is stored on the activity and then shown from that same field.
      activity.i = builder.create();
      activity.i
              .show();
      NBSActionInstrumentation.onClickEventExit();
   }
}
