/*
 * The three states that choose InfoActivity's layout and next screen.
 */
package it.rai.digital.yoyo.ui.activity.infoactivity

enum class States { MIGRATED, LEGACY, NEW }
