/*
 * Mutable holder whose minVersion has no default, so every construction must supply it.
 */
package judi.com.kottlinbase.model

class BokehMarket(
    var url: String = "",
    var thumbnailUrl: String = "",
    var name: String = "",
    var folder: String = "",
    var isUse: Boolean = false,
    var minVersion: Int
)
