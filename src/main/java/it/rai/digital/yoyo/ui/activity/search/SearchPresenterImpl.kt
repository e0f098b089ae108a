/*
 * Loads the profile's characters for the search screen. It holds the attached view, turns loading
 * on, maps the returned items to CharacterEntity, and reports either the list or a fixed error
 * toast. It then turns loading off in both cases. Every callback goes through view?., so replies
 * after detachView are ignored.
 */
package it.rai.digital.yoyo.ui.activity.search

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.getCharacterByProfile
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.CharactersItem
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.domainmodel.mapper.CharactersMapper

class SearchPresenterImpl: SearchContract.Presenter {

    var view: SearchContract.View? = null

    override fun attachView(view: SearchContract.View) {
        this.view = view
    }

    override fun detachView(view: SearchContract.View) {
        this.view = null
    }

    /* INHERITED METHODS */

    override fun retrieveSearchElements(restServiceImpl: RestServiceImpl, isNetworkAvailable:Boolean){
        // Loading is shown before the request, so the view must already be attached.
        view?.setProgressLoading(true)
        User.getInstance().getCharacterByProfile(object : OperationResult<List<CharactersItem>> {
            override fun onSuccess(objects: List<CharactersItem>, otherParam: Any?) {
                // Results are delivered before loading is switched off, so the list becomes
                // visible already filled.
                val result = CharactersMapper.getInstance().transformList(objects)
                view?.searchElementResult(result)
                view?.setProgressLoading(false)
            }

            override fun onFailure(objects: GenericErrorResponse) {
                // The failure body is not shown; the user sees one fixed message.
                view?.showToast("Errore nel caricamento dei dati")
                view?.setProgressLoading(false)
            }

        }, true)
    }
}
