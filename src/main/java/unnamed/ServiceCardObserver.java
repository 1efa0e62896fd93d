package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity;

/**
 * Forwards every observed value unchanged to the callback, with no filtering.
 */
public final class ServiceCardObserver implements Observer {
   public final ef2 callback;

   @Override
   public final void onChanged(final Object value) {
      ef2 callback = this.callback;
      int defaultIndex = ServiceCardActivity.DEFAULT_INDEX;
      id3.g(callback, "$tmp0");
      callback.invoke(value);
   }

   public ServiceCardObserver(final ef2 callback) {
      this.callback = callback;
   }
}
