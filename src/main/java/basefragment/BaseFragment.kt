/*
 * The framework's onCreateView calls the abstract two-argument overload with attact false and
 * returns the root of the binding stored through setViewBinding, so the overload must set it or
 * the !! read throws; onViewCreated then passes the view on to onViewReady.
 */
package basefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is the binding that the subclass sets in onCreateView(container, attach).
 */
abstract class BaseFragment<VB : ViewBinding, V : HomeView> : Fragment() {
    private var viewBinding: VB? = null
    val binding: VB?
        get() = viewBinding

    /**
     * An overload, not an override; only the framework override below calls it.
     */
    abstract fun onCreateView(container: ViewGroup?, attact: Boolean)

    abstract fun onViewReady(view: View, savedInstanceState: Bundle?)

    fun setViewBinding(binding: VB) {
        viewBinding = binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onCreateView(container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady(view, savedInstanceState)
    }
}
