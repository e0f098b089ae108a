/*
 * Receives the outcome of a configurator request and chains the add-profile call onto it. On
 * success it builds the add-profile URL from the configurator's SSO settings, posts the stored
 * first name, avatar and birth date, and hands the reply to PerformAddProfileResponseCallback,
 * which reports to operationResult. On failure the configurator error reaches operationResult
 * unchanged.
 */
package it.rai.digital.yoyo.data.remote

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.request.AddProfileRequest
import it.rai.digital.yoyo.data.remote.model.response.AddProfileResponse
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse

class PerformAddProfileConfiguratorOperation(
    private val firstName: String,
    private val avatar: String,
    private val birthDate: String,
    private val restServiceImpl: RestServiceImpl,
    private val operationResult: OperationResult<AddProfileResponse>
) : OperationResult<ConfiguratorResponse> {
    override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
        val domainApiKey = objects.userServices.domainApiKey
        // Despite its name, idToken holds the full endpoint URL: the SSO base URL followed by the
        // post-profile path. replace applies only to the path, so a "[domainApiKey]" placeholder
        // in the base URL would stay as it is.
        val idToken = objects.userServices.raiSsoServices.raiSsoBaseUrl +
                objects.userServices.raiSsoServices.raiSsoPostProfile
                    .replace("[domainApiKey]", domainApiKey)

        val request = AddProfileRequest(firstName, avatar, birthDate)


        // The call is asynchronous; nothing is returned here, and the result reaches
        // operationResult only through the enqueued callback.
        restServiceImpl.apiService.postAddProfile(
            idToken,
            restServiceImpl.getHeaders(),
            request
        ).enqueue(PerformAddProfileResponseCallback(operationResult))

    }

    override fun onFailure(objects: GenericErrorResponse) {
        operationResult.onFailure(objects)
    }
}
