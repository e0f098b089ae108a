/*
 * All fields are nullable; only uiType is mutable, defaulting to UIType.DEFAULT when omitted.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class CharactersItem(
    val id: String?,
    val type: String?,
    val targets: ArrayList<String>?,
    val images: Images?,
    val name: String?,
    val sets: List<Program>?,
    var uiType: UIType? = UIType.DEFAULT,
)
