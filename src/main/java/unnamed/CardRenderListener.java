/*
 * Receives render lifecycle events for one card and mirrors them into the shared
 * QuickEngineCardInfo state and its JsViewHolder views. renderStatus is set to 2 on progress, 4 on
 * failure, 5 on success and 3 when the engine times out. onRenderProgress starts a 15 000 ms
 * timeout by storing jsEngineReturnCheck under the card id in the handler's callbacks map and
 * posting a delayed message. Success or failure removes pending messages with the card's what
 * code. View updates run only when state.cardView is non-null, while the status fields are always
 * written.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.view.View;
import android.widget.FrameLayout;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecardcenter.cardfactory.quickengine.JsViewHolder;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Objects;

import org.brivirel.card.api.Card;
import org.brivirel.card.api.IRenderListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardRenderListener implements IRenderListener {

    /**
     * Its callbacks map and message queue are shared with every other card; each card's entry and
     * messages are told apart by cardId and the state's what code.
     */
    public final CallbackHandler jsHandler;
    public final Function1<Boolean, Unit> callback;
    /**
     * Built once per listener, so repeated progress events put the same object into the callbacks
     * map.
     */
    public final Function0 jsEngineReturnCheck;
    public final Card card;
    public final PermanentCardInfo permanent;
    /**
     * Not final; every handler reads it at call time, so all of them must see a non-null state.
     */
    public QuickEngineCardInfo state;

    public CardRenderListener(PermanentCardInfo permanentCardInfo, Card card2, QuickEngineCardInfo quickEngineCardInfo, CallbackHandler callbackHandler, Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(permanentCardInfo, "permanent");
        Intrinsics.checkNotNullParameter(callbackHandler, "myJsHandler");
        Intrinsics.checkNotNullParameter(function1, "callback");
        this.permanent = permanentCardInfo;
        this.card = card2;
        this.state = quickEngineCardInfo;
        this.jsHandler = callbackHandler;
        this.callback = (Function1<Boolean, Unit>) function1;
        // Runs when the js engine has not called back in time
        final class JsEngineReturnCheck extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                // Order matters: onRenderException sets renderStatus to 4, and the next line
                // overwrites it with 3, so a timed-out card ends at 3, not 4.
                onRenderException(-1, "js engine has not execute callback");
                QuickEngineCardInfo quickEngineCardInfo = state;
                quickEngineCardInfo.renderStatus = 3;
                Logger.Companion.i("QuickEngine_TAG", " ->jsEngineIsReturn is false, js engine has not execute callback, " + Process.myTid());
                return Unit.INSTANCE;
            }

            public JsEngineReturnCheck() {
                super(0);
            }
        }
        this.jsEngineReturnCheck = new JsEngineReturnCheck();
    }

    @Override // org.brivirel.card.api.IRenderListener
    public final boolean onRenderFailed(int errorCode, String msg) {
        onRenderException(errorCode, msg);
        return true;
    }

    @Override // org.brivirel.card.api.IRenderListener
    public final void onRenderException(int errorCode, String errorMsg) {
        QuickEngineCardInfo quickEngineCardInfo = state;
        // The state must not be null; the check throws before any field is written.
        Objects.requireNonNull(quickEngineCardInfo);
        quickEngineCardInfo.renderStatus = 4;
        QuickEngineCardInfo quickEngineCardInfo2 = state;
        quickEngineCardInfo2.isRenderSuccess = false;
        // Cancels the pending timeout so jsEngineReturnCheck is not posted after the failure has
        // already been shown.
        jsHandler.removeMessages(quickEngineCardInfo2.what);
        JsViewHolder jsViewHolder = state.cardView;
        if (jsViewHolder != null) {
            Logger.Companion companion2 = Logger.Companion;
            String cardId = permanent.cardId();
            String cardName = permanent.serviceName();
            StringBuilder mBuilder = new StringBuilder();
            mBuilder.append(" ->onRender Failed, cardId:");
            mBuilder.append(cardId);
            mBuilder.append(", cardName:");
            mBuilder.append(cardName);
            mBuilder.append(", errorCode:");
            mBuilder.append(errorCode);
            mBuilder.append(", msg:");
            mBuilder.append(errorMsg);
            companion2.i("QuickEngine_TAG", mBuilder.toString());
            HwImageView preloadImg = jsViewHolder.getPreloadImg();
            if (preloadImg != null) {
                // GONE drops the image's layout space; the js view uses INVISIBLE, which keeps its own.
                preloadImg.setVisibility(View.GONE);
            }
            HwImageView preloadImg2 = jsViewHolder.getPreloadImg();
            if (preloadImg2 != null) {
                preloadImg2.setBackground(null);
            }
            // The fail text is formatted with the permanent card's service name as the string
            // argument.
            HwTextView hwTextView = (HwTextView) jsViewHolder.findViewById(R.id.failStr);
            if (hwTextView != null) {
                Context context = AppContext.getContext();
                int i = R.string.hag_fail_content;
                String serviceName = permanent.serviceName();
                hwTextView.setText(context.getString(i, serviceName));
            }
            View failView = jsViewHolder.getFailView();
            if (failView != null) {
                // Tapping the fail view hands the holder and this listener to ReloadClickListener.
                failView.setOnClickListener(new ReloadClickListener(jsViewHolder, this));
            }
            View failView2 = jsViewHolder.getFailView();
            if (failView2 != null) {
                failView2.setVisibility(View.VISIBLE);
            }
            View jsView = jsViewHolder.getJsView();
            if (jsView != null) {
                jsView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override // org.brivirel.card.api.IRenderListener
    public final boolean onRenderFailedEx(int errorCode, String errorMsg) {
        state.isRenderSuccess = false;
        return false;
    }

    @Override // org.brivirel.card.api.IRenderListener
    public final boolean onRenderProgress() {
        // Stored under the card id so it can be looked up by the msg.obj carried by the delayed
        // message below.
        jsHandler.callbacks.put(state.cardId, jsEngineReturnCheck);
        // Removing first keeps at most one pending timeout per what code; each progress event
        // restarts the 15 000 ms window.
        jsHandler.removeMessages(state.what);
        Handler handler = jsHandler;
        Message msg = Message.obtain();
        QuickEngineCardInfo quickEngineCardInfo = state;
        msg.what = quickEngineCardInfo.what;
        msg.obj = quickEngineCardInfo.cardId;
        handler.sendMessageDelayed(msg, 15000L);
        QuickEngineCardInfo quickEngineCardInfo2 = state;
        Objects.requireNonNull(quickEngineCardInfo2);
        // Progress also hides both the fail view and the js view until success or failure decides
        // which to show.
        quickEngineCardInfo2.renderStatus = 2;
        JsViewHolder jsViewHolder = state.cardView;
        if (jsViewHolder != null) {
            Logger.Companion companion = Logger.Companion;
            String cardId = permanent.cardId();
            String cardName = permanent.serviceName();
            StringBuilder mBuilder = new StringBuilder();
            mBuilder.append(" ->onRender Progress, cardId:");
            mBuilder.append(cardId);
            mBuilder.append(", cardName:");
            mBuilder.append(cardName);
            companion.i("QuickEngine_TAG", mBuilder.toString());
            View failView = jsViewHolder.getFailView();
            if (failView != null) {
                failView.setVisibility(View.INVISIBLE);
            }
            View jsView = jsViewHolder.getJsView();
            if (jsView != null) {
                jsView.setVisibility(View.INVISIBLE);
            }
        }
        return true;
    }

    @Override // org.brivirel.card.api.IRenderListener
    public final void onRenderSuccess() {
        QuickEngineCardInfo quickEngineCardInfo = state;
        Objects.requireNonNull(quickEngineCardInfo);
        quickEngineCardInfo.renderStatus = 5;
        QuickEngineCardInfo quickEngineCardInfo2 = state;
        quickEngineCardInfo2.isRenderSuccess = true;
        // Cancels the timeout started in onRenderProgress.
        jsHandler.removeMessages(quickEngineCardInfo2.what);
        // The callback is told of success only when the state's own permanent info has a service
        // name; this reads state.permanent, not the permanent field.
        if (state.permanent.serviceName() != null) {
            callback.invoke(Boolean.TRUE);
        }
        JsViewHolder jsViewHolder = state.cardView;
        if (jsViewHolder != null) {
            View jsView = jsViewHolder.getJsView();
            if (jsView != null) {
                jsView.setVisibility(View.VISIBLE);
            }
            View failView = jsViewHolder.getFailView();
            if (failView != null) {
                failView.setVisibility(View.INVISIBLE);
            }
            FrameLayout jsView2 = jsViewHolder.getJsView();
            Integer valueOf = jsView2 != null ? Integer.valueOf(jsView2.getChildCount()) : null;
            // A successful render requires a js view; if it is null this check throws before the
            // fade or the card handling below.
            Intrinsics.checkNotNull(valueOf);
            // With one child or none no fade runs.
            if (valueOf.intValue() > 1) {
                // Fade in the newest child of the js view
                View childAt = jsView2.getChildAt(jsView2.getChildCount() - 1);
                if (childAt != null) {
                    childAt.setAlpha(0.0f);
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(childAt, "alpha", 0.0f, 1.0f);
                    ofFloat.setDuration(700L);
                    ofFloat.setStartDelay(300L);
                    ofFloat.addListener(new ChildAnimationListener(jsView2));
                    // Starting through post defers the animation until the child's next message
                    // loop pass, after the alpha has been set to 0.
                    childAt.post(ofFloat::start);
                }
            }
            // Hands the card held by the state's reference to the holder before the holder is
            // marked as finished and shown.
            jsViewHolder.setJsCard(state.cardRef.get());
            JsViewHolder jsViewHolder2 = state.cardView;
            if (jsViewHolder2 != null) {
                jsViewHolder2.renderOver = true;
            }
            if (jsViewHolder2 != null) {
                jsViewHolder2.showCard();
            }
            // While the uuid is not ready the card is hidden and disabled right after showCard.
            if (!QuickEngineState.uuidReady) {
                JsViewHolder jsViewHolder4 = state.cardView;
                if (jsViewHolder4 != null) {
                    jsViewHolder4.hideCard();
                    jsViewHolder4.setCardEnabled(false);
                }
            }
            Logger.Companion companion = Logger.Companion;
            String cardId = permanent.cardId();
            String cardName = permanent.serviceName();
            StringBuilder mBuilder = new StringBuilder();
            mBuilder.append(" ->onRender Success, cardId:");
            mBuilder.append(cardId);
            mBuilder.append(", cardName:");
            mBuilder.append(cardName);
            companion.i("QuickEngine_TAG", mBuilder.toString());
        }
    }
}
