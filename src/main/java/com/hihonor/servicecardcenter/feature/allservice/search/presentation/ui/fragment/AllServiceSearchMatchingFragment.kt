package com.hihonor.servicecardcenter.feature.allservice.search.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecardcenter.feature.allservice.databinding.AllServiceFragmentSearchMatchingBinding
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import unnamed.SearchFullTextViewModel
import unnamed.SearchResultAdapter
import unnamed.SearchViewModel

/**
 * Result frame of the all-service page's search: lists the full-text results of [viewData] under
 * the page's top bar, with the notice view for no network and no results.
 */
class AllServiceSearchMatchingFragment : Fragment() {
    var blurPattern: HnBlurBasePattern? = null
    var recyclerView: HwRecyclerView? = null
    var searchResultAdapter: SearchResultAdapter? = null
    var viewModel: SearchViewModel? = null
    var viewData: SearchFullTextViewModel? = null
    private var topPadding = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The page's view model holds no result model until this frame first shows; it shares
        // this one from then on.
        val data = viewData ?: ViewModelProvider(this)[SearchFullTextViewModel::class.java]
        viewData = data
        viewModel?.viewData = data
        val binding = AllServiceFragmentSearchMatchingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.searchMatchingViewModel = data
        data.resultHolder.listLiveData.value = AllServiceSearchMatchingNoticeClickListener(this)
        val list = binding.searchMatchingRecycler
        list.activity = activity
        list.layoutManager = LinearLayoutManager(context)
        searchResultAdapter = SearchResultAdapter(context, data, viewLifecycleOwner)
        list.adapter = searchResultAdapter
        recyclerView = list
        binding.root.setPadding(0, topPadding, 0, 0)
        viewModel?.onRecyclerChange?.invoke(list)
        return binding.root
    }

    fun setTopPadding(padding: Int) {
        topPadding = padding
        view?.setPadding(0, padding, 0, 0)
    }

    fun setTopOffset(offset: Int) {
        setTopPadding(offset)
    }

    /**
     * The text was cleared: the shown results go.
     */
    fun clearKeyword() {
        searchResultAdapter?.items?.clear()
        searchResultAdapter?.notifyDataSetChanged()
    }

    fun release() {
        recyclerView?.adapter = null
        recyclerView = null
        searchResultAdapter = null
        blurPattern = null
        viewModel = null
        viewData = null
    }
}
