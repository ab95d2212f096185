/*
 * Data class around a mutable bokeh list; each instance gets a fresh ArrayList by default.
 */
package judi.com.kottlinbase.model

data class BokehMarketWrapper(
        var bokeh: MutableList<BokehMarket> = ArrayList()
)
