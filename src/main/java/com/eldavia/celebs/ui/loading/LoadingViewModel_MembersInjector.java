/*
 * Static setters that each assign one injected service to the matching public field of a
 * LoadingViewModel. They fill the fields whose getters in LoadingViewModel throw while the field
 * is still null.
 */
package com.eldavia.celebs.ui.loading;

import com.eldavia.celebs.model.service.CelebRecognizer;
import com.eldavia.celebs.model.service.MatchRepository;
import com.eldavia.celebs.model.service.PictureSearcher;

import dagger.MembersInjector;

public final class LoadingViewModel_MembersInjector {

    public static void injectClarifaiService(LoadingViewModel loadingViewModel, CelebRecognizer clarifaiService) {
        loadingViewModel.clarifaiService = clarifaiService;
    }

    public static void injectImageSearchService(LoadingViewModel loadingViewModel, PictureSearcher imageSearchService) {
        loadingViewModel.imageSearchService = imageSearchService;
    }

    public static void injectRoomMatchService(LoadingViewModel loadingViewModel, MatchRepository roomMatchService) {
        loadingViewModel.roomMatchService = roomMatchService;
    }
}
