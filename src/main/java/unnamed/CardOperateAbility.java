package unnamed;

import android.content.Context;

import com.hihonor.assistant.cardmgrsdk.model.CardInfo;

import java.util.List;

/**
 * Card-stack operations for the display SDK. Nothing here reaches the assistant's card stack, so
 * every operation reports failure: operateCard and removeCardStack answer false and
 * updateCardsExpose answers 0 cards updated.
 */
public final class CardOperateAbility implements CardStackOperator<CardInfo, Object> {
    private static final String TAG = "CardOperateAbility";

    private Context context;

    @Override
    public void init(Context appContext) {
        this.context = appContext;
    }

    @Override
    public boolean operateCard(int type, CardInfo info) {
        CardLogger.info(TAG, "operateCard not available, type=" + type);
        return false;
    }

    @Override
    public boolean removeCardStack() {
        CardLogger.info(TAG, "removeCardStack not available");
        return false;
    }

    @Override
    public int updateCardsExpose(List<CardInfo> subCardList) {
        return 0;
    }
}
