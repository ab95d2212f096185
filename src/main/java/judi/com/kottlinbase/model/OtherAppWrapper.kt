/*
 * Wraps a mutable OtherApp list, creating a fresh empty ArrayList per instance when none is
 * passed.
 */
package judi.com.kottlinbase.model

class OtherAppWrapper(
        var otherApp: MutableList<OtherApp> = ArrayList()
)
