/*
 * Chains an episodes-by-season request onto a finished configurator request. It resolves the path
 * against the configurator's baseUrl and enqueues the call with
 * PerformEpisodeBySeasonResponseCallback.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.EpisodeBySeasonResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse

class PerformEpisodeBySeasonConfiguratorOperation(
    private val pathId: String,
    private val restServiceImpl: RestServiceImpl,
    private val operationResult: OperationResult<EpisodeBySeasonResponse>
) : OperationResult<ConfiguratorResponse> {
    override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
        // A path starting with "http" is used as it is. Any other path is appended directly to
        // baseUrl, so "/s1.json" becomes baseUrl + "/s1.json".
        val pathid = if (pathId.startsWith("http")) {
            pathId
        } else {
            objects.baseUrl + pathId
        }
        restServiceImpl.apiService.getEpisodeBySeason(
            pathid, restServiceImpl.getHeadersVersion()
        ).enqueue(PerformEpisodeBySeasonResponseCallback(operationResult))
    }

    /**
     * The configurator's error is replaced with code -1 and an empty message.
     */
    override fun onFailure(objects: GenericErrorResponse) {
        operationResult.onFailure(GenericErrorResponse("performEpisodeBySeason", -1, ""))
    }
}
