/*
 * Mutable task status record; errorCode starts at -1 and the strings start empty.
 */
package unnamed;

public final class AppTaskState {
    public int errorCode = -1;
    public String message = "";
    public String name = "";
    public int status;
    public String url = "";
}
