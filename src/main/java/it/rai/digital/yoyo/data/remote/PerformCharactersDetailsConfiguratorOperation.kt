/*
 * Chains a characters-details request onto a finished configurator request. On success it turns
 * the given path into a full URL and enqueues the request, with
 * PerformCharactersDetailsResponseCallback reporting to operationResult.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.CharactersDetailsResponse
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse

class PerformCharactersDetailsConfiguratorOperation(
    private val pathIdToCheck: String,
    private val restServiceImpl: RestServiceImpl,
    private val operationResult: OperationResult<CharactersDetailsResponse>
) : OperationResult<ConfiguratorResponse> {
    override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
        val checkPathId = pathIdToCheck.checkPathId()
        // A value starting with "http" is treated as an absolute URL. Anything else is appended to
        // baseUrl, so "/a.json" becomes baseUrl + "/a.json" with no separator added.
        val pathid = if (checkPathId.startsWith("http")) {
            checkPathId
        } else {
            objects.baseUrl + checkPathId
        }


        restServiceImpl.apiService.getCharactersDetails(
            pathid, restServiceImpl.getHeadersVersion()
        ).enqueue(PerformCharactersDetailsResponseCallback(operationResult))
    }

    /**
     * The configurator's own error is discarded and replaced with code -1 and an empty message.
     */
    override fun onFailure(objects: GenericErrorResponse) {
        operationResult.onFailure(GenericErrorResponse("performCharactersDetails", -1, ""))
    }
}
