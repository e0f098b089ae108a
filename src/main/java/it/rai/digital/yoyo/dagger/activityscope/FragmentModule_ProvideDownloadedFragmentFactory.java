/*
 * Supplies a DownloadedFragment by calling FragmentModule.provideDownloadedFragment on every
 * get(), with no other bindings.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.downloaded.DownloadedFragment;

public final class FragmentModule_ProvideDownloadedFragmentFactory implements Factory<DownloadedFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideDownloadedFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * No caching happens here; each call goes back to the module, which decides whether the fragment
   * is new or reused.
   */
  @Override
  public DownloadedFragment get() {
    return provideDownloadedFragment(module);
  }

  public static FragmentModule_ProvideDownloadedFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideDownloadedFragmentFactory(module);
  }

  /**
   * This can be used without a factory instance; a null result throws a NullPointerException with
   * the fixed message.
   */
  public static DownloadedFragment provideDownloadedFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideDownloadedFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
