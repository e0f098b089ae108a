/*
 * Wraps one nullable list of DiretteRadio entries, so callers must handle both null and empty.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class OraInOndaRadioResponse (
    val dirette: List<DiretteRadio>?
)
