/*
 * Supplies a CharactersFragment by calling FragmentModule.provideCharactersFragment on every
 * get(), with no other dependencies.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.characters.CharactersFragment;

public final class FragmentModule_ProvideCharactersFragmentFactory implements Factory<CharactersFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideCharactersFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * No instance is kept here; whether consumers share one fragment depends on the module and the
   * component's scoping.
   */
  @Override
  public CharactersFragment get() {
    return provideCharactersFragment(module);
  }

  public static FragmentModule_ProvideCharactersFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideCharactersFragmentFactory(module);
  }

  /**
   * The static entry point rejects a null fragment with a NullPointerException carrying the fixed
   * message.
   */
  public static CharactersFragment provideCharactersFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideCharactersFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
