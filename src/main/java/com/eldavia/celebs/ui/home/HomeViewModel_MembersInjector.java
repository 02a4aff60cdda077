/*
 * Static setters that write HomeViewModel's two public dependency fields. Each one overwrites any
 * earlier value and does no null check.
 */
package com.eldavia.celebs.ui.home;

import com.eldavia.celebs.model.service.EventLogger;
import com.eldavia.celebs.model.service.MatchRepository;

public final class HomeViewModel_MembersInjector {
  public static void injectFirebaseAnalyticsService(HomeViewModel instance,
      EventLogger firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }

  public static void injectRoomMatchService(HomeViewModel instance, MatchRepository roomMatchService) {
    instance.roomMatchService = roomMatchService;
  }
}
