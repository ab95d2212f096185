/*
 * A dialog fragment whose subclass builds the view binding itself. The framework's onCreateView
 * calls the two-argument onCreateView, which must call setBinding, and then returns binding.root.
 * The theme is set in onCreate before any view exists, and the three-argument onViewCreated runs
 * only once the view is in place.
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A DialogFragment in the style that getLayoutId() names, whose view is the binding that the
 * subclass sets; onViewCreated also hands the subclass the fragment's arguments.
 */
abstract class BaseLayoutFragment<VB : ViewBinding> : DialogFragment() {
    private var viewBinding: VB? = null
    /**
     * Throws NullPointerException if read before setBinding, so nothing may touch binding before
     * the subclass's onCreateView has run.
     */
    val binding: VB
        get() = viewBinding!!

    abstract fun getLayoutId(): Int

    abstract fun onCreateView(container: ViewGroup?, attact: Boolean)

    abstract fun onViewCreated(view: View, fragmentArg: Bundle?, saveInstance: Bundle?)

    fun setBinding(binding: VB) {
        viewBinding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, getLayoutId())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onCreateView(container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view, arguments, savedInstanceState)
    }

    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // requireView throws IllegalStateException before onCreateView has returned a view and
        // after that view is destroyed.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }
}
