/*
 * Lazily created singleton that stores every cast state code it receives in
 * PlayerStatus.instance.castState, exposed to Java callers through instanceOf().
 */
package it.rai.digital.yoyo.ui.fragment.player

import com.google.android.gms.cast.framework.CastStateListener
import it.rai.digital.yoyo.observable.PlayerStatus

class ChromeCastStateListener private constructor() : CastStateListener {

    override fun onCastStateChanged(i: Int) {

        PlayerStatus.instance.castState = i

    }

    companion object {

        val instance: ChromeCastStateListener by lazy { Holder.INSTANCE }

        @JvmName("instanceOf") fun getInstance() = instance

    }

    private object Holder {

        val INSTANCE = ChromeCastStateListener()

    }
}
