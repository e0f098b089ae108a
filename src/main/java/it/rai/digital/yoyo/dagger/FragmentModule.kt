/*
 * Empty Dagger module listed in the component; it contributes no bindings.
 */
package it.rai.digital.yoyo.dagger

import dagger.Module

@Module
class FragmentModule
