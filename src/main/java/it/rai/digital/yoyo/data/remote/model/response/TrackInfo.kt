/*
 * Carries tracking metadata about a piece of content, such as channel, program, episode, season,
 * section and genres, as read from a response. Apart from genres and sub_genres, every field is a
 * string or a list of strings.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * Property names match the snake_case JSON keys directly. Only distributionModel is renamed
 * through SerializedName, and it is the only nullable field. Because genres and sub_genres are
 * typed Any, they keep whatever shape Gson parses.
 */
data class TrackInfo(
    val channel: String,
    val content: String,
    val date: String,
    val domain: String,
    val edition: String,
    val editor: String,
    val episode_number: String,
    val episode_title: String,
    val form: String,
    val genres: Any,
    val id: String,
    val media_type: String,
    val page_type: String,
    val platform: String,
    val program_genres: List<String>,
    val program_sub_genres: List<String>,
    val program_title: String,
    val program_typology: String,
    val season: String,
    val section: String,
    val sub_genres: Any,
    val sub_section: String,
    val title: String,
    val typology: String,
    val year: String,
    @SerializedName("distribution_model")
    val distributionModel: String?
)
