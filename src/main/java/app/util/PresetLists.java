/*
 * Holds two static lists of the same three video qualities in HIGH, MEDIUM, LOW order, filled once
 * when the class is loaded. The four flags start false and are not set here.
 */
package app.util;

import media.VideoQuality;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PresetLists {
    public static List primaryTypes;
    public static List secondaryTypes;
    public static boolean flagFour;
    public static boolean flagOne;
    public static boolean flagThree;
    public static boolean flagTwo;

    static {
        VideoQuality[] videoQualityArray = {VideoQuality.HIGH, VideoQuality.MEDIUM, VideoQuality.LOW};
        List listOf = CollectionsKt.listOf(videoQualityArray);
        primaryTypes = listOf;
        VideoQuality[] videoQualityArray2 = {VideoQuality.HIGH, VideoQuality.MEDIUM, VideoQuality.LOW};
        List listOf2 = CollectionsKt.listOf(videoQualityArray2);
        secondaryTypes = listOf2;
    }
}
