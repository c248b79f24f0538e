/*
 * Sets the castController and channelsRepository fields on a RemoteControlActivity from two
 * providers. injectMembers reads each provider once per call and assigns castController first
 * through the static helpers. The helpers can also be called on their own when the values are
 * already in hand, and create() builds the injector from the two providers.
 */
package iq.almanasa.android.utils.casting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import iq.almanasa.android.data.repository.ChannelsRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RemoteControlActivity_MembersInjector implements MembersInjector<RemoteControlActivity> {
  private final Provider<CastController> castControllerProvider;

  private final Provider<ChannelsRepository> channelsRepositoryProvider;

  public RemoteControlActivity_MembersInjector(Provider<CastController> castControllerProvider,
      Provider<ChannelsRepository> channelsRepositoryProvider) {
    this.castControllerProvider = castControllerProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
  }

  public static MembersInjector<RemoteControlActivity> create(
      Provider<CastController> castControllerProvider,
      Provider<ChannelsRepository> channelsRepositoryProvider) {
    return new RemoteControlActivity_MembersInjector(castControllerProvider, channelsRepositoryProvider);
  }

  @Override
  public void injectMembers(RemoteControlActivity instance) {
    // A fresh get() per injection means each activity receives whatever the provider's scoping
    // yields, shared or new.
    injectCastController(instance, castControllerProvider.get());
    injectChannelsRepository(instance, channelsRepositoryProvider.get());
  }

  @InjectedFieldSignature("iq.almanasa.android.utils.casting.RemoteControlActivity.castController")
  public static void injectCastController(RemoteControlActivity instance,
      CastController castController) {
    // A direct field write, so the field must be visible from this package; the annotation names
    // the exact field targeted.
    instance.castController = castController;
  }

  @InjectedFieldSignature("iq.almanasa.android.utils.casting.RemoteControlActivity.channelsRepository")
  public static void injectChannelsRepository(RemoteControlActivity instance,
      ChannelsRepository channelsRepository) {
    // A plain assignment with no null check, so the provider's value is stored exactly as
    // returned.
    instance.channelsRepository = channelsRepository;
  }
}
