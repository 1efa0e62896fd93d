/*
 * Callback invoked with the name of a removed package. It logs the name under the fragment's log
 * tag, then asks the fragment's view model to re-handle the app install state change, passing the
 * fragment.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameFeaturedFragment;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PackageRemovedCallback extends Lambda implements Function1 {
    public final GameFeaturedFragment fragment;

    public PackageRemovedCallback(GameFeaturedFragment gameFeaturedFragment) {
      super(1);
      this.fragment = gameFeaturedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
      String str = (String) obj;
      Logger.Companion companion = Logger.Companion;
      String str2 = this.fragment.logTag;
      companion.d(str2, "appInstallStateChanged packageRemoved pkgName = " + str);
      // The package name is only logged; the view model receives the fragment, not the name.
      this.fragment.getViewModel().handleAppInstallStateChanged(this.fragment);
      return Unit.INSTANCE;
    }
}
