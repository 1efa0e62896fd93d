/*
 * Immutable value model of one item with six nullable fields, the last being a LinkModel.
 * Equality, hashing and the string form cover the same six fields in the same order, so items with
 * matching fields are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WeiboItemsModel {
    public final String orderNo;
    public final String typeImage;
    public final String index;
    public final String word;
    public final String type;
    public final LinkModel link;


    /**
     * Leaves every field null, which equals, hashCode and toString all accept.
     */
    public WeiboItemsModel()
    {
        this.orderNo =null;
        this.typeImage =null;
        this.index =null;
        this.word =null;
        this.type =null;
        this.link =null;
    }

    public WeiboItemsModel(String orderNo, String typeImage, String index, String word, String type, LinkModel link) {
        this.orderNo = orderNo;
        this.typeImage = typeImage;
        this.index = index;
        this.word = word;
        this.type = type;
        this.link = link;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeiboItemsModel)) {
            return false;
        }
        WeiboItemsModel weiboItemsModel = (WeiboItemsModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so the link
        // comparison relies on LinkModel.equals.
        if (!Intrinsics.areEqual(this.orderNo, weiboItemsModel.orderNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeImage, weiboItemsModel.typeImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.index, weiboItemsModel.index)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.word, weiboItemsModel.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, weiboItemsModel.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, weiboItemsModel.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String orderNo = this.orderNo;
        int i = 0;
        // Each null field counts as 0, and the running sum is multiplied by 31 before each next
        // field, so orderNo is weighted by 31 to the fifth power. For example, orderNo "a" (hash
        // 97) with the rest null gives 97 times 28629151 = 2777027647, which wraps in int to
        // -1517939649.
        int hashCode = (orderNo == null ? 0 : orderNo.hashCode()) * 31;
        String typeImage = this.typeImage;
        int hashCode2 = (hashCode + (typeImage == null ? 0 : typeImage.hashCode())) * 31;
        String index = this.index;
        int hashCode3 = (hashCode2 + (index == null ? 0 : index.hashCode())) * 31;
        String word = this.word;
        int hashCode4 = (hashCode3 + (word == null ? 0 : word.hashCode())) * 31;
        String type = this.type;
        int hashCode5 = (hashCode4 + (type == null ? 0 : type.hashCode())) * 31;
        LinkModel link = this.link;
        if (link != null) {
            i = link.hashCode();
        }
        // The link hash is added last with no multiplier, and all fields null gives 0.
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        // Null fields print as "null", and link uses its own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("WeiboItemsModel(orderNo=");
        sb.append((Object) this.orderNo);
        sb.append(", typeImage=");
        sb.append((Object) this.typeImage);
        sb.append(", index=");
        sb.append((Object) this.index);
        sb.append(", word=");
        sb.append((Object) this.word);
        sb.append(", type=");
        sb.append((Object) this.type);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(')');
        return sb.toString();
    }
}
