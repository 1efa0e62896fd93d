/*
 * Zero-argument function that stores a captured services list on the presenter and then has the
 * presenter merge its services.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateRecentServicesLambda extends Lambda implements Function0 {
   public final HomeRecentServicesManager presenter;
   public final List<HomeRecentService> services;

   @Override
   public final Object invoke() {
      HomeRecentServicesManager presenter = this.presenter;
      // The list is stored as the same reference, not a copy, so later changes to it are seen by
      // the presenter.
      presenter.newServices = this.services;
      // The merge must come after the assignment so that it works on the new list.
      presenter.mergeMultiTypeServices();
      return Unit.INSTANCE;
   }

   public UpdateRecentServicesLambda(final HomeRecentServicesManager presenter, final List<HomeRecentService> services) {
      super(0);
      this.presenter = presenter;
      this.services = services;
   }
}
