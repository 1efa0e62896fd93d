package unnamed

import androidx.lifecycle.Observer

/**
 * Network observer of the all-service page: its view mode follows the network (1 no network and
 * no list, 2 no network over a list, 4 back from the network notice, 3 back otherwise); the page
 * reloads in modes 3 and 4.
 */
class RepositoryHolder(private val viewModel: SearchViewModel) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        viewModel.viewMode.value = if (value == true) {
            if (viewModel.viewMode.value == 1) 4 else 3
        } else {
            if (viewModel.allServices.isEmpty()) 1 else 2
        }
    }
}
