/*
 * A click listener bound to one card model and its adapter. On click it reads the card's
 * one-touch-add type and takes the adapter's context and the ServiceInfoManager singleton. It then
 * launches a coroutine that runs the matching add operation. onClick returns at once, and the add
 * runs asynchronously in a scope that createScope builds with the main dispatcher.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardInfo;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Handles the one-touch-add button. Type 1 runs HomeCardAddToLauncher and type 2 runs
 * AddCardToHiBoardContinuation. A null card, a null type or any other value does nothing.
 */
public final class OneTouchAddClickListener implements View.OnClickListener {
    /**
     * The card model this listener was created for, fixed for its lifetime.
     */
    public final HomeCardModel itemData;
    /**
     * The adapter whose context is read at click time, not at construction.
     */
    public final CardShelfPagerAdapter host;

    @Override
    public final void onClick(View view) {
        HomeCardModel homeCardModel = this.itemData;
        CardShelfPagerAdapter cardShelfPagerAdapter = this.host;
        // These Kotlin checks throw NullPointerException if either field is null.
        Intrinsics.checkNotNullParameter(homeCardModel, "$itemData");
        Intrinsics.checkNotNullParameter(cardShelfPagerAdapter, "this$0");
        HomeCardInfo card = homeCardModel.getCard();
        // A null card yields a null type, which neither branch below matches.
        Integer oneTouchAddType = card != null ? card.getOneTouchAddType() : null;
        if (oneTouchAddType != null && oneTouchAddType.intValue() == 1) {
            Context context = cardShelfPagerAdapter.getContext();
            // The service-info manager inserts the card.
            ServiceInfoManager value = ServiceInfoManager.INSTANCE;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(value, "serviceInfoManager");
            // The coroutine starts on the main dispatcher. A new scope is requested from
            // SystemUtils2 on each click.
            CoroutineDispatcher dispatcher = Dispatchers.getMain();
            // DEFAULT start schedules the coroutine right away. The returned job is not kept, so
            // this listener cannot cancel the add once it has begun.
            BuildersKt.launch(SystemUtils2.INSTANCE.createScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HomeCardAddToLauncherKt.addToLauncher(homeCardModel, context, value, continuation));
        } else if (oneTouchAddType != null && oneTouchAddType.intValue() == 2) {
            Context context = cardShelfPagerAdapter.getContext();
            ServiceInfoManager value = ServiceInfoManager.INSTANCE;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(value, "serviceInfoManager");
            CoroutineDispatcher dispatcher = Dispatchers.getMain();
            // Runs the same launch pattern as type 1, but calls addToHiBoard with the same model,
            // context and manager.
            BuildersKt.launch(SystemUtils2.INSTANCE.createScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddCardToHiBoardContinuationKt.addToHiBoard(homeCardModel, context, value, continuation));
        }
    }

    public OneTouchAddClickListener(HomeCardModel homeCardModel, CardShelfPagerAdapter cardShelfPagerAdapter) {
        this.itemData = homeCardModel;
        this.host = cardShelfPagerAdapter;
    }
}
