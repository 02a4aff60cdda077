/*
 * Maps each service interface the app injects to one concrete implementation, which it builds from
 * dependencies the graph passes in: analytics, context, Retrofit, SharedPreferences and the match
 * DAO. Every provider method builds a new object on each call and the module keeps no state, so
 * sharing across injection sites depends on how callers reuse the results. The EventLogger made
 * here is itself an input to both sticker senders, whose factories take a Provider<EventLogger>.
 */
package com.eldavia.celebs.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.eldavia.celebs.model.room.MatchDao;
import com.eldavia.celebs.model.service.CelebRecognizer;
import com.eldavia.celebs.model.service.ClarifaiServiceImplem;
import com.eldavia.celebs.model.service.EventLogger;
import com.eldavia.celebs.model.service.FirebaseEventLogger;
import com.eldavia.celebs.model.service.FirstLaunchPreferenceStore;
import com.eldavia.celebs.model.service.FirstLaunchStore;
import com.eldavia.celebs.model.service.ImageSearchServiceImplem;
import com.eldavia.celebs.model.service.InstagramStickerSender;
import com.eldavia.celebs.model.service.MatchRepository;
import com.eldavia.celebs.model.service.PictureSearcher;
import com.eldavia.celebs.model.service.RoomMatchRepository;
import com.eldavia.celebs.model.service.SnapKitStickerSender;
import com.eldavia.celebs.model.service.SnapStickerSender;
import com.eldavia.celebs.model.service.StickerSender;
import com.eldavia.celebs.model.service.StickerShareService;
import com.eldavia.celebs.model.service.ViewImageExporter;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Module providing services
 */
@Module
public final class ServicesModule {

    /**
     * Wraps the FirebaseAnalytics instance in a FirebaseEventLogger, the only EventLogger
     * implementation this module offers.
     */
    @Provides
    public EventLogger provideEventLogger(@NonNull FirebaseAnalytics analytics) {
        return new FirebaseEventLogger(analytics);
    }

    /**
     * Callers asking for SnapStickerSender receive a SnapKitStickerSender sharing the injected
     * EventLogger.
     */
    @Provides
    public SnapStickerSender provideSnapStickerSender(
            @NonNull Context context,
            @NonNull EventLogger analytics
    ) {
        return new SnapKitStickerSender(context, analytics);
    }

    /**
     * Builds an InstagramStickerSender from the same inputs as the Snap sender: a context plus an
     * EventLogger.
     */
    @Provides
    public StickerSender provideStickerSender(
            @NonNull Context context,
            @NonNull EventLogger analytics
    ) {
        return new InstagramStickerSender(context, analytics);
    }

    @Provides
    public PictureSearcher provideImageSearchService(@NonNull Retrofit retrofit) {
        return new ImageSearchServiceImplem(retrofit);
    }

    @Provides
    public ViewImageExporter provideViewImageExporter(@NonNull Context context) {
        return new StickerShareService(context);
    }

    @Provides
    public FirstLaunchStore provideFirstLaunchStore(@NonNull SharedPreferences sharedPreferences) {
        return new FirstLaunchPreferenceStore(sharedPreferences);
    }

    /**
     * Like provideImageSearchService, this builds its service from the injected Retrofit rather
     * than creating an HTTP client itself.
     */
    @Provides
    public CelebRecognizer provideClarifaiService(@NonNull Retrofit retrofit) {
        return new ClarifaiServiceImplem(retrofit);
    }

    @Provides
    public MatchRepository provideMatchService(@NonNull MatchDao matchDao) {
        return new RoomMatchRepository(matchDao);
    }
}
