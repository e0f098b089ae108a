package it.rai.digital.yoyo.data.remote

/**
 * Removes the raiplay prefix and normalises the JSON suffix, e.g. "/raiplay/a/index.json" becomes
 * "/a.json".
 */
fun String.checkPathId(): String {
    val pathId = if (startsWith("/raiplay"))
        replace("/raiplay", "")
    else if (startsWith("raiplay"))
        replace("raiplay", "")
    else
        this

    return pathId.replace(".html?json", ".json")
            .replace("/index.json", ".json")
}
