package it.rai.digital.yoyo.common

/**
 * Base for companion objects of singletons whose constructor takes one argument. The first
 * getInstance call builds the instance; later calls return it and ignore their argument.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
