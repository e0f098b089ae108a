package it.rai.digital.yoyo.data.remote.model.response

/**
 * One entry of a settings group: the label it is looked up by and the page it opens.
 */
data class Item(
    val label: String,
    val url: String
)
