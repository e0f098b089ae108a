/*
 * Callback interface that reports a finished migration together with its resulting States value.
 */
package it.rai.digital.yoyo.utils

import it.rai.digital.yoyo.ui.activity.infoactivity.States

interface MigrationListener {
    fun completed(state: States)
}
