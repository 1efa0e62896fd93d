/*
 * Serializes a CardExtraInfo built from the card's minimum platform version to JSON; when str is
 * non-empty the JSON is appended after str and a "|" separator, e.g. "abc|{...}".
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.CardData;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.CardExtraInfo;
import com.hihonor.servicecore.utils.MoshiUtilsKt;

public final class CardExtraInfoFormatter {
    public static final String formatExtraInfo(CardData data, String str) {
        CardExtraInfo extraInfo = new CardExtraInfo(data.minPlatformVersion);

        if (str == null || str.length() == 0) {
            return MoshiUtilsKt.toJson(extraInfo);
        } else {
            return str + "|" + MoshiUtilsKt.toJson(extraInfo);
        }
    }
}
