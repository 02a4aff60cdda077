/*
 * Immutable value pairing a name with an integer percentage. Equality, hashing and the text form
 * all cover both fields, but only the name has a getter.
 */
package com.eldavia.celebs.model.celeb;

import kotlin.jvm.internal.Intrinsics;

public final class CelebInfo {

    private final String name;

    private final int percentage;

    public CelebInfo(String name, int percentage) {
        super();
        this.name = name;
        this.percentage = percentage;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CelebInfo) {
                CelebInfo that = (CelebInfo) other;
                // Intrinsics.areEqual treats two null names as equal, so two instances with a null
                // name and the same percentage compare equal.
                if (Intrinsics.areEqual(this.name, that.name) && this.percentage == that.percentage) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.name;
        // A null name hashes as 0. For example, name "A" (hash 65) with percentage 80 gives 65 *
        // 31 + 80 = 2095.
        int result = (value != null ? value.hashCode() : 0) * 31;
        return result + Integer.hashCode(this.percentage);
    }

    @Override
    public String toString() {
        return "CelebInfo(name=" + name + ", percentage=" + percentage + ")";
    }
}
