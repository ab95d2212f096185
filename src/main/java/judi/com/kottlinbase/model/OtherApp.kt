/*
 * Mutable holder of four strings, all defaulting to empty; it is not a data class, so equality is
 * by identity.
 */
package judi.com.kottlinbase.model

class OtherApp(var title: String = "",
               var packageName: String = "",
                var thumb: String = "",
                var appContent: String = ""
)
