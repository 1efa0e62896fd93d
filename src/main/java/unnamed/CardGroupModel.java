/*
 * Pairs a card size string with its list of game models as a value whose equality and hash both
 * come from those two fields.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CardGroupModel {
    public final String cardSize;
    public final List<GameUniformModel> cards;

    public CardGroupModel(String str, List<GameUniformModel> list) {
        this.cardSize = str;
        this.cards = list;
    }

    @Override
    public final String toString() {
        return "CardGroupModel(cardSize=" + this.cardSize + ", cards=" + this.cards + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with multiplier 31; both fields must be non-null here,
        // while equals compares them through the null-tolerant Intrinsics.areEqual.
        return this.cardSize.hashCode() * 31 + this.cards.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be a CardGroupModel
        // with matching size and cards.
        if (this != obj) {
            if (!(obj instanceof CardGroupModel)) {
                return false;
            }
            CardGroupModel cardGroupModel = (CardGroupModel) obj;
            if (!Intrinsics.areEqual(this.cardSize, cardGroupModel.cardSize) || !Intrinsics.areEqual(this.cards, cardGroupModel.cards)) {
                return false;
            }
        }
        return true;
    }
}
