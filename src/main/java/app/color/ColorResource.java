/*
 * Turns a complex color XML resource into either a gradient shader or a color state list. The same
 * object also serves several unrelated roles, picked by the constructor: a transport-stream PCR
 * timestamp search, a JSON-style path builder, a cursor over a SparseArray, and a few plain data
 * holders. The final kind field records which constructor ran, and value, expr and intValue mean
 * different things for each kind. Methods such as searchForTimestamp, toIndexString, findValue and
 * getCompensationRange cast those fields to the types their kind stores. Calling one on an object
 * of a different kind therefore fails with a ClassCastException.
 */
package app.color;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.hardware.camera2.CameraCharacteristics;
import android.util.AttributeSet;
import android.util.Range;
import android.util.SparseArray;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.core.R;
import descriptors.ClassKind;
import descriptors.TrackingItem;
import eviction.EvictionCallback;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult;
import androidx.media3.extractor.TimestampSeekerAccess;
import app.camera.internal.ObjectHolder;
import images.ImageCache;
import json.PathSentinel;
import lru.LruCaches;
import media.MediaInfo;
import androidx.media3.extractor.ts.TsUtil;
import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.TypedArrayUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the seeker interface, but searchForTimestamp and onSeekFinished only work on objects
 * built by the kind 0 constructor.
 */
public final class ColorResource implements TimestampSeekerAccess {
    // Namespace of the android: attributes read from the gradient tag.
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    /**
     * Set once by each constructor: 0 timestamp search, 1 entry list, 2 index and refinements, 3
     * color or shader, 4 uri holder, 5 sparse array cursor, 6 image cache, 7 path, 8 camera
     * characteristics; toString only treats 7 specially.
     */
    public final int kind;
    public Object value;
    public Object expr;
    public int intValue;

    public ColorResource() {
        // Kind 7 is the only kind whose toString builds a path; value must hold an Object[] of
        // path elements and expr an int[] of indices before toIndexString runs.
        this.kind = 7;
        // -1 means no element has been entered yet, so toIndexString yields just "$".
        this.intValue = -1;
    }

    /**
     * For a gradient, shader is set and csl is null; for a selector, shader is null and csl holds
     * the state list, which is the combination hasStatefulColor tests for.
     */
    public ColorResource(Shader shader, ColorStateList csl, int defaultColor) {
        this.kind = 3;
        value = shader;
        expr = csl;
        intValue = defaultColor;
    }

    public static ColorResource inflate(int resId, Resources.Theme theme, Resources res) throws IOException, XmlPullParserException {
        XmlPullParser xmlV = res.getXml(resId);
        AttributeSet attrs = Xml.asAttributeSet(xmlV);
        int type;
        while ((type = xmlV.next()) != 2 && type != 1) ;
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        final String name = xmlV.getName();
        // Only the root tag name picks the result: gradient builds a shader, selector builds a
        // state list, and any other tag is rejected with its parser position.
        switch (name) {
            case "gradient":
                return inflateGradient(res, theme, xmlV, attrs);
            case "selector":
                ColorStateList stateList = ColorStateListInflaterCompat.createFromXmlInner(res, xmlV, attrs, theme);
                // The state list's default color becomes intValue, so callers can read a plain
                // color without resolving states.
                return new ColorResource(null, stateList, stateList.getDefaultColor());
            default:
                throw new XmlPullParserException(
                        xmlV.getPositionDescription() + ": unsupported complex color tag " + name);
        }
    }

