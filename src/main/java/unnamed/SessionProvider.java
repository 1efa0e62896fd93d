/*
 * A callable element that also exposes a Session through getSession.
 */
package unnamed;

public interface SessionProvider extends CallableElement {

    Session getSession();
}
