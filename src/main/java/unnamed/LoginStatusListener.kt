package unnamed

/**
 * Answer of CloudAccountHelper.isLogin: whether an account is signed in.
 */
interface LoginStatusListener : LoginCheckCallback {
    override fun onResult(isLogin: Boolean)

    /** No answer in time counts as signed out. */
    override fun timeout() = onResult(false)
}
