package unnamed;

/**
 * Told when the account app broadcasts a sign-in or user-info change (hiboard only).
 */
public interface AccountBroadcastListener {
    void onAccountBroadcast();
}
