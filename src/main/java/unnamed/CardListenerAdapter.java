/*
 * Handles a card that the card engine reports as invalid. In the foreground it finds the manager's
 * card entry whose card runs on the same JS thread. It recreates that card if it belongs to the
 * current page, or flags it invalid otherwise. In the background it only sets the manager's
 * reloadPending flag.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;

import java.util.Iterator;

import org.brivirel.card.api.Card;
import org.brivirel.card.api.ICardListener;
import kotlin.jvm.internal.Intrinsics;

public final class CardListenerAdapter implements ICardListener {
   /**
    * Every callback casts owner to QuickCardManager, so it must be one.
    */
   public final Object owner;

   public CardListenerAdapter(Object owner) {
      this.owner = owner;
   }

   @Override
   public final void onCardInvalid(Card card) {
      QuickCardManager manager = (QuickCardManager) this.owner;
      Intrinsics.checkNotNullParameter(manager, "this$0");
      if (QuickEngineState.isAppFront) {
         // find the card instance running on the invalidated card's JS thread
         QuickEngineCardInfo found = null;
         Iterator<QuickEngineCardInfo> iterator = manager.cardInfoList.iterator();
         while (iterator.hasNext()) {
            QuickEngineCardInfo candidate = iterator.next();
            boolean matches = false;
            // A null card never matches, so no entry is found and the foreground branch does
            // nothing.
            if (card != null) {
               // The referenced card may be gone; jsThreadId then stays null and is compared
               // against the invalid card's id.
               Card cardRef = candidate.cardRef.get();
               Object jsThreadId = null;
               if (cardRef != null) {
                  jsThreadId = cardRef.getJsThreadId();
               }
               matches = Intrinsics.areEqual(jsThreadId, card.getJsThreadId());
            }
            if (matches) {
               found = candidate;
               break;
            }
         }

         if (found != null) {
            boolean isCurrentPage = Intrinsics.areEqual(found.getPageId(), QuickEngineState.currentPageId);
            Logger.Companion.i("QuickEngine_TAG",
                  " -> onCardInvalid, recreate card, name:" + found.permanent.serviceName() + " isCurrentPage:" + isCurrentPage);
            // Only cards on the current page are recreated at once; others are flagged with
            // setCardInvalid.
            if (isCurrentPage) {
               manager.reCreateCard(found);
               return;
            }
            found.setCardInvalid(true);
         }
         return;
      }
      // While the app is in the background nothing is recreated; the flag records that a reload is
      // still owed.
      manager.reloadPending = true;
      Logger.Companion.i("QuickEngine_TAG", " -> onCardInvalid, onResume:" + QuickEngineState.isAppFront);
   }
}
