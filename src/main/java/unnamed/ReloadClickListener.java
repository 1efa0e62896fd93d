/*
 * Reloads a card on click. It hides the holder's fail view, shows its JS view, preloads the
 * package again for isTestRpk states, then asks the card to load its show URL with its load data
 * and logs the version code.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.cardfactory.quickengine.JsViewHolder;
import com.hihonor.servicecore.utils.Logger;

import org.brivirel.card.api.ICardClient;
import org.brivirel.card.sdk.CardClient;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadClickListener implements View.OnClickListener {
    public final JsViewHolder cardView;
    public final CardRenderListener owner;

    public ReloadClickListener(JsViewHolder jsViewHolder, CardRenderListener cardRenderListener) {
        this.cardView = jsViewHolder;
        this.owner = cardRenderListener;
    }

    @Override
    public final void onClick(View view) {
        JsViewHolder jsViewHolder = this.cardView;
        CardRenderListener cardRenderListener = this.owner;
        // These checks throw before any view changes if either reference is null.
        Intrinsics.checkNotNullParameter(jsViewHolder, "$cardView");
        Intrinsics.checkNotNullParameter(cardRenderListener, "this$0");
        View failView = jsViewHolder.getFailView();
        if (failView != null) {
            // INVISIBLE keeps the fail view's layout space while the JS view is shown again.
            failView.setVisibility(View.INVISIBLE);
        }
        View jsView = jsViewHolder.getJsView();
        if (jsView != null) {
            jsView.setVisibility(View.VISIBLE);
        }
        if (cardRenderListener.state.isTestRpk) {
            String versionCode = cardRenderListener.permanent.versionCode();
            // The version code string becomes an int, with -1 when it is null or not numeric, so
            // "12" gives 12 and "v2" gives -1. Preload is skipped when CardClient returns no
            // client.
            Integer intOrNull = versionCode != null ? kotlin.text.StringsKt.toIntOrNull(versionCode) : null;
            int versionNumber = intOrNull != null ? intOrNull.intValue() : -1;
            ICardClient cardClient = CardClient.getCardClient();
            if (cardClient != null) {
                cardClient.preload(cardRenderListener.permanent.packageName(), versionNumber, true);
            }
        }
        cardRenderListener.card.load(cardRenderListener.state.showUrl, cardRenderListener.state.loadData);
        Logger.Companion companion = Logger.Companion;
        companion.d("QuickEngine_TAG", " ->card click reload, versionCode:" + cardRenderListener.permanent.versionCode());
    }
}
