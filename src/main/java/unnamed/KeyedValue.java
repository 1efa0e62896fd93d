/*
 * Holds final references to a pk1 key, a value of that key's data type, and an m95 scope, as an
 * xa1.b.
 */
package unnamed;

public final class KeyedValue<DataType> implements xa1.b {
   public final pk1<DataType> key;
   public final DataType value;
   public final m95 scope;

   public KeyedValue(pk1<DataType> key, DataType value, m95 scope) {
      this.key = key;
      this.value = value;
      this.scope = scope;
   }
}
