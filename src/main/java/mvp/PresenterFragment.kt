/*
 * A plain fragment with the same binding pattern: the subclass sets the binding from the
 * two-argument onCreateView. presenter is resolved in onAttach and cleared in onDetach, so it is
 * null whenever the fragment is detached.
 */
package mvp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is the binding that the subclass sets in onCreateView(container, attach);
 * presenter is its host (the parent fragment, else the activity) while attached.
 */
abstract class PresenterFragment<VB : ViewBinding, P> : Fragment() {
    private var viewBinding: VB? = null
    val binding: VB
        get() = viewBinding!!
    var presenter: P? = null
        private set

    abstract fun onCreateView(container: ViewGroup?, attact: Boolean)

    fun setBinding(binding: VB) {
        viewBinding = binding
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // P is erased, so this cast checks nothing; a host of the wrong type fails with
        // ClassCastException only where presenter is used as P. A parent fragment wins over the
        // activity.
        presenter = (parentFragment ?: context) as P
    }

    override fun onDetach() {
        super.onDetach()
        presenter = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onCreateView(container, false)
        return binding.root
    }
}
