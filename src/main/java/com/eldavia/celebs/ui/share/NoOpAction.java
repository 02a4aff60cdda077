/*
 * Shared zero-argument callback returning Unit; shareSticker passes INSTANCE as the completion
 * handler, so a successful send needs no further work.
 */
package com.eldavia.celebs.ui.share;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

// Completion callback that does nothing.
final class NoOpAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE;

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }

    static {
        INSTANCE = new NoOpAction();
    }
}
