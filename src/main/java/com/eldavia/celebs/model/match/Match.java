/*
 * Immutable record of one match: id, creation time, percentage, celeb name and two picture URLs.
 * The main constructor rejects null for every reference argument, while the mask constructor fills
 * id, createdAt and matchPercentage with generated defaults when their bits are set and then
 * delegates to it. MatchDaoImpl binds these getters into the matches table and rebuilds instances
 * with the six-argument constructor when reading rows. Equality and hashing cover all six fields,
 * so two records match only if every field does.
 */
package com.eldavia.celebs.model.match;

import java.util.Date;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class Match {
    private final String id;
    private final Date createdAt;
    private final int matchPercentage;
    private final String celebName;
    private final String userPictureUrl;
    private final String celebPictureUrl;

    public final String getId() {
        return this.id;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final int getMatchPercentage() {
        return this.matchPercentage;
    }

    public final String getCelebName() {
        return this.celebName;
    }

    public final String getUserPictureUrl() {
        return this.userPictureUrl;
    }

    public final String getCelebPictureUrl() {
        return this.celebPictureUrl;
    }

    /**
     * Throws if id, createdAt, celebName or either URL is null; the primitive matchPercentage is
     * not checked, so any int, including negative values, is accepted.
     */
    public Match(String id, Date createdAt, int matchPercentage, String celebName, String userPictureUrl, String celebPictureUrl) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(createdAt, "createdAt");
        Intrinsics.checkParameterIsNotNull(celebName, "celebName");
        Intrinsics.checkParameterIsNotNull(userPictureUrl, "userPictureUrl");
        Intrinsics.checkParameterIsNotNull(celebPictureUrl, "celebPictureUrl");
        this.id = id;
        this.createdAt = createdAt;
        this.matchPercentage = matchPercentage;
        this.celebName = celebName;
        this.userPictureUrl = userPictureUrl;
        this.celebPictureUrl = celebPictureUrl;
    }

    // Default-argument constructor: bits in mask mark id, createdAt and matchPercentage as defaulted.
    public Match(String id, Date createdAt, int matchPercentage, String celebName, String userPictureUrl, String celebPictureUrl, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces id with a fresh UUID, bit 2 replaces createdAt with the current time, and
        // bit 4 replaces the percentage with a random value from 68 to 98, because the upper bound
        // of nextInt is exclusive. For example, mask 5 generates the id and the percentage but
        // keeps the passed createdAt; the ignored arguments may be anything.
        this((mask & 1) != 0 ? randomId() : id,
                (mask & 2) != 0 ? new Date() : createdAt,
                (mask & 4) != 0 ? Random.Default.nextInt(68, 99) : matchPercentage,
                celebName, userPictureUrl, celebPictureUrl);
    }

    /**
     * Returns a new random UUID in its standard hyphenated string form; the not-null check only
     * guards the Kotlin nullability contract.
     */
    private static String randomId() {
        String id = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(id, "UUID.randomUUID().toString()");
        return id;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Match) {
                Match that = (Match) other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.createdAt, that.createdAt) && this.matchPercentage == that.matchPercentage && Intrinsics.areEqual(this.celebName, that.celebName) && Intrinsics.areEqual(this.userPictureUrl, that.userPictureUrl) && Intrinsics.areEqual(this.celebPictureUrl, that.celebPictureUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the six field hashes in declaration order, multiplying the running total by 31 before
     * each addition. This keeps it consistent with equals, and any null field contributes 0.
     */
    public int hashCode() {
        String text = this.id;
        int idHash = (text != null ? text.hashCode() : 0) * 31;
        Date date = this.createdAt;
        int result = idHash + (date != null ? date.hashCode() : 0);
        result = result * 31 + Integer.hashCode(this.matchPercentage);
        result *= 31;
        text = this.celebName;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.userPictureUrl;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.celebPictureUrl;
        int hash = result + (text != null ? text.hashCode() : 0);
        return hash;
    }

    public String toString() {
        return "Match(id=" + this.id + ", createdAt=" + this.createdAt + ", matchPercentage=" + this.matchPercentage + ", celebName=" + this.celebName + ", userPictureUrl=" + this.userPictureUrl + ", celebPictureUrl=" + this.celebPictureUrl + ")";
    }
}
