/*
 * Every block field is nullable, so callers must handle absent values.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class Block(
  val id: String?,
  val name: String?,
  val sets: List<Set>?,
  val type: String?,
)
