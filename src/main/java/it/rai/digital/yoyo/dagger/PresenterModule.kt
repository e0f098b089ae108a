/*
 * Supplies the player screen's presenter behind its contract interface.
 */
package it.rai.digital.yoyo.dagger

import dagger.Module
import dagger.Provides
import dagger.Reusable

import it.rai.digital.yoyo.ui.fragment.player.PlayerContract
import it.rai.digital.yoyo.ui.fragment.player.PlayerPresenterImpl

@Module
class PresenterModule {
    @Provides
    @Reusable
    fun providePlayerPresenter(): PlayerContract.Presenter {
        return PlayerPresenterImpl()
    }
}
