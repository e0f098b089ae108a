/*
 * Supplies a TimerFragment by calling FragmentModule.provideTimerFragment on every get(), with no
 * other inputs.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.timer.TimerFragment;

public final class FragmentModule_ProvideTimerFragmentFactory implements Factory<TimerFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideTimerFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * Nothing is stored between calls, so whether the fragment is new or reused is decided by the
   * module or by scoping.
   */
  @Override
  public TimerFragment get() {
    return provideTimerFragment(module);
  }

  public static FragmentModule_ProvideTimerFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideTimerFragmentFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException with the fixed message.
   */
  public static TimerFragment provideTimerFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideTimerFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
