/*
 * Starts the app once per process. It records this Application as a static singleton, configures
 * Fresco's image pipeline, then builds the Dagger AppComponent from an AppModule wrapping this
 * instance. Both the singleton and the component are set only in onCreate, so getInstance and
 * getAppComponent throw UninitializedPropertyAccessException if called before onCreate has run.
 */
package com.eldavia.celebs;

import android.app.Application;

import com.eldavia.celebs.di.component.AppComponent;
import com.eldavia.celebs.di.component.DaggerAppComponent;
import com.eldavia.celebs.di.module.AppModule;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Application: builds the AppComponent once and keeps itself reachable through
 * Companion.getInstance() for the view models' field injection.
 */
public final class Celebs extends Application {
    /**
     * Static holder that plays the role of a Kotlin companion object; its getInstance is the only
     * read of the instance field.
     */
    public static final Companion Companion = new Companion();

    private static Celebs instance;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before Fresco and Dagger are set up, so getInstance already works while the
        // component is being built and once onCreate returns.
        instance = this;
        // Java memory chunks and no native code, so images also decode where the native
        // imagepipeline library cannot load.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build();
        // Fresco must be initialized before any Fresco view is inflated, so this stays in onCreate
        // ahead of any UI.
        Fresco.initialize(this, config, null, false);
        AppComponent component = DaggerAppComponent.builder().setAppModule(new AppModule(this)).build();
        // Throws if the generated builder returned null, so appComponent is never stored as null.
        Intrinsics.checkExpressionValueIsNotNull(component, "DaggerAppComponent.build…ule(this))\n            .build()");
        this.appComponent = component;
    }

    public final AppComponent getAppComponent() {
        AppComponent component = this.appComponent;
        // Null here means onCreate has not run yet; the Kotlin helper throws, and the following
        // throw null is never reached.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appComponent");
            throw null;
        }
        return component;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Celebs getInstance() {
            Celebs celebs = Celebs.instance;
            if (celebs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            return celebs;
        }
    }
}
