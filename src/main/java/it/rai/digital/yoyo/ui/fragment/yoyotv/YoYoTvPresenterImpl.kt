package it.rai.digital.yoyo.ui.fragment.yoyotv

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.ChannelDetailResponse
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.OraInOndaResponse
import it.rai.digital.yoyo.domainmodel.mapper.OraInOndaMapper

/**
 * The view is held only between attachView and detachView. Every callback goes through view?., so
 * results that arrive after detach are dropped.
 */
class YoYoTvPresenterImpl : YoYoTvContract.Presenter {

    var view: YoYoTvContract.View? = null

    override fun attachView(view: YoYoTvContract.View) {
        this.view = view
    }

    override fun detachView(view: YoYoTvContract.View) {
        // The argument is ignored, so any detach clears whichever view is attached.
        this.view = null
    }


    override fun retrieveChannelDetailTv(restServiceImpl: RestServiceImpl) {
        restServiceImpl.performChannelDetailTv(object : OperationResult<ChannelDetailResponse> {
            override fun onSuccess(objects: ChannelDetailResponse, otherParam: Any?) {
                view?.channelDetailresult(objects.dirette[0].video?.contentUrl)
            }

            /**
             * Handle exception operation
             * @param objects The callback generics.
             */
            override fun onFailure(objects: GenericErrorResponse) {
                view?.showToast(R.string.msg_error_live)
            }
        })


    }

    /**
     * Perform OraInOnda operation and get data
     *
     * @param restServiceImpl reference of [RestServiceImpl]
     */
    override fun retriveOraInOnda(restServiceImpl: RestServiceImpl) {
        restServiceImpl.performOraInOnda(object : OperationResult<OraInOndaResponse> {
            /**
             * Handle on-success operation
             * @param objects The callback generics.
             * @param otherParam The second callback generics.
             */
            override fun onSuccess(objects: OraInOndaResponse, otherParam: Any?) {
                val oraInOndaEntity = OraInOndaMapper.getInstance().transformDirettaItem(objects)
                // The id starts empty so the entity still has a value if the configurator call
                // fails.
                oraInOndaEntity.auditelChannelId = ""
                // The configurator call is chained inside the OraInOnda success so the channel id
                // can be set on the mapped entity before it reaches the view.
                restServiceImpl.performConfigurator(object : OperationResult<ConfiguratorResponse> {
                    /**
                     * Handle on-success operation
                     * @param objects The callback generics.
                     * @param configuratorParam The second callback generics.
                     */
                    override fun onSuccess(objects: ConfiguratorResponse, configuratorParam: Any?) {
                        // "*null" stays only when the configurator answer has no entry under the
                        // channel key.
                        oraInOndaEntity.auditelChannelId = "*null"
                        objects.auditelChannelID?.let {
                            // The key is built as "Rai_Yoyo": trim, then spaces become
                            // underscores.
                            it["Rai Yoyo".trim().replace(" ", "_")]?.let { auditelChannelId ->
                                oraInOndaEntity.auditelChannelId = auditelChannelId
                            }
                        }
                        // otherParam is the OraInOnda callback's, the configurator's
                        // oraInOndaRetry. Anything that is not an Int falls back to 300.
                        view?.oraInOndaResult(oraInOndaEntity, otherParam as? Int ?: 300)
                    }

                    /**
                     * Handle exception operation
                     * @param objects The callback generics.
                     */
                    override fun onFailure(objects: GenericErrorResponse) {
                        // This onFailure has no otherParam of its own, so this one is the
                        // OraInOnda callback's. The entity keeps its empty id.
                        view?.oraInOndaResult(oraInOndaEntity, otherParam as? Int?: 300)
                    }
                })
            }

            /**
             * Handle exception operation
             * @param objects The callback generics.
             */
            override fun onFailure(objects: GenericErrorResponse) {

            }

        })

    }
}
