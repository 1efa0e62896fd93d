/*
 * One Function class whose input and output depend on kind. Kind 0 reads the boolean
 * "cardStackReqResult" from a Bundle, defaulting to false. Any other kind passes a String to
 * CardInfo.j. An input of the wrong type throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import com.hihonor.assistant.cardmgrsdk.model.CardInfo;

import java.util.function.Function;

public final class CardFunction implements Function {
    public static final CardFunction RESULT_EXTRACTOR = new CardFunction(0);
    public static final CardFunction CARD_PARSER = new CardFunction(1);
    public final int kind;

    public CardFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((Bundle) obj).getBoolean("cardStackReqResult", false));
            default:
                return CardInfo.j((String) obj);
        }
    }
}
