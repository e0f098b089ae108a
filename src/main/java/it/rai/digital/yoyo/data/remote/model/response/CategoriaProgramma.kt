/*
 * Pairs a nullable id with a nullable nome; either may be absent.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class CategoriaProgramma (
        val id:String?,
        val nome:String?,
)
