package com.eldavia.celebs.ui.share;

import kotlin.p;
import kotlin.v.d.k_2;

// Completion callback that does nothing.
final class NoOpAction extends k_2 implements kotlin.v.c.a {
    /**
     * One shared instance suffices because it holds no state. shareSticker passes it as the
     * completion callback.
     */
    public static final NoOpAction INSTANCE;

    @Override
    public Object invoke() {
        return p.a;
    }

    NoOpAction() {
        super(0);
    }

    static {
        NoOpAction instance = new NoOpAction();
        INSTANCE = instance;
    }
}
