/*
 * Loads the e-book cards for one category into bookListLiveData and reports progress through
 * viewState as Loading, Success or Error. refreshBookList sets Loading, stores the fallback list,
 * then in viewModelScope shows bookData directly or calls loadRemoteBookList. When the remote path
 * fails or filters down too far, it falls back to cachedBooks through getDefaultData if that list
 * is non-empty, and otherwise posts Error. Every postValue path waits 500 ms before posting.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware

class EBookMoreListViewModel(private val app: Application) :
    AndroidViewModel(app), DIAware {
    private val repository by lazy {
        EBookMorePageLoader()
    }
    /**
     * Public and mutable. viewState exposes the same object as read-only LiveData.
     */
    val mutableViewState: MutableLiveData<ViewState> = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private var cachedBooks: List<UniformModel>? = null

    /**
     * Assumes the Application implements DIAware. The cast throws on first access of di if it does
     * not.
     */
    override val di: DI by lazy { (app as DIAware).di }

    /**
     * Built lazily with the app and AppConstants.dispatcher. It is used only as an argument to the
     * card filter.
     */
    private val bookService by lazy {
        UniformModelFilterUseCase(
            app, AppConstants.dispatcher
        )
    }

    val bookListLiveData = MutableLiveData<List<UniformModel>>()

     private suspend fun loadRemoteBookList(categoryCode: String?, forceRefresh: Boolean) {
        // A null or empty category posts Error straight away, without trying cachedBooks.
        if (categoryCode == null || categoryCode.isEmpty()) {
            LogUtils.d("EBOOK_MORE_PAGE:  getRemoteBookList categoryCode is null")
            delay(500)
            mutableViewState.postValue(ViewState.Error)
            return
        }
        if (!NetworkMonitor.isNetworkAvailable2()) {
            LogUtils.d("EBOOK_MORE_PAGE:  getRemoteBookList not network")
            if (!cachedBooks.isNullOrEmpty()) {
                getDefaultData()
                return
            }
            delay(500)
            mutableViewState.postValue(ViewState.Error)
            return
        }
         // Reached only when a category is present and the network check passes.
         val result = repository.getRemoteEBookList(categoryCode)
        var bookListData: List<UniformModel>? = null
        when (result) {
            is EBookMorePageLoader.FetchResult.Success -> {
                LogUtils.d("EBOOK_MORE_PAGE:  getRemoteBookList result success")
                bookListData = result.data.serviceList
            }

            is EBookMorePageLoader.FetchResult.Error -> {
                // A fetch error uses cached data when it has some, and otherwise shows Error.
                LogUtils.d("EBOOK_MORE_PAGE:  getRemoteBookList result error: " + result.error.message)
                if (cachedBooks.isNullOrEmpty()) {
                    delay(500)
                    mutableViewState.postValue(ViewState.Error)
                } else {
                    getDefaultData()
                }
                return
            }

            else -> return
        }
        if (bookListData != null) {
            // Two filters run in order: matchesCardFilter, then cardSize equal to exactly "S".
            // Items whose cardInfo or cardBaseInfo is null are dropped by the second filter.
            bookListData = bookListData.filter { UniformModelFilterUseCase.matchesCardFilter(bookService, it) }
            bookListData = bookListData.filter {
                it.cardInfo?.cardBaseInfo?.cardSize == "S"
            }
        }
        if (bookListData.isNullOrEmpty()) {
            LogUtils.d("EBOOK_MORE_PAGE:  getRemoteBookList data filter is null")
            if (!cachedBooks.isNullOrEmpty()) {
                getDefaultData()
                return
            }
            delay(500)
            mutableViewState.postValue(ViewState.Error)
            return
        } else {
            // With forceRefresh, even one item is shown. Without it, at least 2 are needed. For
            // example, a single match with forceRefresh false falls back to cachedBooks or posts
            // Error.
            if (forceRefresh || bookListData.size >= 2) {
                LogUtils.d("EBOOK_MORE_PAGE:  getRemoteBookList bookListData size: " + bookListData.size)
                delay(500)
                bookListLiveData.postValue(bookListData)
                mutableViewState.postValue(ViewState.Success)
                return
            }
            LogUtils.d("EBOOK_MORE_PAGE:  getRemoteBookList data size is " + bookListData.size + " not enough")
            if (!cachedBooks.isNullOrEmpty()) {
                getDefaultData()
                return
            }
            delay(500)
            mutableViewState.postValue(ViewState.Error)
            return
        }
    }

    /**
     * Posts cachedBooks as it stands. The calls here happen only after checking that it is
     * non-empty.
     */
    suspend fun getDefaultData() {
        LogUtils.d("EBOOK_MORE_PAGE:  getDefaultData")
        delay(500)
        bookListLiveData.postValue(cachedBooks)
        mutableViewState.postValue(ViewState.Success)
    }

    /**
     * The cachedBooks argument replaces the field on every call, so any fallback uses the latest
     * list. Setting value directly requires the main thread.
     */
    fun refreshBookList(categoryCode: String?, bookData: MutableList<UniformModel>?, cachedBooks: List<UniformModel>?,  forceRefresh: Boolean) {
        LogUtils.i("EBOOK_MORE_PAGE:  refreshBookList categoryCode: " + categoryCode)
        this.cachedBooks = cachedBooks
        // Loading is set synchronously, before the coroutine starts.
        mutableViewState.value = ViewState.Loading
        viewModelScope.launch {

            //有缓存直接展示缓存数据
            if (!bookData.isNullOrEmpty()) {
                LogUtils.i("EBOOK_MORE_PAGE:  refreshBookList card data already exists")
                delay(500)
                bookListLiveData.postValue(bookData)
                mutableViewState.postValue(ViewState.Success)
                return@launch
            }
            loadRemoteBookList(categoryCode, forceRefresh)
        }
    }

    /**
     * Three singleton states observed through viewState.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object Success : ViewState()
        object Error : ViewState()
    }
}
