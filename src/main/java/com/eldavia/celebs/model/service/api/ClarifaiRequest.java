/*
 * Holds the predict request body as nested immutable objects that a JSON converter writes out in
 * the shape shown in the class comment. Each constructor rejects a null argument. There are no
 * getters, so renaming a private field changes the JSON key sent.
 */
package com.eldavia.celebs.model.service.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Predict request body: {"inputs":[{"data":{"image":{"base64":"..."}}}]}.
 */
public final class ClarifaiRequest {

    /**
     * ClarifaiServiceImplem always sends a single-element list holding one image.
     */
    private final List<Input> inputs;

    public ClarifaiRequest(List<Input> inputs) {
        Intrinsics.checkParameterIsNotNull(inputs, "inputs");
        this.inputs = inputs;
    }

    public static final class Input {

        private final InputData data;

        public Input(InputData data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            this.data = data;
        }
    }

    public static final class InputData {

        private final Image image;

        public InputData(Image image) {
            Intrinsics.checkParameterIsNotNull(image, "image");
            this.image = image;
        }
    }

    public static final class Image {

        /**
         * Filled with NO_WRAP base64 of the whole image file, with no line breaks.
         */
        private final String base64;

        public Image(String base64) {
            Intrinsics.checkParameterIsNotNull(base64, "base64");
            this.base64 = base64;
        }
    }
}
