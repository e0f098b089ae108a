package it.rai.digital.yoyo.ui

/**
 * Marker interface with no members that bounds BasePresenter's view type.
 */
interface BaseView
