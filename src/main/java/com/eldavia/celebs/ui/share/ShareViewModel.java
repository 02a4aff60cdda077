/*
 * Backs the share screen: it loads a match into observable state, turns button clicks into logged
 * one-shot actions, and renders, compresses and sends the sticker card. Each button handler logs
 * an analytics event and then emits a ShareAction that ShareFragment observes. For the share
 * actions, the fragment calls back into shareSticker with the card view. loadMatch and
 * shareSticker each subscribe an RxJava chain whose disposable joins getCompositeDisposable, and
 * errors from either go to handleError. The five service fields are public so the injector's
 * static methods can assign them.
 */
package com.eldavia.celebs.ui.share;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.eldavia.celebs.Celebs;
import com.eldavia.celebs.base.BaseViewModel;
import com.eldavia.celebs.analytics.ButtonName;
import com.eldavia.celebs.livedata.SingleLiveEvent;
import com.eldavia.celebs.livedata.viewmodel.HeroViewModel;
import com.eldavia.celebs.model.service.EventLogger;
import com.eldavia.celebs.model.service.MatchRepository;
import com.eldavia.celebs.model.service.SnapStickerSender;
import com.eldavia.celebs.model.service.StickerSender;
import com.eldavia.celebs.model.service.ViewImageExporter;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;

public final class ShareViewModel extends BaseViewModel {
    /**
     * These services are set by injection, not construction, so each stays null until assigned;
     * every handler below dereferences them without checks.
     */
    public StickerSender instagramService;
    public SnapStickerSender snapchatService;
    public ViewImageExporter stickerService;
    public MatchRepository roomMatchService;
    public EventLogger firebaseAnalyticsService;

    /**
     * actions carries one-shot UI commands, and state holds the current match posted by loadMatch.
     */
    private final SingleLiveEvent<ShareAction> actions = new SingleLiveEvent();
    private final MutableLiveData<HeroViewModel> state = new MutableLiveData();

    {
        // Runs on every construction, after the two field initializers above because Java runs
        // them in textual order, so injection sees actions and state already created.
        Celebs.Companion.getInstance().getAppComponent().injectShare(this);
    }

    public final SingleLiveEvent<ShareAction> getActions() {
        return this.actions;
    }

    public final SnapStickerSender getSnapchatService() {
        return this.snapchatService;
    }

    public final StickerSender getInstagramService() {
        return this.instagramService;
    }

    public final ViewImageExporter getStickerService() {
        return this.stickerService;
    }

    public final MutableLiveData<HeroViewModel> getState() {
        return this.state;
    }

    public final void onSnapchatClicked() {
        this.firebaseAnalyticsService.logEvent(ButtonName.SNAPCHAT_BUTTON);
        // Emits SHARE_SNAPCHAT, which ShareFragment answers by calling shareSticker with the
        // SNAPCHAT target; the analytics event is logged first.
        SingleLiveEvent.setValueWithKey$default(this.actions, ShareAction.SHARE_SNAPCHAT, null, 2, null);
    }

    public final void onInstagramClicked() {
        this.firebaseAnalyticsService.logEvent(ButtonName.INSTAGRAM_BUTTON);
        // Same pattern as onSnapchatClicked, leading to the INSTAGRAM_STORY target.
        SingleLiveEvent.setValueWithKey$default(this.actions, ShareAction.SHARE_INSTAGRAM, null, 2, null);
    }

    public final void onCloseClicked() {
        this.firebaseAnalyticsService.logEvent(ButtonName.CLOSE_BUTTON);
        // CLOSE makes ShareFragment pop its back stack.
        SingleLiveEvent.setValueWithKey$default(this.actions, ShareAction.CLOSE, null, 2, null);
    }

    public final void loadMatch(String id) {
        // Each loaded Match is mapped to a HeroViewModel and delivered on the main thread.
        Single matchSingle = this.roomMatchService.getMatchById(id)
                .map(MatchToStateMapper.INSTANCE)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Success posts the HeroViewModel to state and failure goes to handleError; adding the
        // subscription to the composite disposable ties its lifetime to that container.
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(matchSingle, new ShareViewModel.ErrorConsumer(), new ShareViewModel.MatchConsumer()), this.getCompositeDisposable());
    }

    // Renders the sticker view to a PNG file and hands it to the chosen target; without a target the file is only saved.
    public final void shareSticker(Point screenSize, View sticker, ShareTarget target) {
        // observeOn affects only later steps, so capture is subscribed on the calling thread, PNG
        // compression runs on the io scheduler, and sending or saving resumes on the main thread.
        io.reactivex.Completable sendCompletable = this.stickerService.captureView(sticker)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new Function() {
                    public final Single toCompressedBitmap(Bitmap bitmap) {
                        return ShareViewModel.this.getStickerService().compressBitmap(bitmap, Bitmap.CompressFormat.PNG);
                    }

                    @Override
                    public Object apply(Object value) {
                        return this.toCompressedBitmap((Bitmap) value);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMapCompletable(new Function<File, io.reactivex.CompletableSource>() {
                    @Override
                    public final io.reactivex.CompletableSource apply(File file) {
                        io.reactivex.Completable sendResult;
                        if (target == null) {
                            sendResult = ShareViewModel.this.getStickerService().saveFile(file);
                        } else {
                            switch (target) {
                                case SNAPCHAT:
                                    sendResult = SnapStickerSender.SnapStickerSenderDefaults.sendSticker(ShareViewModel.this.getSnapchatService(), screenSize,
                                            file, 0.0F, Uri.parse("https://app-links.example/store"), 4, null);
                                    break;
                                case INSTAGRAM_STORY:
                                    sendResult = StickerSender.StickerSenderDefaults.sendSticker(ShareViewModel.this.getInstagramService(), file, null, 2, null);
                                    break;
                                default:
                                    // Reached only for a ShareTarget constant not listed above;
                                    // both current constants are handled.
                                    throw new NoWhenBranchMatchedException();
                            }
                        }

                        return sendResult;
                    }
                });
        NoOpAction onComplete = NoOpAction.INSTANCE;
        // Completion needs no action; an error in capture, compression or sending reaches
        // StickerErrorConsumer, and the subscription is disposed with the composite.
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(sendCompletable, new ShareViewModel.StickerErrorConsumer(), onComplete), this.getCompositeDisposable());
    }

    /**
     * Routes errors from the sticker chain to handleError; the untyped invoke casts to Throwable
     * and returns Unit, as Function1 requires.
     */
    final class StickerErrorConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Throwable it) {
            ShareViewModel.this.handleError(it);
        }

        StickerErrorConsumer() {
            super(1);
        }
    }

    /**
     * Receives each mapped HeroViewModel and posts it to state; postValue hands the value to the
     * main thread for observers.
     */
    final class MatchConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public Object invoke(Object value) {
            this.invoke((HeroViewModel) value);
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(HeroViewModel it) {
            ShareViewModel.this.getState().postValue(it);
        }

        MatchConsumer() {
            super(1);
        }
    }

    /**
     * Error callback for loadMatch, forwarding to handleError in the same way StickerErrorConsumer
     * does for shareSticker.
     */
    final class ErrorConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public Object invoke(Object error) {
            this.invoke((Throwable) error);
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Throwable it) {
            ShareViewModel.this.handleError(it);
        }

        ErrorConsumer() {
            super(1);
        }
    }
}
