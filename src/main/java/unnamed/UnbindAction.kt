package unnamed

/**
 * Unbind click of the account-bind detail page, handed the login state by
 * AccountTypeManager.addLoginStateListener: signed in, the unbind confirmation is shown for the
 * page's server; signed out, the login dialog (without recording a bind click).
 */
class UnbindAction(private val viewModel: AccountViewModel) : (Boolean) -> Unit {
    override fun invoke(isLogin: Boolean) {
        val manager = viewModel.accountBindManager
        if (isLogin) {
            manager.showDialog(viewModel.serverBean)
        } else {
            viewModel.activity?.let { manager.showLoginDialog(it, false) }
        }
    }
}
