package com.eldavia.celebs.livedata.binding;

import com.facebook.drawee.view.SimpleDraweeView;

import f.b.g.b.a.c;
import f.b.g.b.a.e_2;

public final class SimpleDraweeViewBindingKt {

    static {
        new SimpleDraweeViewBindingKt();
    }

    private SimpleDraweeViewBindingKt() {
    }

    public static final void setImageFromUrl(SimpleDraweeView $this$setImageFromUrl,
            String url) {
        // A null url does not leave the old image in place: a new controller built from the
        // current one replaces it.
        if (url != null) {
            $this$setImageFromUrl.setImageURI(url);
        } else {
            e_2 builder = c.a();
            builder.a_5($this$setImageFromUrl.getController());
            $this$setImageFromUrl.setController(builder.A());
        }

    }

}
