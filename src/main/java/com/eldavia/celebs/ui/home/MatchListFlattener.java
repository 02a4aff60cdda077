/*
 * Turns a list of matches into an Observable that emits each match in list order. A null list
 * fails the parameter check. An empty list gives an Observable that completes without items, so
 * the toList step in HomeViewModel yields an empty list and the state becomes EMPTY.
 */
package com.eldavia.celebs.ui.home;

import com.eldavia.celebs.model.match.Match;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class MatchListFlattener<T, R> implements Function {
    public static final MatchListFlattener INSTANCE = new MatchListFlattener();

    @Override
    public Object apply(Object o) {
        return flatten((List) o);
    }

    public final io.reactivex.Observable<Match> flatten(List<Match> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return io.reactivex.Observable.fromIterable(it);
    }
}
