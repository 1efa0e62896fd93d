/*
 * Value holder pairing one guide card with a list of category shelves, either of which may be
 * null. Equality, hash code and string form are all derived from exactly these two fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GuideResponse {
   public final ServiceModel guideCard;
   /**
    * Unlike guideCard this field is not final; reassigning it changes hashCode, which matters if
    * the object is already a map key or set element.
    */
   public List<CardShelfServiceCategory> categoryList;

   public GuideResponse() {
      this.guideCard = null;
      this.categoryList = null;
   }

   public GuideResponse(ServiceModel guideCard, List<CardShelfServiceCategory> categoryList) {
      this.guideCard = guideCard;
      this.categoryList = categoryList;
   }

   /**
    * Compares both fields in a null-tolerant way, so two default-constructed instances are equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GuideResponse)) {
         return false;
      } else {
         GuideResponse response = (GuideResponse) other;
         if (!Intrinsics.areEqual(this.guideCard, response.guideCard)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.categoryList, response.categoryList);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null field contributes 0, so a default-constructed instance hashes to 0 * 31 + 0 = 0.
      ServiceModel card = this.guideCard;
      int listHash = 0;
      int cardHash;
      if (card == null) {
         cardHash = 0;
      } else {
         cardHash = card.hashCode();
      }

      List<CardShelfServiceCategory> categories = this.categoryList;
      if (categories != null) {
         listHash = categories.hashCode();
      }

      return cardHash * 31 + listHash;
   }

   @Override
   public final String toString() {
      ServiceModel card = this.guideCard;
      List categories = this.categoryList;
      return "GuideResponse(guideCard=" + card + ", categoryList=" + categories + ")";
   }
}
