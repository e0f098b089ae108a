/*
 * Runs the splash screen's startup sequence. It fetches the configurator, keeps its analytics
 * banner in a companion field, sets the Auditel channel id and loads user prefs. It then
 * optionally resolves the user's country through the geo service, and always ends by calling
 * configuratorLoading on the view. The view is nullable, so results arriving after detachView are
 * silently dropped. Every step chains through OperationResult callbacks, so each one starts only
 * after the previous one answers.
 */
package it.rai.digital.yoyo.ui.activity.splash

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.AnalyticsBanner
import it.rai.digital.yoyo.data.remote.model.response.AndroidCheckForOsSupport
import it.rai.digital.yoyo.data.remote.model.response.AndroidCheckForUpdate
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.tracking.comscore.ComscoreManager

import java.util.ArrayList

import okhttp3.ResponseBody

class SplashPresenterImpl : SplashContract.Presenter {
    var view: SplashContract.View? = null

    companion object {
        /**
         * Lives in the companion, so it is shared by every presenter instance and outlives any
         * single splash screen; getComscore returns null until a configurator call succeeds.
         */
        private var comscoreData: AnalyticsBanner? = null
    }

    override fun attachView(view: SplashContract.View) {
        this.view = view
    }

    override fun detachView(view: SplashContract.View) {
        this.view = null
    }

    override fun loadConfigurator(restServiceImpl: RestServiceImpl, isNetworkAvailable: Boolean) {
        restServiceImpl.performConfigurator(object : OperationResult<ConfiguratorResponse> {

            override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
                // Overwritten on each successful configurator call, even when the response carries
                // a null banner.
                comscoreData = objects.analyticsBanner
                objects.auditelChannelID?.let {
                    ComscoreManager.setAuditelChannelId(it)
                }

                // Runs before readConfig, so the minoreDigitale value from the configurator is
                // written after prefs have been loaded.
                User.getInstance().loadPrefs()

                readConfig(restServiceImpl, objects, isNetworkAvailable)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                view?.httpFailure()
            }
        })
    }

    private fun readConfig(restServiceImpl: RestServiceImpl, configurator: ConfiguratorResponse, isNetworkAvailable: Boolean) {
        User.getInstance().minoreDigitale = configurator.minoreDigitale

        // The geo lookup happens only when both the network flag and the configurator's geoservice
        // switch are true; otherwise the location is left untouched and loading finishes at once.
        if (isNetworkAvailable && configurator.geoservice.active) {
            restServiceImpl.performGeoService(object : OperationResult<ResponseBody> {
                override fun onSuccess(objects: ResponseBody, otherParam: Any?) {

                    // string() consumes the body, so it can be read only once; the comparison is
                    // exact, so "it" or "IT" with a trailing newline both end up as "other".
                    if (objects.string() == "IT")
                        User.getInstance().setLocation("IT")
                    else
                        User.getInstance().setLocation("other")

                    showConfiguratorLoading(configurator.androidCheckForUpdate, configurator.androidCheckForOsSupport)
                }

                // A failed lookup still finishes loading, defaulting the location to "other", so
                // the view gets configuratorLoading on every path after a configurator success.
                override fun onFailure(objects: GenericErrorResponse) {
                    User.getInstance().setLocation("other")
                    showConfiguratorLoading(configurator.androidCheckForUpdate, configurator.androidCheckForOsSupport)
                }
            })
        } else {
            showConfiguratorLoading(configurator.androidCheckForUpdate, configurator.androidCheckForOsSupport)
        }
    }

    private fun showConfiguratorLoading(androidCheckForUpdate: AndroidCheckForUpdate?, androidCheckForOsSupport: AndroidCheckForOsSupport?) {
        // Always reports true; the update and OS-support checks are passed through as they are,
        // including null.
        view?.configuratorLoading(true, androidCheckForUpdate, androidCheckForOsSupport)
    }

    /**
     * Refreshes the token, then all profiles, and only then reads the configuration; a profile
     * failure restarts from the token refresh.
     */
    private fun checkUser(restServiceImpl: RestServiceImpl, configurator: ConfiguratorResponse, isNetworkAvailable: Boolean) {

        User.getInstance().refreshToken(object : OperationResult<ResponseBody> {
            override fun onSuccess(objects: ResponseBody, otherParam: Any?) {
                User.getInstance().refreshAllProfiles(object : OperationResult<ArrayList<ProfileEntity>> {
                    override fun onSuccess(objects: ArrayList<ProfileEntity>, otherParam: Any?) {
                        readConfig(restServiceImpl, configurator, isNetworkAvailable)
                    }

                    override fun onFailure(objects: GenericErrorResponse) {
                        // retry the whole user refresh
                        checkUser(restServiceImpl, configurator, isNetworkAvailable)
                    }
                })
            }

            override fun onFailure(objects: GenericErrorResponse) {
                // error code -10000 continues with the configuration, any other error retries
                if (objects.errorCode == User.TOKEN_REQUEST_FAILURE) {
                    readConfig(restServiceImpl, configurator, isNetworkAvailable)
                } else {
                    checkUser(restServiceImpl, configurator, isNetworkAvailable)
                }
            }
        })

    }

    /**
     * Returns the shared companion value, not anything held by this instance.
     */
    override fun getComscore(): AnalyticsBanner? {
        return comscoreData
    }

}
