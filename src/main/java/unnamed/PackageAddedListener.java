/*
 * Kotlin one-argument callback that receives an added package's name. It logs the name and tells
 * the fragment's game view model to handle the install-state change. The name itself is not passed
 * on.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameSortGameListFragment;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PackageAddedListener extends Lambda implements Function1 {
   public final GameSortGameListFragment fragment;

   public PackageAddedListener(GameSortGameListFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object packageNameArg) {
      // A non-String argument throws ClassCastException here.
      String packageName = (String)packageNameArg;
      Logger.Companion.d("SmallGameTag->", "appInstallStateChanged packageAdded pkgName = " + packageName);
      this.fragment.getGameViewModel().handleAppInstallStateChanged();
      return Unit.INSTANCE;
   }
}
