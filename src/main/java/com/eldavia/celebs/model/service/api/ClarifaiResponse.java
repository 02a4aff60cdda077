/*
 * Mirrors the predict response as nested read-only classes with one getter per field, and none of
 * them checks for null. Callers walk outputs, data, regions, data and concepts and must null-check
 * every level, as toCelebInfo does.
 */
package com.eldavia.celebs.model.service.api;

import java.util.List;

/**
 * Predict response body: outputs[].data.regions[].data.concepts[] of {name, value} (id is not read). Filled by
 * Gson; any part may be missing.
 */
public final class ClarifaiResponse {

    /**
     * Null when the response has no outputs key.
     */
    private final List<Output> outputs;

    public ClarifaiResponse(List<Output> outputs) {
        this.outputs = outputs;
    }

    public final List<Output> getOutputs() {
        return this.outputs;
    }

    public static final class Output {

        private final OutputData data;

        public Output(OutputData data) {
            this.data = data;
        }

        public final OutputData getData() {
            return this.data;
        }
    }

    public static final class OutputData {

        private final List<Region> regions;

        public OutputData(List<Region> regions) {
            this.regions = regions;
        }

        public final List<Region> getRegions() {
            return this.regions;
        }
    }

    public static final class Region {

        /**
         * Each region holds the concepts for one detected area; toCelebInfo reads only the first
         * region.
         */
        private final RegionData data;

        public Region(RegionData data) {
            this.data = data;
        }

        public final RegionData getData() {
            return this.data;
        }
    }

    public static final class RegionData {

        private final List<Concept> concepts;

        public RegionData(List<Concept> concepts) {
            this.concepts = concepts;
        }

        public final List<Concept> getConcepts() {
            return this.concepts;
        }
    }

    public static final class Concept {

        /**
         * Becomes the CelebInfo name, which ImageSearchServiceImplem later uses as its search
         * query.
         */
        private final String name;

        /**
         * A confidence from 0 to 1, which toCelebInfo scales to a whole percentage. As a primitive
         * it reads 0 when absent rather than null.
         */
        private final float value;

        public Concept(String name, float value) {
            this.name = name;
            this.value = value;
        }

        public final String getName() {
            return this.name;
        }

        public final float getValue() {
            return this.value;
        }
    }
}
