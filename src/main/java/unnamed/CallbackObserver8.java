package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.HomeRecentMoreServicesActivity;

/**
 * Forwards each observed value unchanged to the callback, with no filtering or transformation.
 */
public final class CallbackObserver8 implements Observer {
   public final ef2 callback;

   @Override
   public final void onChanged(final Object value) {
      ef2 callback = this.callback;
      HomeRecentMoreServicesActivity.Launcher launcher = HomeRecentMoreServicesActivity.launcher;
      id3.g(callback, "$tmp0");
      callback.invoke(value);
   }

   public CallbackObserver8(final ef2 callback) {
      this.callback = callback;
   }
}
