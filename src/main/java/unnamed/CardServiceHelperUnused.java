// Library-copy members moved out of CardServiceHelper.java (a component factory and a reflect descriptor walker, with the Traversal.NeighborSource / InstanceFactory interfaces they implement; the card engine SDK's CardService loader (cardService, getCardService, loadRemoteCardService), called only by the excluded card SDK copy CardClient2; an uncalled bundle-list marshaller of an ExoPlayer copy); nothing in the build calls them. This file stays out of the build.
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


   /**
    * volatile is what makes the double-checked locking below safe: other threads never see a
    * half-built instance.
    */
   public static volatile CardService cardService;

   /**
    * Returns one shared CardService, created on first call. A failed load leaves the field null,
    * so the next call tries again; callers must handle null.
    */
   public static CardService getCardService(Context context) {
      if (cardService == null) {
         synchronized (CardServiceHelper.class) {
            if (cardService == null) {
               // The engine's own process loads the implementation directly, others go through the engine's class loader.
               if (TextUtils.equals(ProcessUtils.getProcessName(context), context.getPackageName())) {
                  CardService service;
                  try {
                     Log.i("CardServiceLoader", "loadLocal");
                     Class<?> impl = Class.forName("org.brivirel.card.support.impl.CardServiceImpl");
                     service = (CardService) impl.newInstance();
                  } catch (Exception e) {
                     Log.w("CardServiceLoader", "Fail to create local CardService", e);
                     service = null;
                  }
                  cardService = service;
               } else {
                  cardService = loadRemoteCardService(context);
               }
            }
         }
      }
      return cardService;
   }

   public static CardService loadRemoteCardService(Context context) {
      Log.i("CardServiceLoader", "loadRemote");
      // The code_cache directory sits beside the cache directory and is created if missing. A
      // failed mkdir is ignored and loading still goes ahead.
      File codeCacheDir = new File(context.getCacheDir().getParent(), "code_cache");
      if (!codeCacheDir.exists()) {
         codeCacheDir.mkdir();
      }
      try {
         Class<?> impl =
                 Class.forName(
                         "org.brivirel.card.support.impl.CardServiceImpl",
                         true,
                         EngineContextLoader.getEngineClassLoader(context));
         Object remoteObject = impl.newInstance();
         // The instance comes from the engine's class loader, so it cannot be cast to this
         // process's CardService type and is wrapped instead.
         return new ReflectiveCardService(remoteObject);
      } catch (Exception e) {
         Log.w("CardServiceLoader", "Fail to create remote CardService", e);
         return null;
      }
   }

   public byte[] marshallToBytes(List bundles) {
      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList("c", ParcelableListUtils.toBundles(bundles));
      Parcel parcel = Parcel.obtain();
      parcel.writeBundle(bundle);
      // The bytes must be read before recycle() hands the parcel back to the pool.
      byte[] bytes = parcel.marshall();
      parcel.recycle();
      return bytes;
   }

}
