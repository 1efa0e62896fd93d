package unnamed;

import com.hihonor.adsdk.base.dp.entity.AdTrack;
import com.hihonor.servicecore.utils.Logger;

import java.util.Iterator;

import org.brivirel.card.api.Card;
import org.brivirel.card.api.ICardListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter for three callback types. Each method casts owner to a different class, so only the
 * callback matching the owner may be invoked, or a ClassCastException follows.
 */
public final class CardListenerAdapter implements EventDispatcher.ContextOwner, com.hihonor.adsdk.base.d.c, ICardListener {
   public final Object owner;

   public CardListenerAdapter(Object owner) {
      this.owner = owner;
   }

   @Override
   public final void hnadsa(Object obj) {
      com.hihonor.adsdk.base.r.f.a.a((com.hihonor.adsdk.base.r.f.a) this.owner, (AdTrack) obj);
   }

   @Override
   public final void invoke(Object obj) {
      MediaInfo mediaInfo = (MediaInfo) this.owner;
      ((MediaPlayerEvents.Listener) obj).onMediaMetadataChanged(mediaInfo);
   }

   @Override
   public final void onCardInvalid(Card card) {
      QuickCardManager manager = (QuickCardManager) this.owner;
      Intrinsics.checkNotNullParameter(manager, "this$0");
      // Only when resumed is the card looked up. Otherwise just reloadPending is set.
      if (RecallReportParams.isResumed) {
         // find the card instance running on the invalidated card's JS thread
         CardInstance found = null;
         Iterator<CardInstance> iterator = manager.cardInfoList.iterator();
         while (iterator.hasNext()) {
            CardInstance candidate = iterator.next();
            boolean matches = false;
            // A null card matches no entry, so nothing is recreated or flagged.
            if (card != null) {
               Card cardRef = candidate.card.get();
               Object jsThreadId = null;
               if (cardRef != null) {
                  jsThreadId = cardRef.getJsThreadId();
               }
               matches = Intrinsics.areEqual(jsThreadId, card.getJsThreadId());
            }
            if (matches) {
               found = candidate;
               // The first instance with an equal JS thread id wins.
               break;
            }
         }

         if (found != null) {
            boolean isCurrentPage = Intrinsics.areEqual(found.pageId, RecallReportParams.currentPageId);
            Logger.Companion.i("QuickEngine_TAG",
                  Strings.concat(" -> onCardInvalid, recreate card, name:", found.uniqueOrPermanent.serviceName(), " isCurrentPage:", isCurrentPage));
            // Only the card on the current page is recreated now. Others are flagged cardInvalid
            // for later handling.
            if (isCurrentPage) {
               manager.reCreateCard(found);
               return;
            }
            found.cardInvalid = true;
         }
         return;
      }
      manager.reloadPending = true;
      Logger.Companion.i("QuickEngine_TAG", " -> onCardInvalid, onResume:" + RecallReportParams.isResumed);
   }
}
