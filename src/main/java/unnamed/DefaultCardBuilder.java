/*
 * Subclass whose two constructors pass the superclass a value from one of two static factories;
 * the argument of the second constructor is not read.
 */
package unnamed;

public final class DefaultCardBuilder extends pj9 implements on9 {
   public DefaultCardBuilder() {
      super(cv9.v());
   }

   public DefaultCardBuilder(xc8 ignored) {
      super(k9a.v());
   }
}
