/*
 * Holds a preference together with a card type and top and bottom margins, and works out a card
 * type number for that preference. A fixed card type is returned as is. Otherwise resolveCardType
 * looks at the parent category and its visible children and maps the preference's position among
 * them to 0, 1, 2 or 3. The setters only replace a value when it differs.
 */
package unnamed;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwrecyclerview.card.preference.HnCardPreferenceCategory;
import com.hihonor.uikit.hwrecyclerview.card.preference.HnPreferenceCardCallBack;

public final class CardEffectPolicy {
    public int mBottomMargin;
    public int mCardType;
    public Preference mPreference;
    public int mTopMargin;

    public CardEffectPolicy(Preference preference, int cardType, int topMargin, int bottomMargin) {
        this.mPreference = preference;
        this.mCardType = cardType;
        this.mTopMargin = topMargin;
        this.mBottomMargin = bottomMargin;
        HnLogger.info("HnCardEffectPreferencePolicy", "card type = " + this.mCardType);
    }

    /**
     * Scans children in order and returns the first whose isVisible is true, or null when the
     * group is empty or nothing is visible.
     */
    public Preference findFirstVisiblePreference(PreferenceGroup preferenceGroup) {
        int preferenceCount = preferenceGroup.getPreferenceCount();
        for (int i = 0; i < preferenceCount; i++) {
            Preference preference = preferenceGroup.getPreference(i);
            if (preference.isVisible()) {
                return preference;
            }
        }
        return null;
    }

    /**
     * Same scan from the last child backwards; returns null on an empty or fully hidden group.
     */
    public Preference findLastVisiblePreference(PreferenceGroup preferenceGroup) {
        for (int index = preferenceGroup.getPreferenceCount() - 1; index >= 0; index--) {
            Preference preference = preferenceGroup.getPreference(index);
            if (preference.isVisible()) {
                return preference;
            }
        }
        return null;
    }

    public void setTopMargin(int topMargin) {
        if (this.mTopMargin == topMargin) {
            return;
        }
        this.mTopMargin = topMargin;
    }

    public void setBottomMargin(int bottomMargin) {
        if (this.mBottomMargin == bottomMargin) {
            return;
        }
        this.mBottomMargin = bottomMargin;
    }

    public void setCardType(int cardType) {
        if (this.mCardType == cardType) {
            return;
        }
        this.mCardType = cardType;
    }

    // -1 means the type is derived from the preference's position inside its card category
    public int resolveCardType() {
        HnLogger.info("HnCardEffectPreferencePolicy", "mCardType = " + this.mCardType);
        int cardType = this.mCardType;
        if (cardType != -1) {
            return cardType;
        }
        PreferenceGroup parent = this.mPreference.getParent();
        int type = 0;
        // Without a card category parent and a preference implementing HnPreferenceCardCallBack,
        // no position can be derived and 0 is returned.
        if (!(parent instanceof HnCardPreferenceCategory) || !(this.mPreference instanceof HnPreferenceCardCallBack)) {
            return 0;
        }
        HnCardPreferenceCategory hnCardPreferenceCategory = (HnCardPreferenceCategory) parent;
        Preference findFirstVisiblePreference = findFirstVisiblePreference(hnCardPreferenceCategory);
        Preference findLastVisiblePreference = findLastVisiblePreference(hnCardPreferenceCategory);
        // For category type 4 with visible children A, B and C, A gives 1, B gives 2 and C gives
        // 3, and a single visible child gives 0. A hidden current preference matches neither end
        // and gets 2.
        if (hnCardPreferenceCategory.getCardType() == 4) {
            Preference current = this.mPreference;
            if (current == findFirstVisiblePreference && current == findLastVisiblePreference) {
                return 0;
            }
            if (current == findFirstVisiblePreference) {
                return 1;
            }
            type = current == findLastVisiblePreference ? 3 : 2;
        } else if (hnCardPreferenceCategory.getCardType() == 1) {
            if (this.mPreference != findLastVisiblePreference) {
                return 2;
            }
            return 3;
        } else {
            // Any other category type is logged and falls through with type still 0.
            HnLogger.error("HnCardEffectPreferencePolicy", "HnCardPreferenceCategory card type is wrong.");
        }
        return type;
    }
}
