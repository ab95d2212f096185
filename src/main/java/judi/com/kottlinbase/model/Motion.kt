/*
 * Data class with defaults type 5, level 70 and an empty thumb, giving value equality and copy.
 */
package judi.com.kottlinbase.model

data class Motion(
        var type: Int = 5,
        var level: Int = 70,
        var thumb: String = ""
)
