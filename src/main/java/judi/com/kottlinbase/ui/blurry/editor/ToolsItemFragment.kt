/*
 * Shows the editor's tool buttons and reports which one was tapped. initViews makes this fragment
 * the click listener of all seven image views, and onClick passes the tapped view's id to the
 * ToolsItemListener held in complete.
 */
package judi.com.kottlinbase.ui.blurry.editor

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import databinding.FragmentToolsItemBinding
import listener.ToolsItemListener
import basefragment.BaseBindingFragment

class ToolsItemFragment() : BaseBindingFragment<FragmentToolsItemBinding>(), View.OnClickListener {

    /**
     * The container and attach arguments are not used, and the binding is inflated from the
     * fragment's layoutInflater alone.
     */
    override fun inflateBinding(container: ViewGroup?, attach: Boolean) {
        setBinding(FragmentToolsItemBinding.inflate(layoutInflater))
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding!!.imPencil.setOnClickListener(this)
        binding!!.imErase.setOnClickListener(this)
        binding!!.imAddOutline.setOnClickListener(this)
        binding!!.imDeleteOutline.setOnClickListener(this)
        binding!!.imWallpaper.setOnClickListener(this)
        binding!!.imPosition.setOnClickListener(this)
        binding!!.imLock.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // Forward the clicked tool's view id to the host listener
            (complete as ToolsItemListener?)?.onToolClick(v.id)
        }
    }
}
