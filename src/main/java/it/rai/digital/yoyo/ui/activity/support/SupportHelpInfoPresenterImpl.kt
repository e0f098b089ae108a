/*
 * Resolves the URL for a help or privacy page by fetching the configurator on every call and
 * choosing a field by type code. Results go only to the currently attached view.
 */
package it.rai.digital.yoyo.ui.activity.support

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.ConfiguratorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.Item

class SupportHelpInfoPresenterImpl : SupportHelpInfoContract.Presenter{

    var view : SupportHelpInfoContract.View? = null

    override fun detachView(view: SupportHelpInfoContract.View) {
        this.view = null
    }

    override fun attachView(view: SupportHelpInfoContract.View) {
        this.view = view
    }

    override fun loadUrlWebView( restServiceImpl: RestServiceImpl, type : String ) {
        restServiceImpl.performConfigurator( object : OperationResult<ConfiguratorResponse> {
            override fun onSuccess(objects: ConfiguratorResponse, otherParam: Any?) {
                // The spinner is turned on only after the configurator answers; the WebViewClient
                // callbacks turn it off once a URL loads.
                view?.setLoading(true)

                when (type) {

                    SupportHelpInfoActivity.TYPE_REGISTRATION_HELP -> {
                        view?.resultUrlWebView("Help", objects.aiutoRegistrazioneUrlItem)
                    }
                    SupportHelpInfoActivity.TYPE_PRIVACY_AND_COOKIE -> {
                        // A null URL becomes "", which is still handed to the WebView.
                        view?.resultUrlWebView("Privacy Policy", objects.privacyPolicyUrlItem ?: "" )
                    }
                    SupportHelpInfoActivity.TYPE_PRIVACY_MINORE -> {
                        view?.resultUrlWebView("Privacy Policy", objects.privacyPolicyMinoreUrlItem ?: "" )
                    }
                    SupportHelpInfoActivity.TYPE_PRIVACY_PERSONALIZZAZIONE -> {
                        view?.resultUrlWebView("Privacy Policy", objects.privacyPolicyPersonalizzazioneUrlItem ?: "" )
                    }
                    else -> {
                        // Only the first settings group is searched, by exact label, and the first
                        // match wins; an empty settingsItems list makes [0] throw, and no match
                        // means no URL is loaded.
                        for(item : Item in objects.settingsItems[0].items) {
                            if(item.label == type) {
                                view?.resultUrlWebView(item.label, item.url)
                                break
                            }
                        }
                    }
                }
            }

            override fun onFailure(objects: GenericErrorResponse) {
                view?.failureRetrieveUrlWebView()
            }
        }
        )
    }
}
