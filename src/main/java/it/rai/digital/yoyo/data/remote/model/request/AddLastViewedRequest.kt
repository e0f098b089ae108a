/*
 * Pairs a dlpath and uname; dlpath is mutable after construction.
 */
package it.rai.digital.yoyo.data.remote.model.request

data class AddLastViewedRequest(var dlpath: String, val uname: String)
