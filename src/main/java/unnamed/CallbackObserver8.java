/*
 * LiveData observer that passes each changed value unchanged to a wrapped Kotlin function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.HomeRecentMoreServicesActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver8 implements Observer {
   public final Function1 callback;

   @Override
   public final void onChanged(final Object value) {
      Function1 callback = this.callback;
      // Reading this static field makes sure the activity class is initialized before the callback
      // runs.
      HomeRecentMoreServicesActivity.Launcher launcher = HomeRecentMoreServicesActivity.launcher;
      // Throws NullPointerException, naming "$tmp0", if the observer was built with a null
      // callback.
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   public CallbackObserver8(final Function1 callback) {
      this.callback = callback;
   }
}
