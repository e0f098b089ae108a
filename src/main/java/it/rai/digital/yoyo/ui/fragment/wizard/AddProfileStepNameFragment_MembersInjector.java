/*
 * Injects an AddProfileStepNameFragment with the avatar-step and age-step fragments from two
 * Dagger providers. The injectors of both those fragments ask for an AddProfileStepNameFragment
 * themselves, so these classes refer to one another in a cycle. Holding Provider fields means
 * neither side is obtained when the injector is built, only when injectMembers calls get.
 */
package it.rai.digital.yoyo.ui.fragment.wizard;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddProfileStepNameFragment_MembersInjector implements MembersInjector<AddProfileStepNameFragment> {
  private final Provider<AddProfileStepAvatarFragment> addProfileStepAvatarFragmentProvider;

  private final Provider<AddProfileStepAgeFragment> addProfileStepAgeFragmentProvider;

  public AddProfileStepNameFragment_MembersInjector(
      Provider<AddProfileStepAvatarFragment> addProfileStepAvatarFragmentProvider,
      Provider<AddProfileStepAgeFragment> addProfileStepAgeFragmentProvider) {
    this.addProfileStepAvatarFragmentProvider = addProfileStepAvatarFragmentProvider;
    this.addProfileStepAgeFragmentProvider = addProfileStepAgeFragmentProvider;
  }

  public static MembersInjector<AddProfileStepNameFragment> create(
      Provider<AddProfileStepAvatarFragment> addProfileStepAvatarFragmentProvider,
      Provider<AddProfileStepAgeFragment> addProfileStepAgeFragmentProvider) {
    return new AddProfileStepNameFragment_MembersInjector(addProfileStepAvatarFragmentProvider, addProfileStepAgeFragmentProvider);
  }

  @Override
  public void injectMembers(AddProfileStepNameFragment instance) {
    // Avatar step first, then age step. If the first get throws, neither field is assigned by this
    // call.
    injectAddProfileStepAvatarFragment(instance, addProfileStepAvatarFragmentProvider.get());
    injectAddProfileStepAgeFragment(instance, addProfileStepAgeFragmentProvider.get());
  }

  // Static, so a caller can set this one field without going through a provider.
  public static void injectAddProfileStepAvatarFragment(AddProfileStepNameFragment instance,
      AddProfileStepAvatarFragment addProfileStepAvatarFragment) {
    instance.addProfileStepAvatarFragment = addProfileStepAvatarFragment;
  }

  public static void injectAddProfileStepAgeFragment(AddProfileStepNameFragment instance,
      AddProfileStepAgeFragment addProfileStepAgeFragment) {
    instance.addProfileStepAgeFragment = addProfileStepAgeFragment;
  }
}
