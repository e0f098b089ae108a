/*
 * Immutable holder of four nullable strings, with data-class equality, hashing and copy.
 */
package it.rai.digital.yoyo.domainmodel

data class VideoIsPartOf(val uname : String?,
                         val pathId : String?,
                         val tipologia : String?,
                         val isPartofName : String?)
