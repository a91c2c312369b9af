/*
 * Base for dialog fragments whose content comes from a view binding, shown without a title in the
 * app's dialog theme. Android calls onCreate, onCreateView and onViewCreated in that order. So
 * binding is set before viewDidCreated runs, and subclasses may use it there, but not before
 * onCreateView.
 */
package com.fennolor.eminicechecmical.utils.dropdown_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.fennolor.eminicechecmical.R

/**
 * A dialog whose view comes from a view binding: subclasses inflate it and fill it in viewDidCreated.
 */
abstract class CoreBaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    protected lateinit var binding: VB

    abstract fun getViewBinding(layoutInflater: LayoutInflater): VB

    abstract fun viewDidCreated()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // is in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getViewBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDidCreated()
    }
}
