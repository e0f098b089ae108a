/*
 * Wires an AddProfileStepAgeFragment to the name-step and step-4 wizard fragments and to the
 * add-profile wizard presenter, all taken from Dagger providers. injectMembers fetches the two
 * fragment objects first, then the presenter, and writes each into its field through the static
 * setters. AddProfileStepNameFragment's own injector takes an AddProfileStepAgeFragment provider
 * in return, so the two classes refer to each other. Whether the objects passed between them are
 * the same instances depends on how those bindings are scoped.
 */
package it.rai.digital.yoyo.ui.fragment.wizard;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddProfileStepAgeFragment_MembersInjector implements MembersInjector<AddProfileStepAgeFragment> {
  // Because a Provider is stored, the name-step fragment is obtained only at injection time, not
  // when this injector is built.
  private final Provider<AddProfileStepNameFragment> addProfileStepNameFragmentProvider;

  private final Provider<AddProfileStep4Fragment> addProfileStep4FragmentProvider;

  private final Provider<WizardAddProfileContract.Presenter> presenterProvider;

  public AddProfileStepAgeFragment_MembersInjector(
      Provider<AddProfileStepNameFragment> addProfileStepNameFragmentProvider,
      Provider<AddProfileStep4Fragment> addProfileStep4FragmentProvider,
      Provider<WizardAddProfileContract.Presenter> presenterProvider) {
    this.addProfileStepNameFragmentProvider = addProfileStepNameFragmentProvider;
    this.addProfileStep4FragmentProvider = addProfileStep4FragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddProfileStepAgeFragment> create(
      Provider<AddProfileStepNameFragment> addProfileStepNameFragmentProvider,
      Provider<AddProfileStep4Fragment> addProfileStep4FragmentProvider,
      Provider<WizardAddProfileContract.Presenter> presenterProvider) {
    return new AddProfileStepAgeFragment_MembersInjector(addProfileStepNameFragmentProvider, addProfileStep4FragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddProfileStepAgeFragment instance) {
    // The fragments are handed over as plain objects. This code neither adds them to a screen nor
    // shows them.
    injectAddProfileStepNameFragment(instance, addProfileStepNameFragmentProvider.get());
    injectAddProfileStep4Fragment(instance, addProfileStep4FragmentProvider.get());
    // The presenter is set last, so if either fragment provider throws, the presenter field is not
    // assigned by this call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAddProfileStepNameFragment(AddProfileStepAgeFragment instance,
      AddProfileStepNameFragment addProfileStepNameFragment) {
    instance.addProfileStepNameFragment = addProfileStepNameFragment;
  }

  public static void injectAddProfileStep4Fragment(AddProfileStepAgeFragment instance,
      AddProfileStep4Fragment addProfileStep4Fragment) {
    instance.addProfileStep4Fragment = addProfileStep4Fragment;
  }

  public static void injectPresenter(AddProfileStepAgeFragment instance,
      WizardAddProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
