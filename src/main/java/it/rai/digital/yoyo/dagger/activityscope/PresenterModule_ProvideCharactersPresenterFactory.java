/*
 * Provides CharactersContract.Presenter on demand by calling the module's
 * provideCharactersPresenter and failing fast when it yields null.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.characters.CharactersContract;

public final class PresenterModule_ProvideCharactersPresenterFactory implements Factory<CharactersContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideCharactersPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public CharactersContract.Presenter get() {
    // Delegates to the static method so both entry points share one null check.
    return provideCharactersPresenter(module);
  }

  public static PresenterModule_ProvideCharactersPresenterFactory create(PresenterModule module) {
    // Equivalent to the constructor; gives callers a factory bound to this module.
    return new PresenterModule_ProvideCharactersPresenterFactory(module);
  }

  public static CharactersContract.Presenter provideCharactersPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideCharactersPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
