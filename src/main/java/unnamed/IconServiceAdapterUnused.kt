// Holds the shelfPresenter property moved verbatim out of IconServiceAdapter: ShelfPresenter is declared nowhere and nothing reads the property. This file stays out of the build.
package unnamed

class IconServiceAdapterUnused {
        private val shelfPresenter: ShelfPresenter by lazy { ShelfPresenter(this@IconServiceAdapter) }
}
