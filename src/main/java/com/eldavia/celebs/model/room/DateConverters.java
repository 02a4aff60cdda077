/*
 * Converts between Date and an epoch-millisecond Long for Room columns, mapping null to null in
 * both directions.
 */
package com.eldavia.celebs.model.room;

import java.util.Date;

public final class DateConverters {
    public final Date fromTimestamp(Long value) {
        return value != null?new Date(value.longValue()):null;
    }

    public final Long dateToTimestamp(Date date) {
        return date != null?Long.valueOf(date.getTime()):null;
    }
}
