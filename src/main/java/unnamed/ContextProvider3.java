/*
 * A ContextProvider that can also supply a Dispatcher.
 */
package unnamed;

public interface ContextProvider3 extends ContextProvider {
    Dispatcher getDispatcher();
}
