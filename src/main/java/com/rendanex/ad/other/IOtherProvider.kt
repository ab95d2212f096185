/*
 * Contract for fetching item data, loading it, suggesting an item and binding one to an OtherView.
 */
package com.rendanex.ad.other

import com.rendanex.ad.view.OtherView

interface IOtherProvider {
    fun fetchOtherData(callback: ((Boolean) -> Unit)?)
    fun show(otherView: OtherView)
    fun prepareListSyc()
    fun suggestOther(ignore: String? = null):OtherItem?
    fun all():List<OtherItem>?
}
