/*
 * Runs the recognition pipeline for a captured photo and reports the outcome through live data.
 * uploadImage publishes the photo's file URI and asks the injected recognizer for a CelebInfo. It
 * pairs that info with a picture from the picture searcher, turns the pair into a Match with
 * CelebMatchMapper, and stores the Match through the match repository. On success the saved Match
 * goes into the loading-state event as its payload, and a failure anywhere in the chain goes to
 * handleError. The app component fills in the three services during construction, and their
 * getters throw if one is still null.
 */
package com.eldavia.celebs.ui.loading;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.eldavia.celebs.Celebs;
import com.eldavia.celebs.base.BaseViewModel;
import com.eldavia.celebs.model.celeb.CelebInfo;
import com.eldavia.celebs.model.match.Match;
import com.eldavia.celebs.livedata.SingleLiveEvent;
import com.eldavia.celebs.model.service.CelebRecognizer;
import com.eldavia.celebs.model.service.MatchRepository;
import com.eldavia.celebs.model.service.PictureSearcher;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.rxkotlin.SubscribersKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingViewModel extends BaseViewModel {
    /**
     * Filled in by LoadingViewModel_MembersInjector and read through null-checking getters or
     * through checks like the one in uploadImage.
     */
    public CelebRecognizer clarifaiService;
    public PictureSearcher imageSearchService;
    public MatchRepository roomMatchService;

    /**
     * Its payload, not its Boolean, carries the saved Match that LoadingFragment navigates with.
     */
    private final SingleLiveEvent<Boolean> loadingState = new SingleLiveEvent<>();
    private final MutableLiveData<String> imageUri = new MutableLiveData<>();

    public final void uploadImage(File imageFile) {
        Intrinsics.checkParameterIsNotNull(imageFile, "file");
        Uri fileUri = Uri.fromFile(imageFile);
        Intrinsics.checkExpressionValueIsNotNull(fileUri, "Uri.fromFile(this)");
        final String imageUri = fileUri.toString();
        Intrinsics.checkExpressionValueIsNotNull(imageUri, "file.toUri().toString()");
        // postValue hands the value to observers on the main thread later, so it works from
        // whichever thread calls uploadImage.
        this.getImageUri().postValue(imageUri);
        CelebRecognizer celebRecognizer = this.clarifaiService;
        if (celebRecognizer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clarifaiService");
            throw null;
        }
        final Single matchSingle = celebRecognizer.recognize(imageFile).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                return zipWithPicture((CelebInfo) o);
            }

            public final Single zipWithPicture(CelebInfo info) {
                Intrinsics.checkParameterIsNotNull(info, "info");
                Singles singles = Singles.INSTANCE;
                Single infoSingle = Single.just(info);
                Intrinsics.checkExpressionValueIsNotNull(infoSingle, "Single.just(info)");
                // The zip emits Pair(info, picture) only when both Singles succeed, so a failed
                // picture search fails the whole chain.
                return singles.zip(infoSingle, LoadingViewModel.this.getImageSearchService().searchPictures(info));
            }
        }).map(new CelebMatchMapper(imageUri)).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                return saveMatch((Match) o);
            }

            public final Single saveMatch(Match it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The repository's Single supplies the Match that the success handler receives.
                return LoadingViewModel.this.getRoomMatchService().saveMatch(it);
            }
        }).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(matchSingle, "clarifaiService.getCeleb…dSchedulers.mainThread())");
        final class SuccessHandler extends Lambda implements Function1 {
            public final void onSuccess(Match match) {
                // The match passed here is what the fragment's observer later reads back through
                // getPayload.
                getLoadingState().setValueWithKey(true, match);
            }

            @Override
            public Object invoke(Object o) {
                onSuccess((Match) o);
                return Unit.INSTANCE;
            }

            SuccessHandler() {
                super(1);
            }
        }
        final class ErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                LoadingViewModel.this.handleError(it);
            }

            ErrorHandler() {
                super(1);
            }
        }
        // No subscribeOn is applied here, only observeOn, so both handlers run on the main thread.
        // The subscription is kept in the view model's composite disposable.
        DisposableKt.addTo(SubscribersKt.subscribeBy(matchSingle, new ErrorHandler(), new SuccessHandler()), getCompositeDisposable());
    }

    public final PictureSearcher getImageSearchService() {
        PictureSearcher pictureSearcher = this.imageSearchService;
        if (pictureSearcher != null) {
            return pictureSearcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageSearchService");
        throw null;
    }

    public final SingleLiveEvent<Boolean> getLoadingState() {
        return this.loadingState;
    }

    public final MatchRepository getRoomMatchService() {
        MatchRepository matchRepository = this.roomMatchService;
        if (matchRepository != null) {
            return matchRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("roomMatchService");
        throw null;
    }

    {
        // Runs at construction, after the field initializers above, so the services are set before
        // any method of the instance can be called.
        Celebs.Companion.getInstance().getAppComponent().injectLoading(this);
    }

    public final MutableLiveData<String> getImageUri() {
        return this.imageUri;
    }
}
