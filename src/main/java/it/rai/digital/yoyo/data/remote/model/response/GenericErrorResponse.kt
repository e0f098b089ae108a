/*
 * Error code defaults to -1 and message to empty; methodName is not kept as a property.
 */
package it.rai.digital.yoyo.data.remote.model.response

class GenericErrorResponse(
    methodName: String = "",
    val errorCode: Int? = -1,
    val errorMessage: String? = ""
)
