/*
 * Holds the home screen's match list, its loading state and one-shot navigation events. The
 * constructor builds an item binder that lays out each HeroViewModel with celeb_card_layout,
 * injects the analytics and repository fields, adds matchItems to the base item list and starts in
 * LOADING. onAction reloads every match from the repository, wraps each in a HeroViewModel and
 * replaces matchItems through its diff. onResult emits MATCH_CLICK and onCameraClick emits
 * LAUNCH_CAMERA for the fragment to act on. The fragment observes state and events, which are both
 * SingleLiveEvent instances.
 */
package com.eldavia.celebs.ui.home;

import com.eldavia.celebs.Celebs;
import com.eldavia.celebs.R;
import com.eldavia.celebs.base.ItemListViewModel;
import com.eldavia.celebs.analytics.ButtonName;
import com.eldavia.celebs.livedata.SingleLiveEvent;
import com.eldavia.celebs.livedata.viewmodel.HeroViewModel;
import com.eldavia.celebs.model.service.EventLogger;
import com.eldavia.celebs.model.service.MatchRepository;
import com.eldavia.celebs.ui.home.events.HomeActionListener;
import com.eldavia.celebs.ui.home.events.HomeResultListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public final class HomeViewModel extends ItemListViewModel implements HomeResultListener, 
        HomeActionListener {

    public EventLogger firebaseAnalyticsService;

    public MatchRepository roomMatchService;

    /**
     * Diffed with CelebDiffCallback, so update() treats rows with the same match id as the same
     * item and redraws only those whose match changed.
     */
    private final me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<HeroViewModel> matchItems = new me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<HeroViewModel>(new CelebDiffCallback());

    private final SingleLiveEvent<HomeEvent> events = new SingleLiveEvent<>();

    private final SingleLiveEvent<HomeState> state = new SingleLiveEvent<>();

    @Override
    public void onAction() {
        // LOADING is set before the query, so the spinner shows for the whole reload.
        SingleLiveEvent.setValueWithKey$default(this.state, HomeState.LOADING, null, 2, null);
        MatchRepository service = this.roomMatchService;
        // Throws UninitializedPropertyAccessException if constructor injection did not set the
        // repository.
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomMatchService");
        }

        // The match list is split into single matches, each is wrapped in a HeroViewModel, and the
        // items are gathered back into one list. For example, 3 matches give a list of 3 items,
        // and no matches give an empty list. Results arrive on the main thread, where the bound
        // list and state are changed.
        Single<List<HeroViewModel>> loadItems = 
                service.getAllMatches().flatMapObservable(MatchListFlattener.INSTANCE)
                .map(MatchToItemMapper.INSTANCE).toList().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(loadItems, "roomMatchService.getMatc\u2026dSchedulers.mainThread())");
        Function1<List<HeroViewModel>, Unit> onSuccess = new Function1<List<HeroViewModel>, Unit>() {
            public void onSuccess(List<HeroViewModel> items) {
                HomeViewModel.this.getMatchItems().update(items);
                // An empty list sets EMPTY; any other size, such as 3, sets LOADED.
                SingleLiveEvent.setValueWithKey$default(HomeViewModel.this.getState(), items.size() == 0 ? 
                        HomeState.EMPTY : HomeState.LOADED, null, 2, null);
            }

            @Override
            public Unit invoke(List<HeroViewModel> items) {
                this.onSuccess(items); return Unit.INSTANCE;
            }
        };
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            public final void onError(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // A failed load also hides the spinner by setting EMPTY and leaves matchItems as
                // they were. handleError then receives the throwable.
                SingleLiveEvent.setValueWithKey$default(HomeViewModel.this.getState(), HomeState.EMPTY, null, 2, null);
                HomeViewModel.this.handleError(it);
            }

            @Override
            public Unit invoke(Throwable it) {
                this.onError(it); return Unit.INSTANCE;
            }
        };
        DisposableKt.addTo(SubscribersKt.subscribeBy(loadItems, onError, onSuccess), 
                this.getCompositeDisposable());
    }

    @Override
    public void onResult(HeroViewModel item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The item is stored as the event's key, which HomeFragment reads back as the payload to
        // find the match id.
        this.events.setValueWithKey(HomeEvent.MATCH_CLICK, item);
    }

    public final me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<HeroViewModel> getMatchItems() {
        return this.matchItems;
    }

    public final SingleLiveEvent<HomeEvent> getEvents() {
        return this.events;
    }

    public final SingleLiveEvent<HomeState> getState() {
        return this.state;
    }

    public final void onCameraClick() {
        EventLogger logger = this.firebaseAnalyticsService;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsService");
        }

        // Logs the camera button press, then asks the fragment to open the loading screen.
        logger.logEvent(ButtonName.CAMERA_BUTTON);
        SingleLiveEvent.setValueWithKey$default(this.events, HomeEvent.LAUNCH_CAMERA, null, 2, null);
    }

    private static OnItemBindClass<Object> createItemBinder() {
        OnItemBindClass<Object> itemBinder = new OnItemBindClass<>();
        itemBinder.map(HeroViewModel.class, 3, R.layout.celeb_card_layout);
        Intrinsics.checkExpressionValueIsNotNull(itemBinder, "OnItemBindClass<Any>().m\u2026layout.celeb_card_layout)");
        return itemBinder;
    }

    private HomeViewModel(OnItemBindClass<Object> itemBinder) {
        super(itemBinder);
    }

    public HomeViewModel() {
        this(createItemBinder());
        // Dependencies come from the application's component. They must be in place before
        // onAction runs, because onAction reads roomMatchService.
        Celebs.Companion.getInstance().getAppComponent().injectHome(this);
        this.getItems().insertList(this.matchItems);
        SingleLiveEvent.setValueWithKey$default(this.state, HomeState.LOADING, null, 2, null);
    }

}
