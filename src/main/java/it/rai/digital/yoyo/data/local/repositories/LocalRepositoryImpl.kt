/*
 * Holds the four repositories passed to its constructor and returns those same instances on every
 * call, so all callers share them and no new ones are built.
 */
package it.rai.digital.yoyo.data.local.repositories

internal class LocalRepositoryImpl(
    val userRepository: UserRepository,
    val contentRepository: ContentRepository,
    val charactersRepository: CharactersRepository,
    val deviceRepository: DeviceRepository,
) : LocalRepository {

    override fun contentRepository() = contentRepository

    override fun userRepository() = userRepository

    override fun characterRepository() = charactersRepository

    override fun deviceRepository() = deviceRepository
}
