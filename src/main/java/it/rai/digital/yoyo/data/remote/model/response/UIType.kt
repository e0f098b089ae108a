/*
 * Defines three UI type values. Their declaration order fixes the ordinals at 0 to 2.
 */
package it.rai.digital.yoyo.data.remote.model.response

enum class UIType {
    FAVORITE, BLOCKED, DEFAULT
}
