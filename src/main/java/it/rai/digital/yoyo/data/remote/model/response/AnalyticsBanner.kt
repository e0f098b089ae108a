/*
 * Mutable, nullable banner fields; Serializable allows passing through Java serialization.
 */
package it.rai.digital.yoyo.data.remote.model.response

import java.io.Serializable

data class AnalyticsBanner(var policyVersionDate: String?, var title: String?, var message: String?, var moreInfoUrl: String?) : Serializable
