/*
 * Callback receiving download status reports as two strings and two ints.
 */
package unnamed;

public interface DownloadStatusListener {
    void report(String str, String str2, int i, int i2);
}
