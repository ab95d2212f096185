/*
 * onCreateView calls inflateBinding(container, false) and returns the root of whatever binding the
 * subclass passed to setBinding, then onViewCreated hands that view to initViews. inflateBinding
 * must call setBinding, since the root is read with !! and a null binding throws there.
 */
package basefragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is the binding that the subclass sets; complete is its host (the parent
 * fragment, else the activity) while attached.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    private var viewBinding: VB? = null
    val binding: VB?
        get() = viewBinding
    protected var complete: Any? = null

    abstract fun inflateBinding(container: ViewGroup?, attach: Boolean)

    abstract fun initViews(view: View, savedInstanceState: Bundle?)

    fun setBinding(binding: VB) {
        viewBinding = binding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        complete = parentFragment ?: context
    }

    override fun onDetach() {
        super.onDetach()
        complete = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attach is false because the fragment manager adds the returned view to container itself;
        // adding it here as well would fail.
        inflateBinding(container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, savedInstanceState)
    }
}
