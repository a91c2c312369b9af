/*
 * Shows a titled, searchable list of strings in a dialog and reports the index of the chosen item
 * in the full list to a listener. Callers set dataList, the title, the listeners and the
 * search-box flag before the view is created, because initView reads them only once, in
 * viewDidCreated. Typing in the search box filters dataList without regard to case and reloads the
 * adapter. The text of a tapped row is mapped back to its position in the unfiltered dataList, so
 * the reported index stays valid even while the list is filtered.
 */
package com.fennolor.eminicechecmical.utils.dropdown_selection

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.fennolor.eminicechecmical.databinding.DialogDropdownSelectionBinding

class DropDownSelectionDialog :
    CoreBaseDialogFragment<DialogDropdownSelectionBinding>() {
    private var onItemClicked: OnItemClickListener? = null
    private var onCloseClicked: OnCloseClickListener? = null
    private var title: String? = null
    var dataList = listOf<String>()
    lateinit var mAdapter: DropdownSelectionAdapter
    private var isHideSearchBox = false

    override fun getViewBinding(layoutInflater: LayoutInflater): DialogDropdownSelectionBinding =
        DialogDropdownSelectionBinding.inflate(layoutInflater)

    override fun viewDidCreated() {
        initView()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClicked = listener
    }

    fun setOnCloseClickListener(listener: OnCloseClickListener) {
        this.onCloseClicked = listener
    }

    fun setTitleText(text: String) {
        this.title = text
    }

    fun hideSearchBox(){
        this.isHideSearchBox = true
    }

    /**
     * Row callback given to the adapter; it turns the tapped text back into its index in dataList.
     */
    fun itemClick(data: String) {
        val position = findDataListPositionByValue(data)
        onItemClicked?.onItemClick(position)
    }

    private fun initView(){
        binding.titleTv.text = title
        mAdapter = DropdownSelectionAdapter(this::itemClick)
        binding.rv.adapter = mAdapter

        if (dataList.isNotEmpty()) mAdapter.dataLoad(dataList)

        binding.buttonClose.setOnClickListener {
            onCloseClicked?.onCloseClick()
        }

        // This only hides the box; the text watcher below is still registered.
        if (isHideSearchBox) {
            binding.llDropdownSearchBox.visibility = View.GONE
        }

        binding.searchEdittext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                search(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun search(query: String) {
        if (query.isEmpty()) {
            mAdapter.dataLoad(dataList)
        } else {
            // For example, the query "Ab" matches "cab" because both sides are lowercased.
            mAdapter.dataLoad(dataList.filter { it.lowercase().contains(query.lowercase()) })
        }
    }

    // Falls back to the first position when the value is not in the list.
    private fun findDataListPositionByValue(targetValue: String): Int {
        // Uses exact equality, so if the list holds duplicates, the index of the first one is
        // returned.
        val position = dataList.indexOfFirst { it == targetValue }
        return if (position != -1) {
            position
        } else {
            0
        }
    }

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun interface OnCloseClickListener {
        fun onCloseClick()
    }

}
