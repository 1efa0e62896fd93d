package unnamed

/**
 * Answer of CloudAccountHelper.isLogin: whether an account is signed in.
 */
interface LoginStatusListener {
    fun onResult(isLogin: Boolean)
}
