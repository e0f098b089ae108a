/*
 * Filters a character list against a fetched black list and hands the result to the wrapped
 * callback. With all set, every character is kept and matching ones are marked BLOCKED. Otherwise
 * matching characters are first removed, then the marking runs on the rest.
 */
package it.rai.digital.yoyo.core

import android.util.Log
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.data.remote.model.response.CharactersItem
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GetBlackListResponse
import it.rai.digital.yoyo.data.remote.model.response.UIType
import it.rai.digital.yoyo.utils.stringValue

class CharactersFilterCallback (
    private val all: Boolean,
    private val characters: List<CharactersItem>,
    private val operationResult: OperationResult<List<CharactersItem>>
): OperationResult<List<GetBlackListResponse>> {

    override fun onSuccess(objects: List<GetBlackListResponse>, otherParam: Any?) {

        Log.i("BLACKLIST", objects.toString())

        val blackList1 = objects.associateBy { it.uname }
        val blackList2 = objects.associateBy { it.programIds }
        // Only key presence in this merged map is checked below, so it does not matter which entry
        // wins when a uname equals a programIds value.
        val blackList = blackList1 + blackList2

        // Drop characters whose id or program ids appear in the black list
        val set = if (all) characters else characters.filter { item ->
            !objects.any { "${it.id}" == item.id }
        }.filter {
            // The same set-id string is matched here against programIds and unames, and again
            // below against the map keys.
            val programIds = it.sets?.stringValue {
                it?.id ?: ""
            }
            !objects.any {
                it.programIds == programIds || programIds?.contains(it.uname) == true
            }
        }

        set.forEach {
            if (blackList.containsKey(it.id) || blackList.containsKey(it.sets?.stringValue { i -> i?.id ?: "" })) it.uiType = UIType.BLOCKED
        }
        operationResult.onSuccess(set)
    }

    override fun onFailure(objects: GenericErrorResponse) {
        Log.i("BLACKLIST", objects.toString())
        // A black-list error still reports success, with the unfiltered list, so the characters
        // stay visible.
        operationResult.onSuccess(characters)
    }
}
