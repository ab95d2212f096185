/*
 * Binds a list of OtherApp entries to rows of item_other_app. onCreateViewHolder inflates a row
 * and keeps its two views, and onBindViewHolder fills them for one position.
 */
package judi.com.kottlinbase.ui.other

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import judi.com.kottlinbase.R
import judi.com.kottlinbase.model.OtherApp

/**
 * One row an app: its thumbnail, loaded through Glide over a placeholder, and its title.
 */
class OtherAppAdapter(private val context: Context, private val apps: List<OtherApp>) :
    RecyclerView.Adapter<OtherAppAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without thumb or title fail when the holder is created, not when a
         * row is bound.
         */
        val thumb = view.findViewById<ImageView>(R.id.thumb)!!
        val title = view.findViewById<TextView>(R.id.title)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_other_app, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = apps[position]
        holder.title.text = app.title
        // Glide ties the request to the ImageView, so rebinding a recycled row replaces its
        // earlier load instead of letting that load land on the new row.
        Glide.with(context).load(app.thumb).placeholder(R.drawable.thumb_placeholder).into(holder.thumb)
    }

    override fun getItemCount() = apps.size
}
