/*
 * Mutable flag and index pair; index starts at -1 and valid starts false.
 */
package unnamed;

public final class ValueHolder2 {
   public boolean valid;
   public int index;

   public ValueHolder2() {
      this.index = -1;
   }
}
