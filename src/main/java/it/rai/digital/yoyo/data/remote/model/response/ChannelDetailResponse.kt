/*
 * Pairs a non-null name with a non-null list of Dirette entries.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class ChannelDetailResponse(
  val name: String,
  val dirette: List<Dirette>,
)