    private static ColorResource inflateGradient(
            Resources res,
            Resources.Theme theme,
            XmlPullParser parser,
            AttributeSet attrs) throws IOException, XmlPullParserException {
        String name = parser.getName();
        // Rechecks the tag so that a direct call on a parser positioned at some other element
        // fails instead of reading the wrong attributes.
        if (!name.equals("gradient")) {
            throw new XmlPullParserException(
                    parser.getPositionDescription()
                            + ": invalid gradient color tag "
                            + name);
        }

        TypedArray array = TypedArrayUtils.obtainAttributes(res, theme, attrs, R.styleable.GradientColor);
        float startX = 0;
        float startY = 0;
        float endX = 0;
        float endY = 0;
        float centerX = 0;
        float centerY = 0;
        float gradientRadius = 0;
        // Holds the gradient kind, not a tile mode; CLAMP's ordinal is 0, so a tag without
        // android:type falls through to the linear case below.
        int type = Shader.TileMode.CLAMP.ordinal();
        int startColor = 0;
        boolean hasCenterColor = false;
        int centerColor = 0;
        int endColor = 0;
        int tileMode = Shader.TileMode.CLAMP.ordinal();

        // Extract the gradient attributes that are set on the tag.
        if (parser.getAttributeValue(ANDROID_NAMESPACE, "startX") != null) {
            startX = array.getFloat(
                    R.styleable.GradientColor_android_startX,
                    startX);
        }
        if (parser.getAttributeValue(ANDROID_NAMESPACE, "startY") != null) {
            startY = array.getFloat(
                    R.styleable.GradientColor_android_startY,
                    startY);
        }
        if (parser.getAttributeValue(ANDROID_NAMESPACE, "endX") != null) {
            endX = array.getFloat(
                    R.styleable.GradientColor_android_endX,
                    endX);
        }
        if (parser.getAttributeValue(ANDROID_NAMESPACE, "endY") != null) {
            endY = array.getFloat(
                    R.styleable.GradientColor_android_endY,
                    endY);
        }
        if (parser.getAttributeValue(ANDROID_NAMESPACE, "centerX") != null) {
            centerX = array.getFloat(
                    R.styleable.GradientColor_android_centerX,
                    centerX);
        }
        if (parser.getAttributeValue(ANDROID_NAMESPACE, "centerY") != null) {
            centerY = array.getFloat(
                    R.styleable.GradientColor_android_centerY,
                    centerY);
        }
        if (parser.getAttributeValue(ANDROID_NAMESPACE, "type") != null) {
            type = array.getInt(
                    R.styleable.GradientColor_android_type,
                    type);
        }
        if (parser.getAttributeValue(ANDROID_NAMESPACE, "startColor") != null) {
            startColor = array.getColor(
                    R.styleable.GradientColor_android_startColor,
                    startColor);
        }

        // Recorded separately because it later decides between a three-color and a two-color
        // fallback when there are no item children.
        hasCenterColor = parser.getAttributeValue(ANDROID_NAMESPACE, "centerColor") != null;
        if (hasCenterColor) {
            centerColor = array.getColor(
                    R.styleable.GradientColor_android_centerColor,
                    centerColor);
        }

        if (parser.getAttributeValue(ANDROID_NAMESPACE, "endColor") != null) {
            endColor = array.getColor(
                    R.styleable.GradientColor_android_endColor,
                    endColor);
        }
        if (parser.getAttributeValue(ANDROID_NAMESPACE, "tileMode") != null) {
            tileMode = array.getInt(
                    R.styleable.GradientColor_android_tileMode,
                    tileMode);
        }
        if (parser.getAttributeValue(ANDROID_NAMESPACE, "gradientRadius") != null) {
            gradientRadius = array.getFloat(
                    R.styleable.GradientColor_android_gradientRadius,
                    gradientRadius);
        }
        // Recycled before the children are parsed, because inflateChildElements obtains its own
        // TypedArray for each item and this one is not used again.
        array.recycle();

        // Extract the color item elements
        ObjectHolder colorHolder = inflateChildElements(res, parser, attrs, theme);

        // Without child colors, fall back to the start, center and end colors
        if (colorHolder == null) {
            // For example, startColor red, endColor blue and no centerColor give a two-stop
            // gradient; adding a centerColor inserts it as a middle stop.
            if (hasCenterColor) {
                colorHolder = new ObjectHolder(startColor, centerColor, endColor);
            } else {
                colorHolder = new ObjectHolder(startColor, endColor);
            }
        }

        Shader mShader;
        switch (type) {
            case 1:
                // Radial kind; primary is cast to the colors and secondary to the offsets, the
                // same layout the sweep and linear branches use.
                float[] radiusPos = (float[]) colorHolder.secondary;
                // A radius of zero or below, including an absent attribute, is rejected here
                // before any shader is built.
                if (gradientRadius <= 0) {
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' "
                            + "attribute with radial type");
                }
                Shader.TileMode tileMode1 = Shader.TileMode.CLAMP;
                // Tile mode 1 maps to REPEAT and 2 to MIRROR; 0 and any unknown value keep CLAMP.
                switch (tileMode) {
                    case 1:
                        tileMode1 = Shader.TileMode.REPEAT;
                        break;
                    case 2:
                        tileMode1 = Shader.TileMode.MIRROR;
                        break;
                }
                mShader = new RadialGradient(
                        centerX, centerY,
                        gradientRadius,
                        (int[]) colorHolder.primary,
                        radiusPos,
                        tileMode1);
                break;
            // Sweep gradients take no tile mode or radius, so those attributes are ignored for
            // type 2.
            case 2:
                mShader = new SweepGradient(centerX, centerY,
                        (int[]) colorHolder.primary,
                        (float[]) colorHolder.secondary);
                break;
            case 0:
            // Linear is used both for type 0 and for any value other than 1 or 2.
            default:
                Shader.TileMode tileMode3 = Shader.TileMode.CLAMP;
                switch (tileMode) {
                    case 1:
                        tileMode3 = Shader.TileMode.REPEAT;
                        break;
                    case 2:
                        tileMode3 = Shader.TileMode.MIRROR;
                        break;
                }
                mShader = new LinearGradient(startX, startY, endX, endY,
                        (int[]) colorHolder.primary,
                        (float[]) colorHolder.secondary,
                        tileMode3);
                break;
        }
        // csl is null and intValue 0, so hasStatefulColor is false for every gradient.
        return new ColorResource(mShader, null, 0);
    }

    /**
     * Parses the <item> child elements of a gradient element.
     * Each <item> has a color and an offset value to represent the color
     * stops.
     *
     * @param res    the resources to load values from.
     * @param parser the parser used to read the color element from.
     * @param attrs  the attributes used to style the color element.
     * @param theme  the theme used to resolve the attributes.
     * @return the colors and offsets of the items, or null if there are none.
     * @throws XmlPullParserException if a parsing exception occurs
     * @throws IOException            if an I/O exception occurs
     */
    private static ObjectHolder inflateChildElements(
            Resources res,
            XmlPullParser parser,
            AttributeSet attrs,
            Resources.Theme theme) throws IOException, XmlPullParserException {
        // Item tags must sit exactly one level below the gradient element; deeper start tags are
        // skipped, and the first end tag above that level ends the loop.
        final int innerDepth = parser.getDepth() + 1;
        final float defaultOffset = 0f;
        ArrayList<Integer> colorList = new ArrayList<>(20);
        ArrayList<Float> offsetList = new ArrayList<>(20);

        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
            int depth = parser.getDepth();
            if (depth < innerDepth && type == XmlPullParser.END_TAG) {
                break;
            }
            if (type != XmlPullParser.START_TAG || depth > innerDepth) {
                continue;
            }
            final String name = parser.getName();
            if (!name.equals("item")) {
                continue;
            }

            // attrs wraps the same parser, so after parser.next() it describes the current item
            // tag and not the gradient tag.
            TypedArray array = TypedArrayUtils.obtainAttributes(res, theme, attrs, R.styleable.GradientColorItem);

            boolean hasColor = array.hasValue(R.styleable.GradientColorItem_android_color);
            boolean hasOffset = array.hasValue(R.styleable.GradientColorItem_android_offset);
            // Both attributes are required; an item with only a color, or only an offset, fails
            // with the parser position.
            if (!(hasColor && hasOffset)) {
                throw new XmlPullParserException(
                        parser.getPositionDescription()
                                + ": <item> tag requires a 'color' attribute and a 'offset' "
                                + "attribute!");
            }
            int color = array.getColor(
                    R.styleable.GradientColorItem_android_color,
                    0);
            float offset = array.getFloat(
                    R.styleable.GradientColorItem_android_offset,
                    defaultOffset);
            array.recycle();

            colorList.add(color);
            offsetList.add(offset);
        }

        ObjectHolder colorHolder = null;
        // Returns null when no item was found, which tells inflateGradient to fall back to
        // startColor, centerColor and endColor.
        if (colorList.size() > 0) {
            colorHolder = new ObjectHolder(colorList, offsetList);
        }
        return colorHolder;
    }

    /**
     * Requires the kind 0 layout, where value is the TimestampAdjuster, expr the ParsableByteArray and
     * intValue is passed through to readPcrFromPacket.
     */
    @Override
    public TimestampSearchResult searchForTimestamp(ExtractorInput input, long timeUs) throws IOException {
        long initialInputPosition = input.getPosition();
        // The window is capped at 112800 bytes, 600 packets of 188 bytes, and is shorter when less
        // input remains.
        int bytesToSearch = (int) Math.min(112800, input.getLength() - initialInputPosition);
        ParsableByteArray sampleBuffer = (ParsableByteArray) expr;
        sampleBuffer.reset(bytesToSearch);
        // Peeks without consuming, so the input position stays at initialInputPosition, and every
        // returned offset is relative to it.
        input.peekFully(sampleBuffer.getData(), 0, bytesToSearch);
        int searchEndPosition = sampleBuffer.limit();
        // The unset marker, Long.MIN_VALUE plus one, meaning no PCR has been seen yet in this
        // window.
        long pts = -9223372036854775807L;
        long nextPtsPosition = -1;
        long currentFramePosition = -1;
        while (sampleBuffer.bytesLeft() >= 188) {
            byte[] data = sampleBuffer.getData();
            // Skip ahead to the next packet sync byte (0x47).
            int syncPosition;
            for (syncPosition = sampleBuffer.getPosition();
                    syncPosition < searchEndPosition && data[syncPosition] != 71;
                    syncPosition++) {}
            int packetEnd = syncPosition + 188;
            // Stops when no sync byte is left or the packet starting at it would run past the
            // peeked data.
            if (packetEnd > searchEndPosition) {
                break;
            }
            long currentPts =
                    TsUtil.readPcrFromPacket(
                            sampleBuffer,
                            syncPosition,
                            intValue);
            if (currentPts != -9223372036854775807L) {
                long timeUsCurrentPts = ((TimestampAdjuster) value).adjustTsTimestamp(currentPts);
                // Example with target 1000000 µs: PCRs at 700000 and then 950000 µs. The first is
                // below target and too far away, so it is recorded. The second plus 100000 exceeds
                // the target, so that packet is returned as found.
                if (timeUsCurrentPts > timeUs) {
                    // If the first PCR in the window is already past the target, the target lies
                    // before this window, so the window start is reported with the overshooting
                    // time.
                    if (pts == -9223372036854775807L) {
                        return TimestampSearchResult.overestimatedResult(
                                timeUsCurrentPts,
                                initialInputPosition);
                    } else {
                        return TimestampSearchResult.targetFoundResult(
                                initialInputPosition + nextPtsPosition);
                    }
                } else if (100000 + timeUsCurrentPts > timeUs) {
                    return TimestampSearchResult.targetFoundResult(
                            initialInputPosition + syncPosition);
                }
                nextPtsPosition = syncPosition;
                pts = timeUsCurrentPts;
            }
            sampleBuffer.setPosition(packetEnd);
            currentFramePosition = packetEnd;
        }
        // Every PCR was below the target; reports the last one with the end of the last whole
        // packet, so the search can continue later in the file.
        if (pts != -9223372036854775807L) {
            return TimestampSearchResult.underestimatedResult(pts, initialInputPosition + currentFramePosition);
        } else {
            return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
        }
    }

    @Override
    public void onSeekFinished() {
        ParsableByteArray buffer = (ParsableByteArray) expr;
        byte[] emptyData = Util.EMPTY_BYTE_ARRAY;
        // Drops the reference to the peeked window once seeking is done, by pointing the buffer at
        // the shared empty array.
        buffer.reset(emptyData, emptyData.length);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 7:
                return toIndexString();
            default:
                return super.toString();
        }
    }

    // Builds a path such as $.name[0]['key'] from the elements up to the current depth.
    public String toIndexString() {
        StringBuilder builder = new StringBuilder("$");
        // intValue is the index of the deepest element, so depth is the count of elements to
        // print; -1 prints only "$".
        int depth = intValue + 1;
        for (int i = 0; i < depth; i++) {
            Object element = ((Object[]) value)[i];
            if (element instanceof TrackingItem) {
                TrackingItem item = (TrackingItem) element;
                // A list element prints its index in brackets and is skipped while its index is
                // still -1; any other TrackingItem prints the field name at its index, and only
                // when that index is 0 or more.
                boolean isList = Intrinsics.areEqual(item.getKind(), ClassKind.LIST);
                int[] indices = (int[]) expr;
                if (isList) {
                    if (indices[i] != -1) {
                        builder.append("[");
                        builder.append(((int[]) expr)[i]);
                        builder.append("]");
                    }
                } else {
                    int index = indices[i];
                    if (index >= 0) {
                        builder.append(".");
                        builder.append(item.nameAt(index));
                    }
                }
            } else if (element != PathSentinel.INSTANCE) {
                builder.append("['");
                builder.append(element);
                builder.append("']");
            }
        }
        return builder.toString();
    }

    public int getFlags() {
        // Maps intValue 2 to 2048 and 3 to 512; every other value gives 0.
        switch (intValue) {
            case 2:
                return 2048;
            case 3:
                return 512;
            default:
                return 0;
        }
    }

    public boolean hasStatefulColor() {
        // True only for a selector-built color whose state list varies by state; gradients have a
        // shader in value and so return false.
        return value == null && expr != null && ((ColorStateList) expr).isStateful();
    }

    // Moves the cursor to the last entry whose key is not greater than the given key.
    public Object findValue(int key) {
        SparseArray array = (SparseArray) value;
        // A fresh cursor of -1 starts at index 0. For example, with keys 0, 10 and 20 and the
        // cursor at 2, key 15 moves down to index 1 and returns the value for 10. A key below the
        // first key returns the first entry.
        if (intValue == -1) {
            intValue = 0;
        }
        while (intValue > 0 && key < array.keyAt(intValue)) {
            intValue--;
        }
        // The cursor persists in intValue between calls, so ascending lookups mostly step forward
        // by one instead of searching from the start.
        while (intValue < array.size() - 1 && key >= array.keyAt(intValue + 1)) {
            intValue++;
        }
        return array.valueAt(intValue);
    }

    public int getIndex() {
        // Synchronizes on value as a lock; the kind 8 constructor sets value to a dedicated Object
        // for this.
        synchronized (value) {
            return intValue;
        }
    }

    public Range getCompensationRange() {
        // expr must be the CameraCharacteristicsCompat set by the kind 8 constructor.
        return (Range) ((CameraCharacteristicsCompat) expr).get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
    }

    public ColorResource(Consumer cutoffTime) {
        kind = 5;
        // Starts with an empty SparseArray and a cursor of -1, the state findValue resets to index
        // 0.
        value = new SparseArray<>();
        expr = cutoffTime;
        intValue = -1;
    }

    public ColorResource(ImageCache lruCache) {
        kind = 6;
        // The cache is created with 150 and an eviction callback that refers to this object.
        expr = LruCaches.create(150, new EvictionCallback(this));
        value = lruCache;
    }

    public ColorResource(int neighbors, TimestampAdjuster binaryCodeReader) {
        kind = 0;
        this.value = binaryCodeReader;
        // An empty buffer that searchForTimestamp resizes for each window and onSeekFinished
        // empties again; intValue is passed to readPcrFromPacket.
        this.expr = new ParsableByteArray();
        this.intValue = neighbors;
    }

    public ColorResource(CameraCharacteristicsCompat launcherOverlay) {
        kind = 8;
        // A fresh Object used only as the lock for getIndex.
        value = new Object();
        expr = launcherOverlay;
        this.intValue = 0;
    }

    public ColorResource(int internalByteTotal, String uri, ArrayList requiredModuleClasses, ArrayList refinements) {
        this.kind = 4;
        intValue = internalByteTotal;
        expr = uri;
        value = requiredModuleClasses;
    }

    public ColorResource(int index, List refinements, MediaInfo ruleIndexCache) {
        kind = 2;
        this.intValue = index;
        this.value = refinements;
        this.expr = ruleIndexCache;
    }

    public ColorResource(int id, String label, int type, ArrayList entries, byte[] data) {
        kind = 1;
        intValue = type;
        // A null list becomes the shared empty list; otherwise value is a read-only view over
        // entries.
        value = entries == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(entries);
        expr = data;
    }
}
