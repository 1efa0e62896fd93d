/*
 * LiveData observer that passes each changed value to a wrapped Kotlin function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceCardObserver implements Observer {
   public final Function1 callback;

   @Override
   public final void onChanged(final Object value) {
      Function1 callback = this.callback;
      // This static read makes sure the activity class is initialized before the callback runs.
      int defaultIndex = ServiceCardActivity.DEFAULT_INDEX;
      // Throws NullPointerException, naming "$tmp0", if the callback is null.
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   public ServiceCardObserver(final Function1 callback) {
      this.callback = callback;
   }
}
