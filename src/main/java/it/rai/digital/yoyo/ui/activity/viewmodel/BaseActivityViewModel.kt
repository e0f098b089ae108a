/*
 * Holds an optional ActivityComponent on a ViewModel; the JVM-renamed getter returns the same
 * nullable field for injection.
 */
package it.rai.digital.yoyo.ui.activity.viewmodel

import androidx.lifecycle.ViewModel

import it.rai.digital.yoyo.dagger.activityscope.ActivityComponent

class BaseActivityViewModel : ViewModel() {

    /**
     * Activity component to inject (method inject)
     */
    var activityComponent: ActivityComponent? = null
    @JvmName("activityComponentOf") fun getActivityComponent() = activityComponent

}
