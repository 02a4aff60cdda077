/*
 * Supplies FirstLaunchStore instances by resolving SharedPreferences and passing them to
 * ServicesModule.provideFirstLaunchStore, which returns a FirstLaunchPreferenceStore. It links the
 * two modules: PreferencesFactory can supply the SharedPreferences it reads from
 * PreferencesModule, while construction of the store goes through ServicesModule.
 */
package com.eldavia.celebs.di.module;

import android.content.SharedPreferences;

import com.eldavia.celebs.model.service.FirstLaunchStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesServiceFactory implements Factory<FirstLaunchStore> {
  private final ServicesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesServiceFactory(ServicesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FirstLaunchStore get() {
    return provideFirstLaunchStore(module, preferencesProvider.get());
  }

  public static PreferencesServiceFactory create(ServicesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesServiceFactory(module, preferencesProvider);
  }

  public static FirstLaunchStore provideFirstLaunchStore(ServicesModule instance,
      SharedPreferences sharedPreferences) {
    // Null results throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideFirstLaunchStore(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
