package unnamed

/**
 * ACCOUNT_EVENT values the account-bind detail page listens for (AccountViewModel). No sender of
 * this value exists in the app, so the detail page's bind flag is never set by an account event.
 */
object AccountInteractionEvent {
    const val EVENT_TYPE_BIND_DESTROY = "ACCOUNT_BIND_DESTROY"
}
