// Library-copy members moved out of CardServiceHelper.java (a component factory and a reflect descriptor walker, with the Traversal.NeighborSource / InstanceFactory interfaces they implement); nothing calls them through CardServiceHelper. This file stays out of the build.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class CardServiceHelperUnused implements Traversal.NeighborSource, InstanceFactory {
   @Override
   public Object create(BaseStyle params) {
      return (Object)(new InitializerHolders.Holder(params.getComponent(FirelogConfigInitializer.class)));
   }

   @Override
   public Iterable extractCards(Object descriptor) {
      TreeNode3 node = (TreeNode3) descriptor;
      int flags = OverriddenLookup.flags;
      Iterable overridden = node.getOverriddenDescriptors();
      Collection destination = new ArrayList(CollectionSizes.sizeOrDefault(overridden));
      for (Object item : overridden) {
         destination.add(((TreeNode3) item).getParent());
      }
      return destination;
   }

}
