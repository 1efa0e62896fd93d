/*
 * Immutable value holding an optional card type number and up to three parameter objects (JS,
 * widget and native), any of which may be null. The no-argument constructor leaves all four fields
 * null. equals, hashCode and toString cover all four fields in the same order, so equal holders
 * get equal hashes as long as the component types keep that contract.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner.CardWidgetParam;

import kotlin.jvm.internal.Intrinsics;

public final class CardParam2 {
    public final Integer cardType;
    public final CardJsParam jsParam;
    public final CardNativeParam nativeParam;
    public final CardWidgetParam widgetParam;

    public CardParam2() {
        this(null, null, null, null);
    }

    public CardParam2(Integer num, CardJsParam cardJsParam, CardWidgetParam cardWidgetParam, CardNativeParam cardNativeParam) {
        this.cardType = num;
        this.jsParam = cardJsParam;
        this.widgetParam = cardWidgetParam;
        this.nativeParam = cardNativeParam;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardParam2)) {
            return false;
        }
        CardParam2 other = (CardParam2) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a holder
        // whose fields are all null equals the no-argument instance.
        if (!Intrinsics.areEqual(this.cardType, other.cardType) || !Intrinsics.areEqual(this.jsParam, other.jsParam) || !Intrinsics.areEqual(this.widgetParam, other.widgetParam) || !Intrinsics.areEqual(this.nativeParam, other.nativeParam)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        Integer num = this.cardType;
        int i = 0;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        // Each step multiplies the running hash by 31 and adds the next field's hash, with null
        // counting as 0. For cardType 2 and all three params null: 2*31 = 62, 62*31 = 1922,
        // 1922*31 = 59582.
        int i2 = hashCode * 31;
        CardJsParam cardJsParam = this.jsParam;
        if (cardJsParam == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = cardJsParam.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        CardWidgetParam cardWidgetParam = this.widgetParam;
        if (cardWidgetParam == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = cardWidgetParam.hashCode();
        }
        int i4 = (i3 + hashCode2) * 31;
        CardNativeParam cardNativeParam = this.nativeParam;
        if (cardNativeParam != null) {
            i = cardNativeParam.hashCode();
        }
        return i4 + i;
    }

    @Override
    public final String toString() {
        Integer num = this.cardType;
        CardJsParam cardJsParam = this.jsParam;
        CardWidgetParam cardWidgetParam = this.widgetParam;
        CardNativeParam cardNativeParam = this.nativeParam;
        StringBuilder sb = new StringBuilder("CardParam(cardType=");
        sb.append(num);
        sb.append(", jsParam=");
        sb.append(cardJsParam);
        sb.append(", widgetParam=");
        sb.append(cardWidgetParam);
        sb.append(", nativeParam=");
        sb.append(cardNativeParam);
        sb.append(")");
        return sb.toString();
    }
}
