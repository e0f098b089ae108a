/*
 * Fetches the radio channel details and the on-air data through RestServiceImpl and passes the
 * results to the attached view, if any. attachView sets the view field and detachView clears it,
 * so callbacks that land after detach are dropped by the safe calls. Each retriveOraInOnda call
 * makes one request, and the view drives the repeated polling.
 */
package it.rai.digital.yoyo.ui.fragment.yoyoradio

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.ChannelDetailResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.OraInOndaRadioResponse
import it.rai.digital.yoyo.domainmodel.OraInOndaEntity
import it.rai.digital.yoyo.domainmodel.mapper.OraInOndaMapper

class YoYoRadioPresenterImpl : YoYoRadioContract.Presenter {

    var view: YoYoRadioContract.View? = null

    override fun attachView(view: YoYoRadioContract.View) {
        this.view = view
    }

    override fun detachView(view: YoYoRadioContract.View) {
        this.view = null
    }

    override fun retrieveChannelDetailRadio(restServiceImpl: RestServiceImpl) {
        restServiceImpl.performChannelDetailRadio(object : OperationResult<ChannelDetailResponse> {
            override fun onSuccess(objects: ChannelDetailResponse, otherParam: Any?) {
                // Only the first entry of dirette is read, and its audio contentUrl may be null,
                // which the view turns into a toast.
                view?.channelDetailresult(objects.dirette.get(0).audio?.contentUrl)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                view?.showToast("Errore nel caricamento del flusso video")
            }
        })
    }

    override fun retriveOraInOnda(restServiceImpl: RestServiceImpl) {
        restServiceImpl.performOraInOndaRadio(object : OperationResult<OraInOndaRadioResponse> {
            override fun onSuccess(objects: OraInOndaRadioResponse, otherParam: Any?) {
                val oraInOndaEntity: OraInOndaEntity = OraInOndaMapper.getInstance().transformDirettaRadioItem(objects)

                // otherParam carries the retry delay in seconds
                view?.oraInOndaResult(oraInOndaEntity, otherParam as Int)
            }

            // A failed on-air request makes no view call, so oraInOndaResult does not schedule the
            // next poll; polling starts again on the next onResume.
            override fun onFailure(objects: GenericErrorResponse) {

            }
        })
    }
}
