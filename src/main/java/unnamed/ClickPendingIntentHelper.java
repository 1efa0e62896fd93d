/*
 * Attaches click PendingIntents to card RemoteViews. Each incoming Intent is indexed by its
 * business and businessId extras, and cards are matched by the same key. The intent's
 * "clickPendingBundles" describe view id, target kind and Intent for each clickable view. Each
 * described click becomes a PendingIntent under a request code from a static counter shared by all
 * calls. The resulting view-id map is applied to the card's main RemoteViews and to every
 * RemoteViews in its addition info.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.RemoteViews;

import com.hihonor.assistant.cardmgrsdk.model.CardAdditionInfo;
import com.hihonor.assistant.cardmgrsdk.model.CardInfo;
import com.hihonor.assistant.cardmgrsdk.model.CardRvDesc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClickPendingIntentHelper {
    /**
     * Shared by every call and every card. It is reset to 0 once it reaches 10000, so request
     * codes stay within 0 to 9999 and are reused after the wrap.
     */
    public static int requestCodeCounter = 0;

    public static void setClickPendingIntents(
            RemoteViews remoteViews, ArrayMap<Integer, PendingIntent> clickMap) {
        // Each key is a view id inside the RemoteViews, and its PendingIntent becomes that view's
        // click action.
        for (Map.Entry<Integer, PendingIntent> entry : clickMap.entrySet()) {
            remoteViews.setOnClickPendingIntent(entry.getKey(), entry.getValue());
        }
    }

    public static void addClickPendingIntents(Context context, List<CardInfo> cards,
                                              ArrayList<Intent> messages) {
        // An empty or null message list, card list or context makes the method return without
        // touching any RemoteViews.
        if (messages == null || messages.isEmpty()) {
            return;
        }

        if (cards == null || cards.isEmpty()) {
            return;
        }

        if (context == null) {
            return;
        }

        HashMap<String, Intent> messageMap = new HashMap<>();
        for (Intent message : messages) {
            String business = message.getStringExtra("business");
            String businessId = message.getStringExtra("businessId");
            if (TextUtils.isEmpty(businessId) || TextUtils.isEmpty(business)) {
                continue;
            }
            // The key is the plain concatenation, e.g. business "news" and businessId "12" give
            // "news12". A later message with the same key replaces the earlier one.
            messageMap.put(business + businessId, message);
        }

        for (CardInfo cardInfo : cards) {
            if (TextUtils.isEmpty(cardInfo.getBusiness()) || TextUtils.isEmpty(cardInfo.getBusinessId())) {
                //如果缺少card的business或businessId，则无法取pending
                continue;
            }
            RemoteViews cardRemoteViews = cardInfo.getCardRemoteViews();
            Intent message = messageMap.get(cardInfo.getBusiness() + cardInfo.getBusinessId());
            // Cards with no RemoteViews or no matching message keep their views unchanged.
            if (cardRemoteViews == null || message == null) {
                continue;
            }

            ArrayList<Bundle> clickPendingBundles = message.getParcelableArrayListExtra("clickPendingBundles");
            // A new map is built for each card and is shared by its main views and its addition
            // RemoteViews below.
            ArrayMap<Integer, PendingIntent> clickMap = new ArrayMap<>();
            if (clickPendingBundles == null || clickPendingBundles.size() == 0) {
                CardLogger.d("ClickPendingIntentHelper", "addClickPendingIntents size = 0, need do nothing");
            } else {
                CardLogger.d("ClickPendingIntentHelper", "addClickPendingIntents size: " + clickPendingBundles.size());
                for (Bundle clickPendingBundle : clickPendingBundles) {
                    if (clickPendingBundle == null) {
                        continue;
                    }
                    // The defaults 0 and -1 mark a missing view id or type, and such bundles are
                    // rejected below.
                    int viewId = clickPendingBundle.getInt("viewId", 0);
                    int type = clickPendingBundle.getInt("type", -1);
                    Intent intent = clickPendingBundle.getParcelable("viewIntent");
                    // The wrap check runs before the code is taken. With the counter at 10000, it
                    // resets to 0, this bundle uses 0 and the counter moves to 1.
                    if (requestCodeCounter >= 10000) {
                        requestCodeCounter = 0;
                    }
                    PendingIntent pendingForService;
                    // Incomplete bundles are skipped without taking a request code.
                    if (intent == null || type == -1 || viewId == 0) {
                        CardLogger.d("ClickPendingIntentHelper", "setOnClickPendingIntent viewId: " + viewId + "  ,realRequestCode: " + requestCodeCounter + "  ,intent is null");
                    } else {
                        // Every complete bundle takes a code, even one whose type falls through to
                        // the default case.
                        int realRequestCode = requestCodeCounter++;
                        // Type 1 targets a foreground service, 2 a service, 3 an activity and 4 a
                        // broadcast. Each PendingIntent is immutable, and FLAG_UPDATE_CURRENT lets
                        // an existing matching PendingIntent take this intent's extras.
                        switch (type) {
                            case 1:
                                pendingForService = PendingIntent.getForegroundService(context, realRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                break;
                            case 2:
                                pendingForService = PendingIntent.getService(context, realRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                break;
                            case 3:
                                pendingForService = PendingIntent.getActivity(context, realRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                break;
                            case 4:
                                pendingForService = PendingIntent.getBroadcast(context, realRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                break;
                            default:
                                pendingForService = null;
                                CardLogger.error("ClickPendingIntentHelper", "fillClickPendingIntents cause unexpected case");
                        }
                        if (pendingForService != null) {
                            CardLogger.d("ClickPendingIntentHelper", "setOnClickPendingIntent viewId: " + viewId + "  ,realRequestCode: " + requestCodeCounter);
                            // A later bundle with the same view id replaces the earlier
                            // PendingIntent in the map.
                            clickMap.put(viewId, pendingForService);
                        } else {
                            CardLogger.d("ClickPendingIntentHelper", "cant get pending intent ");
                        }
                    }
                }
            }
            // Runs even when the map is empty. In that case no click handler is set.
            setClickPendingIntents(cardRemoteViews, clickMap);
            CardAdditionInfo cardAdditionInfo = (CardAdditionInfo) cardInfo.getCardAdditionInfo();
            if (cardAdditionInfo == null) {
                continue;
            }
            // A card without addition info or a RemoteViews description map stops after its main
            // views.
            Map<String, CardRvDesc> cardRvDescMap = cardAdditionInfo.getCardRvDescMap();
            if (cardRvDescMap == null) {
                continue;
            }
            Set<String> rvDescIdSet = cardRvDescMap.keySet();
            Iterator<String> it = rvDescIdSet.iterator();
            CardLogger.d("ClickPendingIntentHelper", "cardRvDescMap size:" + cardRvDescMap.size());
            // Every described RemoteViews gets the same view-id map, so matching view ids in those
            // layouts fire the same PendingIntents as the main card.
            while (it.hasNext()) {
                CardRvDesc rvDesc = cardRvDescMap.get(it.next());
                if (rvDesc != null && rvDesc.getRemoteViews() != null) {
                    setClickPendingIntents(rvDesc.getRemoteViews(), clickMap);
                }
            }

        }
    }
}
