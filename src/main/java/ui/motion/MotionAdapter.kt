/*
 * Binds a list of Motion entries to item_motion cells. Each holder keeps the cell's thumb
 * ImageView, and onBindViewHolder starts a Glide load of that position's thumb into it.
 */
package ui.motion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import judi.com.kottlinbase.R
import judi.com.kottlinbase.model.Motion

/**
 * One thumbnail a motion, loaded through Glide over a placeholder.
 */
class MotionAdapter(private val context: Context, private val motions: List<Motion>) :
    RecyclerView.Adapter<MotionAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Fails with NullPointerException at holder creation if item_motion has no view with id
         * thumb.
         */
        val thumb = view.findViewById<ImageView>(R.id.thumb)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_motion, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The placeholder shows until the load finishes, and a new bind on the same view replaces
        // the earlier request.
        Glide.with(context).load(motions[position].thumb).placeholder(R.drawable.thumb_placeholder).into(holder.thumb)
    }

    override fun getItemCount() = motions.size
}
