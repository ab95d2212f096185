/*
 * One element of the cached JSON array: a package name plus image strings.
 */
package com.rendanex.ad.other

data class OtherItem(
    var pkg: String = "",
    var icon: String = "",
    var banner: String = "",
    var imgs: MutableList<String> = mutableListOf()
)
