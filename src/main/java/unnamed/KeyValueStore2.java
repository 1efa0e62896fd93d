/*
 * Empty generic interface with key and value type parameters and no members.
 */
package unnamed;

public interface KeyValueStore2<K, V> {}
