/*
 * A function object that builds a new RestServiceImpl around the given ApiService each time it is
 * invoked.
 */
package it.rai.digital.yoyo.data.remote

object RestServiceImplFactory : (ApiService) -> RestServiceImpl {
    override fun invoke(restService: ApiService): RestServiceImpl {
        return RestServiceImpl(restService)
    }
}
