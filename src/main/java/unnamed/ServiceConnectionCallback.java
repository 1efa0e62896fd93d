package unnamed;

/** Told when the bound power service connects and disconnects. */
public interface ServiceConnectionCallback {
    void onServiceConnected();

    void onServiceDisconnected();
}
