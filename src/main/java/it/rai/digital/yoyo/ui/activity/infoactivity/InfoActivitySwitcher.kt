package it.rai.digital.yoyo.ui.activity.infoactivity

import it.rai.digital.yoyo.R

/**
 * Maps each state to its tutorial layout; adding a state needs a branch here.
 */
fun States.getLayout(): Int = when (this) {
    States.MIGRATED -> R.layout.activity_tutorial_recovered
    States.LEGACY -> R.layout.activity_tutorial_unrecovered
    States.NEW -> R.layout.activity_tutorial_unregistered
}
