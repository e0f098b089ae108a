/*
 * Creates DeviceDataSource objects for Dagger. Each get() constructs one with no arguments and
 * assigns the SharedPreferences taken from the provider at that call. An object made through
 * newInstance alone still has sharedPreferences unset.
 */
package it.rai.digital.yoyo.data.local.datasource;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDataSource_Factory implements Factory<DeviceDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeviceDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeviceDataSource get() {
    DeviceDataSource instance = newInstance();
    // The public lateinit field is set here in place of a members injector.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    return instance;
  }

  public static DeviceDataSource_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeviceDataSource_Factory(sharedPreferencesProvider);
  }

  public static DeviceDataSource newInstance() {
    return new DeviceDataSource();
  }
}
