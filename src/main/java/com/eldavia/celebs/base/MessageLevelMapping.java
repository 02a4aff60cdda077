/*
 * Lookup table from each MessageLevel ordinal to a switch case number: 1 for INFO, 2 for WARNING
 * and 3 for ERROR. The array is sized by values(), so every level has a slot.
 */
package com.eldavia.celebs.base;

public final class MessageLevelMapping {
    public static final int[] $SwitchMap$com$eldavia$celebs$base$MessageLevel = new int[MessageLevel.values().length];

    static {
        $SwitchMap$com$eldavia$celebs$base$MessageLevel[MessageLevel.INFO.ordinal()] = 1;
        $SwitchMap$com$eldavia$celebs$base$MessageLevel[MessageLevel.WARNING.ordinal()] = 2;
        $SwitchMap$com$eldavia$celebs$base$MessageLevel[MessageLevel.ERROR.ordinal()] = 3;
    }
}
