/*
 * Single access point that hands out the content, user, character and device repositories.
 */
package it.rai.digital.yoyo.data.local.repositories

interface LocalRepository {

    fun contentRepository(): ContentRepository

    fun userRepository(): UserRepository

    fun characterRepository(): CharactersRepository

    fun deviceRepository(): DeviceRepository
}
