/*
 * Hands a sticker file, and optionally a background file, to Instagram's story composer.
 * sendSticker returns a lazy Completable. On subscription it turns each file into a content URI
 * from this app's FileProvider and grants Instagram's package read access to each. It then starts
 * the ADD_TO_STORY intent through startActivityIfResolvable. A file outside the paths the
 * FileProvider exposes makes getUriForFile throw IllegalArgumentException, which reaches the
 * subscriber as onError.
 */
package com.eldavia.celebs.model.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.eldavia.celebs.util.IntentExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shares the sticker to Instagram Stories through its ADD_TO_STORY intent. The button tap is
 * logged by the caller, not here.
 */
public final class InstagramStickerSender implements StickerSender {

    private final Context context;

    private final EventLogger eventLogger;

    public InstagramStickerSender(Context context, EventLogger eventLogger) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(eventLogger, "eventLogger");
        this.context = context;
        this.eventLogger = eventLogger;
    }

    // Runs on the subscribing thread (the main thread in ShareViewModel) because it starts an
    // activity; without Instagram installed nothing resolves and it completes without sending.
    @Override
    public Completable sendSticker(final File stickerFile, final File backgroundFile) {
        Intrinsics.checkParameterIsNotNull(stickerFile, "stickerFile");
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                // Must equal the authority of the app's FileProvider, otherwise getUriForFile
                // fails for every file.
                String authority = context.getPackageName() + ".fileprovider";
                Uri stickerUri = FileProvider.getUriForFile(context, authority, stickerFile);
                Intent intent = new Intent("com.instagram.share.ADD_TO_STORY");
                if (backgroundFile != null) {
                    Uri backgroundUri = FileProvider.getUriForFile(context, authority, backgroundFile);
                    // The background goes in as the intent's data with a PNG type. Without a
                    // background only the type is set, and the sticker is sent alone.
                    intent.setDataAndType(backgroundUri, "image/png");
                    context.grantUriPermission("com.instagram.android", backgroundUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    intent.setType("image/png");
                }
                intent.putExtra("interactive_asset_uri", stickerUri);
                // NEW_TASK is needed because the injected context may not be an Activity, and
                // starting an activity from a non-activity context requires it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                // The read flag on an intent covers its data URI but not a URI placed in an extra,
                // so the sticker URI needs this explicit grant.
                context.grantUriPermission("com.instagram.android", stickerUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                IntentExtensionsKt.startActivityIfResolvable(context, intent);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026ivityIfResolvable(intent)\n    }");
        return completable;
    }
}
