/*
 * Builds the local persistence layer: one Room database, DAOs read from it, and repositories that
 * wrap data sources. LocalRepositoryImpl combines the user, content, character and device
 * repositories into one entry point. Dagger resolves these providers by type, so declaration order
 * does not matter, and providesDeviceRepository is available to its consumer even though it is
 * written after it. The database and every repository are singletons, so all holders of a
 * repository share the same object.
 */
package it.rai.digital.yoyo.dagger

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import it.rai.digital.yoyo.data.local.dao.CharacterDao
import it.rai.digital.yoyo.data.local.dao.ContentDao
import it.rai.digital.yoyo.data.local.dao.UserDao
import it.rai.digital.yoyo.data.local.datasource.CharacterDataSource
import it.rai.digital.yoyo.data.local.datasource.ContentDataSource
import it.rai.digital.yoyo.data.local.datasource.DeviceDataSource
import it.rai.digital.yoyo.data.local.datasource.UserDataSource
import it.rai.digital.yoyo.data.local.db.RaiYoyoDatabase
import it.rai.digital.yoyo.data.local.repositories.CharactersRepository
import it.rai.digital.yoyo.data.local.repositories.CharactersRepositoryImpl
import it.rai.digital.yoyo.data.local.repositories.ContentRepository
import it.rai.digital.yoyo.data.local.repositories.ContentRepositoryImpl
import it.rai.digital.yoyo.data.local.repositories.DeviceRepository
import it.rai.digital.yoyo.data.local.repositories.DeviceRepositoryImpl
import it.rai.digital.yoyo.data.local.repositories.LocalRepository
import it.rai.digital.yoyo.data.local.repositories.LocalRepositoryImpl
import it.rai.digital.yoyo.data.local.repositories.UserRepository
import it.rai.digital.yoyo.data.local.repositories.UserRepositoryImpl

import javax.inject.Singleton

@Module
class LocalModule {
    @Singleton
    @Provides
    fun providesRaiYoyoDatabase(context: Context): RaiYoyoDatabase {
        // Because the name is an absolute path, Room opens the file at that location under the
        // files directory rather than in its default databases directory.
        val path: String = context.getFilesDir().path
        return Room.databaseBuilder(context, RaiYoyoDatabase::class.java, "$path/raiyoyo.db")
                .build()
    }

    /**
     * DAO bindings are unscoped, so each request calls the accessor again, but always on the
     * single database instance.
     */
    @Provides
    fun providesUserDao(raiYoyoDatabase: RaiYoyoDatabase): UserDao {
        return raiYoyoDatabase.userDao()
    }

    @Provides
    fun providesContentDao(raiYoyoDatabase: RaiYoyoDatabase): ContentDao {
        return raiYoyoDatabase.contentDao()
    }

    @Provides
    fun providesCharactersDao(raiYoyoDatabase: RaiYoyoDatabase): CharacterDao {
        return raiYoyoDatabase.charastersDao()
    }

    /**
     * The data source comes from elsewhere in the graph; this module only wraps it in the
     * implementation type.
     */
    @Singleton
    @Provides
    fun providesContentRepository(contentDataSource: ContentDataSource): ContentRepository {
        return ContentRepositoryImpl(contentDataSource)
    }

    @Singleton
    @Provides
    fun providesUserRepository(userDataSource: UserDataSource): UserRepository {
        return UserRepositoryImpl(userDataSource)
    }

    @Singleton
    @Provides
    fun providesCharactersRepository(characterDataSource: CharacterDataSource): CharactersRepository {
        return CharactersRepositoryImpl(characterDataSource)
    }

    @Singleton
    @Provides
    fun providesLocalRepository(
            userRepository: UserRepository,
            contentRepository: ContentRepository,
            charactersRepository: CharactersRepository,
            deviceRepository: DeviceRepository): LocalRepository {
        return LocalRepositoryImpl(userRepository, contentRepository, charactersRepository, deviceRepository)
    }

    @Singleton
    @Provides
    fun providesDeviceRepository(deviceDataSource: DeviceDataSource): DeviceRepository {
        return DeviceRepositoryImpl(deviceDataSource)
    }
}
