/*
 * A mutable holder for one card's loading state: a code string, a status, the loaded CardData, a
 * retry counter and a loaded flag.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.CardData;

public final class CardState {
    public String code = "410";
    public int status = 0;
    public CardData cardData = null;
    public int retryCount = 0;
    public boolean loaded = false;

    /**
     * Checks only whether cardData is set, independent of the loaded flag.
     */
    public final boolean hasCardData() {
        return this.cardData != null;
    }
}
