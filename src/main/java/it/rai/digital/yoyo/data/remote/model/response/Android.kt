/*
 * Carries four boolean flags: active, page, mw_vod and mw_live.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class Android(val active: Boolean,
                   val page: Boolean,
                   val mw_vod: Boolean,
                   val mw_live: Boolean)
