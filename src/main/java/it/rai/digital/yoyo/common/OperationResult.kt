/*
 * Declares a success-or-failure callback; success carries a result and an optional extra value.
 */
package it.rai.digital.yoyo.common

import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse

interface OperationResult<in T> {
    fun onSuccess(
        objects: T,
        otherParam: Any? = null
    )

    fun onFailure(objects: GenericErrorResponse)
}
