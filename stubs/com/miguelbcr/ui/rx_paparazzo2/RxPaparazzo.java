// Stand-in for RxPaparazzo (com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo, the camera/gallery picker
// library): this is a stand-in. There is no camera here, so "taking a photo" copies the file named by
// the system property celebs.camera.photo into the app's internal storage; without a readable file the
// result is cancelled.
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;

import io.reactivex.Observable;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class RxPaparazzo {

    public static <T extends Fragment> SingleSelectionBuilder<T> single(T fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        return new SingleSelectionBuilder<>(fragment);
    }

    public static final class SingleSelectionBuilder<T extends Fragment> {
        private final T fragment;

        SingleSelectionBuilder(T fragment) {
            this.fragment = fragment;
        }

        /**
         * Does nothing in this stub, unlike RxPaparazzo, where it selects internal storage; the
         * copy below always lands in getFilesDir().
         */
        public SingleSelectionBuilder<T> useInternalStorage() {
            return this;
        }

        public Observable<Response<T, FileData>> usingCamera() {
            return Observable.fromCallable(new Callable<Response<T, FileData>>() {
                @Override
                public final Response<T, FileData> call() throws Exception {
                    String path = System.getProperty("celebs.camera.photo");
                    File photo = path == null ? null : new File(path);
                    if (photo == null || !photo.isFile() || !photo.canRead()) {
                        return new Response<>(fragment, Activity.RESULT_CANCELED, null);
                    }
                    File copy = new File(fragment.requireContext().getFilesDir(), "photo-" + System.currentTimeMillis() + ".jpg");
                    Files.copy(photo.toPath(), copy.toPath());
                    return new Response<>(fragment, Activity.RESULT_OK, new FileData(copy));
                }
            });
        }
    }
}
