/*
 * Provides the Int-keyed parameter and category maps of the shape that trackPage accepts.
 */
package it.rai.digital.yoyo.tracking.caldalin

interface CaldalinBuildPageInterface {
    fun buildPageParameters(): Map<Int, String>
    fun buildPageCategories(): Map<Int, String>
}
