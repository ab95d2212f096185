/*
 * Lists apps read from a JSON list and opens the store page for the one tapped. onViewReady gives
 * the adapter the shared otherApps list, picks the layout, attaches the click listener, then loads
 * the data. loadOtherApps refills that same list in place and notifies the adapter, so the adapter
 * must be set before loading. A tap reads the package name at the clicked position and tries a
 * market link, then a web link.
 */
package judi.com.kottlinbase.ui.other

import recycler.RecyclerItemClickSupport
import utils.FileUtils
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import judi.com.kottlinbase.R
import judi.com.kottlinbase.model.OtherApp
import judi.com.kottlinbase.model.OtherAppWrapper
import databinding.FragmentOtherAppBinding
import basefragment.BaseFragment
import basefragment.HomeView
import java.io.File

class OtherAppFragment : BaseFragment<FragmentOtherAppBinding, HomeView>(), RecyclerItemClickSupport.OnItemClickListener {


    /**
     * Shared with the adapter. It is cleared and refilled rather than replaced, so the adapter
     * keeps showing the current items.
     */
    private lateinit var otherApps: MutableList<OtherApp>
    /**
     * Stays false in this class, so the vertical layout is used.
     */
    private var horizontal: Boolean = false

    init {
        otherApps = mutableListOf()
    }

    private fun getCacheFile(): File {
        return FileUtils.createFile(requireContext().getFilesDir(), "other_app", "other_app", "json")
    }

    private fun loadOtherApps() {
        val file = getCacheFile()
        var data: String
        // Prefer the cached list; fall back to the bundled raw resource
        if (file.exists() && file.length() > 0) {
            data = FileUtils.readFile(file)
        } else {
            data = FileUtils.readRawResource(context, R.raw.other_app)
        }
        // Gson throws here on malformed JSON, and the list then keeps its old items.
        val items = Gson().fromJson(data, OtherAppWrapper::class.java)
        otherApps.clear()
        otherApps.addAll(items.otherApp)
        val adapter = binding!!.recyclerView.adapter
        adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(container: ViewGroup?, attact: Boolean) {
        setViewBinding(FragmentOtherAppBinding.inflate(layoutInflater))
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding!!.recyclerView.setAdapter(OtherAppAdapter(requireContext(), otherApps))
        val layoutManager = if (!horizontal) {
            LinearLayoutManager(context)
        } else {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        binding!!.recyclerView.setLayoutManager(layoutManager)
        RecyclerItemClickSupport.addTo(binding!!.recyclerView).setOnItemClickListener(this)
        loadOtherApps()
    }

    override fun onItemClick(recyclerView: RecyclerView, position: Int, v: View) {
        val packageName = otherApps[position].packageName
        try {
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val uri = Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }
}
