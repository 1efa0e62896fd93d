/*
 * Callback contract for QR-code scan outcomes, plus a listener count the implementation stores.
 */
package unnamed;

public interface QRCodeListener {
    void onCodeNotFound(String str, String str2);

    void onFailure(String str, String str2, Exception exc);

    void onQRCodeFound(String str, String str2, String str3);

    int getListenerCount();

    void setListenerCount(int i);
}
