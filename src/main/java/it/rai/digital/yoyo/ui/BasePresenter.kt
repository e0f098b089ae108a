package it.rai.digital.yoyo.ui

/**
 * Contract for a presenter tied to one view type V, which callers attach and detach.
 */
interface BasePresenter<V : BaseView> {

    fun attachView(view: V)

    fun detachView(view: V)
}
