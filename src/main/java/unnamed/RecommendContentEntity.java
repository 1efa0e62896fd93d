/*
 * Immutable value holding a recommendation item's type, text, pictures, header card and card list,
 * with equals, hashCode and toString all based on the six fields. The constructor takes a bit mask
 * that replaces selected arguments with null.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendContentEntity {
    public final List<ServiceCard> cardList;
    public final String content;
    public final String contentPicture;
    public final ServiceCard headerServiceCard;
    public final String headerPicture;
    public final int type;

    /**
     * Each set bit in defaultsMask replaces one argument with null: 2 content, 4 contentPicture, 8
     * headerPicture, 16 headerServiceCard, 32 cardList; bit 1 is never checked, so type is always
     * kept. E.g. mask 48 keeps type, content and both pictures but nulls headerServiceCard and
     * cardList.
     */
    public RecommendContentEntity(int type, String content, String contentPicture, String headerPicture, ServiceCard headerServiceCard, List cardList, int defaultsMask) {
        content = (defaultsMask & 2) != 0 ? null : content;
        contentPicture = (defaultsMask & 4) != 0 ? null : contentPicture;
        headerPicture = (defaultsMask & 8) != 0 ? null : headerPicture;
        headerServiceCard = (defaultsMask & 16) != 0 ? null : headerServiceCard;
        cardList = (defaultsMask & 32) != 0 ? null : cardList;
        this.type = type;
        this.content = content;
        this.contentPicture = contentPicture;
        this.headerPicture = headerPicture;
        this.headerServiceCard = headerServiceCard;
        this.cardList = cardList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendContentEntity)) {
            return false;
        }
        RecommendContentEntity recommendContentEntity = (RecommendContentEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal, so entities whose nulls match compare
        // equal.
        return this.type == recommendContentEntity.type && Intrinsics.areEqual(this.content, recommendContentEntity.content) && Intrinsics.areEqual(this.contentPicture, recommendContentEntity.contentPicture) && Intrinsics.areEqual(this.headerPicture, recommendContentEntity.headerPicture) && Intrinsics.areEqual(this.headerServiceCard, recommendContentEntity.headerServiceCard) && Intrinsics.areEqual(this.cardList, recommendContentEntity.cardList);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and null counts as 0, which
        // keeps the hash consistent with equals; e.g. type 2 with all fields null gives 62, then
        // 1922, 59582, 1847042 and finally 57258302. Overflow simply wraps.
        int hash = this.type * 31;
        String content = this.content;
        int hash2 = (hash + (content == null ? 0 : content.hashCode())) * 31;
        String contentPicture = this.contentPicture;
        int hash3 = (hash2 + (contentPicture == null ? 0 : contentPicture.hashCode())) * 31;
        String headerPicture = this.headerPicture;
        int hash4 = (hash3 + (headerPicture == null ? 0 : headerPicture.hashCode())) * 31;
        ServiceCard serviceCard = this.headerServiceCard;
        int hash5 = (hash4 + (serviceCard == null ? 0 : serviceCard.hashCode())) * 31;
        List<ServiceCard> list = this.cardList;
        return hash5 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The card list is printed through its own toString.
        return "RecommendContentEntity(type=" + this.type + ", content=" + this.content + ", contentPicture=" + this.contentPicture + ", headerPicture=" + this.headerPicture + ", headerServiceCard=" + this.headerServiceCard + ", cardList=" + this.cardList + ")";
    }
}
