/*
 * Implemented by the host and called by the tools panels, one method per kind of event.
 */
package listener

import judi.com.kottlinbase.model.Motion

/**
 * The host of the tools panels: told of each tool button and each motion choice.
 */
interface ToolsItemListener {
    fun onToolClick(id: Int)

    fun onMotionSelected(motion: Motion)
}
