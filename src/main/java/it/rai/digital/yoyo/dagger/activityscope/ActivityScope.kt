/*
 * Declares the custom scope that caches bindings per ActivityComponent instance.
 */
package it.rai.digital.yoyo.dagger.activityscope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
