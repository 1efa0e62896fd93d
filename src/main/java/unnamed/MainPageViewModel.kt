package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model the main page layout (fragment_mainpage) binds as its one variable. The binding
 * only stores it, so it has no members yet.
 */
class MainPageViewModel : ViewModel()
