/*
 * Receives values through accept, returns a snapshot object, and maps an accepted object back to a
 * Symbol.
 */
package unnamed;

public interface ValueSink<E> {
  void accept(E value);

  Object snapshot();

  Symbol lookup(Object accepted);
}
