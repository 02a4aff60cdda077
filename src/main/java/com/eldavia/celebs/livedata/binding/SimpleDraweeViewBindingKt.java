/*
 * Binding helper that loads a URL into a Fresco SimpleDraweeView, or clears the view when the URL
 * is null.
 */
package com.eldavia.celebs.livedata.binding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

public final class SimpleDraweeViewBindingKt {

    static {
        new SimpleDraweeViewBindingKt();
    }

    private SimpleDraweeViewBindingKt() {
    }

    public static final void setImageFromUrl(SimpleDraweeView view,
            String url) {
        if (url != null) {
            view.setImageURI(url);
        } else {
            // For null, a fresh controller with no image request replaces the old one, reusing it
            // through setOldController, so the view shows no image.
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setOldController(view.getController());
            view.setController(builder.build());
        }

    }

}
