/*
 * Lets the user pick a motion type from a horizontal list and set its level with a seek bar,
 * reporting each choice to the presenter as a Motion of type and progress. Arguments written by
 * newInstance seed the selected type and the starting seek bar level. The list is rebuilt in
 * onViewCreated. Both a list tap and releasing the seek bar send the current type with the current
 * progress to the presenter cast to ToolsItemListener.
 */
package ui.motion

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import judi.com.kottlinbase.model.Motion
import databinding.FragmentMotionBinding
import mvp.PresenterFragment
import recycler.RecyclerItemClickSupport
import listener.ToolsItemListener

class MotionFragment : PresenterFragment<FragmentMotionBinding, Any?>(),
    RecyclerItemClickSupport.OnItemClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Starts at 5, the type of the first list entry, until arguments or a tap change it.
     */
    private var selectedType = 5
    private val motions = mutableListOf<Motion>()
    override fun onCreateView(container: ViewGroup?, attact: Boolean) {
        setBinding(FragmentMotionBinding.inflate(layoutInflater))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Used when the fragment has no arguments.
        var progress = 50
        if (arguments != null) {
            // Arguments were just checked, so requireArguments does not throw; a missing key makes
            // getInt return 0.
            selectedType = requireArguments().getInt(ARG_TYPE)
            progress = requireArguments().getInt(ARG_LEVEL)
        }
        // A level of 0 or below becomes 50: newInstance(6, 0) opens at 50, while newInstance(6,
        // 30) opens at 30.
        binding.seekBar.progress = if (progress <= 0) 50 else progress
        // Insertion order fixes adapter positions; onItemClick reads the type back by position
        // from this same list, which a recreated view fills anew.
        motions.clear()
        // The first entry has type 5 with 0 and an empty string; each later entry passes 50 and an
        // image location.
        motions.add(Motion(5, 0, ""))
        motions.add(
            Motion(
                10,
                50,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET/o/photo_project%2Femoji%2Fmotion%2Fmotion_zoom.jpg?alt=media&token=YOUR_TOKEN"
            )
        )
        motions.add(
            Motion(
                6,
                50,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET/o/photo_project%2Femoji%2Fmotion%2Fmotion_radian.jpg?alt=media&token=YOUR_TOKEN"
            )
        )
        motions.add(
            Motion(
                7,
                50,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET/o/photo_project%2Femoji%2Fmotion%2Fmotion_vertical.jpg?alt=media&token=YOUR_TOKEN"
            )
        )
        motions.add(
            Motion(
                8,
                50,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET/o/photo_project%2Femoji%2Fmotion%2Fmotion_horizontal.jpg?alt=media&token=YOUR_TOKEN"
            )
        )

        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.setAdapter(MotionAdapter(requireContext(), motions))
        RecyclerItemClickSupport.addTo(binding.recyclerView)
            .setOnItemClickListener(this)
        binding.seekBar.setOnSeekBarChangeListener(this)


    }

    override fun onItemClick(recyclerView: RecyclerView, position: Int, v: View) {
        // Positions outside the list, such as RecyclerView.NO_POSITION (-1), are ignored.
        if (position >= 0 && position < motions.size) {
            // The tapped type is kept so later seek bar releases report it too.
            selectedType = motions[position].type
            (presenter as ToolsItemListener?)?.onMotionSelected(
                Motion(selectedType, binding.seekBar.progress)
            )
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    /**
     * Reporting only on release sends one Motion per drag rather than one per progress step.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        (presenter as ToolsItemListener?)?.onMotionSelected(
            Motion(selectedType, binding.seekBar.progress)
        )
    }

    companion object {
        private const val ARG_TYPE = "arg_type"
        private const val ARG_LEVEL = "arg_level"
        /**
         * Stores type and level under the keys that onViewCreated reads back.
         */
        fun newInstance(type: Int, level: Int): MotionFragment {
            val args = Bundle()
            args.putInt(ARG_TYPE, type)
            args.putInt(ARG_LEVEL, level)
            val fragment = MotionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
