/*
 * Interface with a single getter that supplies a SearchListener2 instance on demand.
 */
package unnamed;

public interface ProviderOf {
    SearchListener2 get();
}
