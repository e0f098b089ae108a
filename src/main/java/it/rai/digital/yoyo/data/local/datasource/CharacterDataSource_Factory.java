/*
 * Dagger factory for CharacterDataSource. get() builds a fresh instance through the no-argument
 * constructor, then asks the provider for a CharacterDao and stores it, so each call returns a new
 * object and the DAO is requested only at that moment, not when the factory is created.
 */
package it.rai.digital.yoyo.data.local.datasource;

import dagger.internal.Factory;

import it.rai.digital.yoyo.data.local.dao.CharacterDao;

import javax.inject.Provider;

public final class CharacterDataSource_Factory implements Factory<CharacterDataSource> {
  private final Provider<CharacterDao> charactersDaoProvider;

  public CharacterDataSource_Factory(Provider<CharacterDao> charactersDaoProvider) {
    this.charactersDaoProvider = charactersDaoProvider;
  }

  @Override
  public CharacterDataSource get() {
    CharacterDataSource instance = newInstance();
    // The public lateinit field is set here in place of a members injector.
    instance.charactersDao = charactersDaoProvider.get();
    return instance;
  }

  public static CharacterDataSource_Factory create(Provider<CharacterDao> charactersDaoProvider) {
    return new CharacterDataSource_Factory(charactersDaoProvider);
  }

  public static CharacterDataSource newInstance() {
    return new CharacterDataSource();
  }
}
