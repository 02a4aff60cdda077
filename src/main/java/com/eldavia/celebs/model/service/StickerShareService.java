/*
 * Turns a sticker View into a shareable file in three steps, each taking the previous step's
 * output type. captureView draws the view into a bitmap on the main thread. compressBitmap writes
 * that bitmap to a file on the IO scheduler through StickerFiles. saveFile then opens a system
 * share chooser for the file. Each step returns a cached Rx source, so nothing runs until someone
 * subscribes, and later subscriptions reuse the first result. All three steps use the context
 * given to the constructor for resources, file storage, the file provider and starting activities.
 */
package com.eldavia.celebs.model.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.snapchat.kit.sdk.util.SnapUtils;
import com.eldavia.celebs.R;
import com.eldavia.celebs.util.IntentExtensionsKt;
import com.eldavia.celebs.util2.StickerFiles;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class StickerShareService implements ViewImageExporter {

    private final Context context;

    public StickerShareService(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    // Returns a Single with a Bitmap from a View
    @Override
    public Single<Bitmap> captureView(final View sticker) {
        Intrinsics.checkParameterIsNotNull(sticker, "sticker");
        // Draws on the main thread, which owns the view. Because of cache(), later subscribers get
        // the same bitmap or error without drawing the view again.
        Single<Bitmap> single = Single.fromCallable(new Callable<Bitmap>() {
         @Override
         public final Bitmap call() {
            // The bitmap takes the view's laid-out size. A view that has not been laid out has a
            // width or height of 0, so createBitmap throws and subscribers receive an error.
            Bitmap bitmap = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(),  Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The canvas is filled with the app's transparent color resource before the view draws
            // over it, and ARGB_8888 keeps the alpha channel.
            canvas.drawColor(ContextCompat.getColor(context, R.color.transparent));
            sticker.draw(canvas);
            return bitmap;
         }
      }).subscribeOn(AndroidSchedulers.mainThread()).cache();
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026rs.mainThread()).cache()");
        return single;
    }

    @Override
    public Single<File> compressBitmap(final Bitmap bitmap, final Bitmap.CompressFormat format) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        Intrinsics.checkParameterIsNotNull(format, "format");
        Single<File> single = Single.fromCallable(new Callable<File>() {
         @Override
         public final File call() throws IOException {
            // An IOException from writing the file reaches subscribers as an error. Because of
            // cache(), resubscribing to the same Single gets that error again without writing.
            return StickerFiles.INSTANCE.saveBitmap(context, bitmap, format);
         }
      }).subscribeOn(Schedulers.io()).cache();
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026(Schedulers.io()).cache()");
        return single;
    }

    @Override
    public Completable saveFile(final File stickerFile) {
        Intrinsics.checkParameterIsNotNull(stickerFile, "stickerFile");
        // Runs on the main thread. Because of cache(), a second subscriber does not open the
        // chooser again.
        Completable completable = Completable.fromAction(new Action() {
         @Override
         public final void run() {
            // The file is shared as a content URI from SnapUtils' file provider helper, not as a
            // file path, so other apps can read it only once granted.
            Uri photoUri = SnapUtils.getFileProviderUri(context, stickerFile);
            Intent shareIntent = (new Intent(Intent.ACTION_SEND)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, photoUri);
            // Read permission goes to every app that can handle the send intent, since the chooser
            // target is unknown until the user picks one. With no matching apps the loop does
            // nothing.
            for (ResolveInfo info : context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
               String packageName = info.activityInfo.packageName;
               context.grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            Intent chooser = Intent.createChooser(shareIntent, null);
            // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that is not an
            // activity.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intrinsics.checkExpressionValueIsNotNull(chooser, "chooser");
            IntentExtensionsKt.startActivityIfResolvable(context, chooser);
         }
      }).subscribeOn(AndroidSchedulers.mainThread()).cache();
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026ers.mainThread()).cache()");
        return completable;
    }
}
