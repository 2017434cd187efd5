/*
 * Static helpers for Android, camera and stream code, plus an abstract curve type whose subclasses
 * come from createCurve. Most helpers stand alone, but some are meant to be used together.
 * intArrayAsList builds the we.a_2 form that toIntArray copies out of directly.
 * validateFloatMapping enforces the point-list shape that interpolateFloat searches.
 * applyEncodeRate relies on isInvalidRational and roundFloatToInt. attachUseCases needs the static
 * component field set beforehand. Callers query a curve through the abstract per-time methods at
 * the end of the class.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StatFs;
import android.util.Range;
import android.util.Rational;
import android.webkit.WebView;
import android.widget.EditText;

import c2.j_2;

import kotlin.text.StringsKt;

import androidx.camera.core.CameraUseCaseAdapterProvider;

import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import androidx.camera.core.SessionConfig;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.internal.CalculatedUseCaseInfo;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.collection.FloatList;
import androidx.graphics.shapes.Utils;

import com.google.common.base.Preconditions;

import androidx.appcompat.widget.ResourceManagerInternal;

import com.google.common.base.Strings;
import app.update.AppUpdateUtils;

import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function0;


public abstract class CoreUtils {
   /**
    * Must be assigned before attachUseCases runs, which otherwise throws IllegalStateException; it
    * is a plain mutable static with no synchronization.
    */
   public static CameraUseCaseAdapterProvider component;
   /**
    * Reads a presence flag int first: nonzero means the creator then reads the object, zero yields
    * null, so the writer must emit 0 for null or nonzero followed by the object.
    */
   public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
      Object value;
      if(parcel.readInt() != 0) {
         value = creator.createFromParcel(parcel);
      } else {
         value = null;
      }

      return value;
   }
   public static boolean equalsNullable(Object first, Object second) {
      boolean equal;
      // True when both are the same reference (including both null) or when first.equals(second);
      // a null first with a non-null second is false.
      if(first != second && (first == null || !first.equals(second))) {
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }
   /**
    * Looks up android.os.Looper by reflection so this can run where the class is absent, returning
    * false there or when the lookup or call fails, and true only if getMainLooper returns
    * non-null.
    */
   public static boolean hasMainLooper() {
      boolean hasLooper = false;

      Class looperClass;
      try {
         looperClass = Class.forName("android.os.Looper");
      } catch (ClassNotFoundException e) {
         return false;
      }

      try {
         Method getMainLooper = looperClass.getDeclaredMethod("getMainLooper", (Class[]) null);
         Object mainLooper = getMainLooper.invoke(null, (Object[]) null);
         if(mainLooper != null) {
            hasLooper = true;
         }
      } catch (IllegalAccessException e) {
         return false;
      } catch (InvocationTargetException e) {
         return false;
      } catch (NoSuchMethodException e) {
         return false;
      }

      return hasLooper;
   }

   /**
    * An input type of 0 (InputType.TYPE_NULL) counts as having no input type.
    */
   public static boolean hasInputType(EditText editText) {
      int inputType = editText.getInputType();
      boolean hasType;
      if(inputType != 0) {
         hasType = true;
      } else {
         hasType = false;
      }

      return hasType;
   }

   /**
    * Zero, NaN and both infinities are treated as invalid, so 1/2 passes but 0/1 does not.
    */
   public static final boolean isInvalidRational(Rational rational) {
      boolean invalid;
      if(!Intrinsics.areEqual(rational, Rational.NaN) && !Intrinsics.areEqual(rational, Rational.ZERO) && !Intrinsics.areEqual(rational, Rational.NEGATIVE_INFINITY) && !Intrinsics.areEqual(rational, Rational.POSITIVE_INFINITY)) {
         invalid = false;
      } else {
         invalid = true;
      }

      return invalid;
   }

   /**
    * Maps progress through the cyclic segments of from onto the matching segments of to, wrapping
    * modulo 1. The two lists must be the same size, and from must not be empty, or nothing matches
    * and NoSuchElementException is thrown.
    */
   public static final float interpolateFloat(FloatList from, FloatList to, float progress) {
      from.getClass();
      to.getClass();
      float min = 0.0F;
      float max = 1.0F;
      boolean inRange;
      // Progress must lie in the closed range 0 to 1, or IllegalArgumentException is thrown.
      if(min <= progress && progress <= max) {
         inRange = true;
      } else {
         inRange = false;
      }

      if(!inRange) {
         StringBuilder builder = new StringBuilder();
         builder.append("Invalid progress: ");
         builder.append(progress);
         String message = builder.toString();
         throw new IllegalArgumentException(message.toString());
      } else {
         Iterable indices = RangesKt.until(0, from._size);
         Iterator iterator = indices.iterator();

         while(iterator.hasNext()) {
            int index = ((IntIterator)iterator).nextInt();
            float start = from.get(index);
            int nextIndex = index + 1;
            int size = from._size;
            // The modulo joins the last point back to the first, so the final segment closes the
            // cycle.
            float end = from.get(nextIndex % size);
            boolean matches;
            // a segment whose end is below its start wraps around 1.0
            if(end >= start) {
               matches = start <= progress && progress <= end;
            } else {
               matches = progress >= start || progress <= end;
            }

            if(matches) {
               int endIndex = nextIndex % from._size;
               // Example: from = [0, 0.5], to = [0, 0.25], progress 0.25 matches segment 0; span
               // 0.5 gives fraction 0.5, times the to span 0.25 plus 0 gives 0.125. Spans under
               // 0.001 use the midpoint 0.5 to avoid dividing by near zero.
               float span = Utils.positiveModulo(from.get(endIndex) - from.get(index), 1.0F);
               return Utils.positiveModulo(Utils.positiveModulo(to.get(endIndex) - to.get(index), 1.0F)
                     * (span < 0.001F ? 0.5F : Utils.positiveModulo(progress - from.get(index), 1.0F) / span) + to.get(index), 1.0F);
            }
         }

         throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
      }
   }

   /**
    * Alternates characters starting with first, so "ace" and "bd" give "abcde". first must be as
    * long as second or exactly one longer; any other pair throws IllegalArgumentException.
    */
   public static String interleave(String first, String second) {
      int lengthDifference = first.length() - second.length();
      if(lengthDifference >= 0 && lengthDifference <= 1) {
         int firstLength = first.length();
         int capacity = second.length() + firstLength;
         StringBuilder builder = new StringBuilder(capacity);
         for(int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            if(second.length() > index) {
               builder.append(second.charAt(index));
            }
         }

         return builder.toString();
      }

      Intrinsics.throwIllegalArgument("Invalid input received");
      return null;
   }
   /**
    * A null prefix gives false, an empty prefix gives true, and a prefix longer than data gives
    * false without comparing; data itself must not be null.
    */
   public static boolean startsWith(byte[] data, byte[] prefix) {
      boolean matches = false;
      if(prefix != null && data.length >= prefix.length) {
         int index = 0;

         while(true) {
            int prefixLength = prefix.length;
            if(index >= prefixLength) {
               matches = true;
               break;
            }

            if(data[index] != prefix[index]) {
               break;
            }

            ++index;
         }

         return matches;
      } else {
         return matches;
      }
   }
   public static int[] toIntArray(Collection<Integer> collection) {
      int[] result;
      // A we.a_2 is copied straight from its X array between Y and Z, skipping per-element
      // unboxing.
      if(collection instanceof we.a_2) {
         we.a_2 arrayList = (we.a_2)collection;
         int[] array = arrayList.X;
         int start = arrayList.Y;
         int end = arrayList.Z;
         result = Arrays.copyOfRange(array, start, end);
      } else {
         Object[] elements = collection.toArray();
         int length = elements.length;
         result = new int[length];

         for(int index = 0; index < length; ++index) {
            Object element = elements[index];
            // A null element fails here with NullPointerException instead of being stored as 0.
            element.getClass();
            result[index] = ((Number)element).intValue();
         }
      }

      return result;
   }

   /**
    * Scales value by rate and rounds to nearest. For example, 30 with rate 1/2 gives 15. A null
    * rate returns value unchanged, and so does an invalid rate (zero, NaN or infinite), which also
    * logs at priority 5.
    */
   public static final int applyEncodeRate(int value, Rational rate) {
      if(rate == null) {
         return value;
      } else {
         int result;
         if(isInvalidRational(rate)) {
            rate.toString();
            b_2Log(5, "CaptureEncodeRates");
            result = value;
         } else {
            float scaled = (float)value * rate.floatValue();
            result = roundFloatToInt(scaled);
         }

         return result;
      }
   }

   private static void b_2Log(int priority, String tag) {
      AppUpdateUtils.log(priority, tag);
   }

   /**
    * Throws IllegalArgumentException unless every entry is within 0 to 1 and the list drops from
    * one entry to the next at most once. For example, [0.2, 0.8, 0.1, 0.5] passes but [0.5, 0.1,
    * 0.9, 0.3] drops twice. Lists of size 0 or 1 pass.
    */
   public static final void validateFloatMapping(FloatList mapping) {
      mapping.getClass();
      Boolean allInRange = Boolean.valueOf(true);
      float[] values = mapping.content;
      int index = 0;

      while(true) {
         int size = mapping._size;
         boolean inRange = true;
         if(index >= size) {
            if(allInRange.booleanValue()) {
               Iterable indices = RangesKt.until(1, mapping._size);
               int wrapCount;
               // Counts descents only between neighbours from index 1 on; the step from the last
               // entry back to the first is not counted.
               if(!(indices instanceof Collection) || !((Collection)indices).isEmpty()) {
                  Iterator iterator = indices.iterator();

                  wrapCount = 0;
                  while(((IntIterator)iterator).hasNext()) {
                     int current = ((IntIterator)iterator).nextInt();
                     float currentValue = mapping.get(current);
                     float previousValue = mapping.get(current - 1);
                     if(currentValue < previousValue) {
                        ++wrapCount;
                        if(wrapCount < 0) {
                           CollectionsKt.throwCountOverflow();
                        }
                     }
                  }
               } else {
                  wrapCount = 0;
               }

               if(wrapCount <= 1) {
                  return;
               } else {
                  StringBuilder builder = new StringBuilder();
                  builder.append("FloatMapping - Progress wraps more than once: ");
                  String description = mapping.joinToString(", ", "", "", -1, "...");
                  builder.append(description);
                  String message = builder.toString();
                  Intrinsics.throwIllegalArgument(message);
                  return;
               }
            } else {
               StringBuilder builder = new StringBuilder();
               builder.append("FloatMapping - Progress outside of range: ");
               String description = mapping.joinToString(", ", "", "", -1, "...");
               builder.append(description);
               String message = builder.toString();
               Intrinsics.throwIllegalArgument(message);
               return;
            }
         } else {
            float value = values[index];
            if(0.0F <= value && value <= 1.0F) {
               inRange = true;
            } else {
               inRange = false;
            }

            // Once one entry is out of range the flag stays false for the rest of the scan, which
            // still visits every entry before reporting.
            if(!allInRange.booleanValue() || !inRange) {
               inRange = false;
            }

            allInRange = Boolean.valueOf(inRange);
            ++index;
         }
      }
   }

   public static final boolean evaluateOrFalse(Function0 check) {
      try {
         // lets the checked exceptions a Kotlin lambda may throw be caught
         if (false) {
            throw (ClassNotFoundException) null;
         }
         if (false) {
            throw (NoSuchMethodException) null;
         }
         // A null Boolean from the lambda fails unboxing with NullPointerException; exceptions
         // other than the two caught here propagate.
         return (Boolean) check.invoke();
      } catch (ClassNotFoundException | NoSuchMethodException e) {
         return false;
      }
   }
   /**
    * Math.round on a float saturates at the int limits; only NaN is rejected, and
    * throwIllegalArgument throws, so the fallback is never returned.
    */
   public static int roundFloatToInt(float value) {
      byte fallback = 0;
      if (!Float.isNaN(value)) {
         int result = Math.round(value);
         return result;
      } else {
         String message = "Cannot round NaN value.";
         Intrinsics.throwIllegalArgument(message);
         return fallback;
      }
   }

   public static long roundToLong(double value) {
      long fallback = 0L;
      if (!Double.isNaN(value)) {
         long result = Math.round(value);
         return result;
      } else {
         String message = "Cannot round NaN value.";
         Intrinsics.throwIllegalArgument(message);
         return fallback;
      }
   }
   /**
    * Clamps before narrowing, so 3e9 gives Integer.MAX_VALUE; Math.round rounds halves upward, so
    * 2.5 gives 3 and -2.5 gives -2. NaN throws IllegalArgumentException.
    */
   public static int roundToInt(double value) {
      int fallback = 0;
      if (!Double.isNaN(value)) {
         if (value > 2.147483647E9) {
            return Integer.MAX_VALUE;
         } else {
            if (value < -2.147483648E9) {
               return Integer.MIN_VALUE;
            }

            long rounded = Math.round(value);
            int result = (int)rounded;
            return result;
         }
      } else {
         String message = "Cannot round NaN value.";
         Intrinsics.throwIllegalArgument(message);
         return fallback;
      }
   }
   /**
    * Returns the shared immutable empty list for no values; otherwise the list wraps the given
    * array over its full length, the form toIntArray copies out of directly.
    */
   public static List<Integer> intArrayAsList(int... values) {
      List list;
      if(values.length == 0) {
         list = Collections.EMPTY_LIST;
      } else {
         int length = values.length;
         list = new we.a_2(values, 0, length);
      }

      return list;
   }

   /**
    * A null handler returns null instead of a proxy; type must be an interface, since
    * Proxy.newProxyInstance rejects classes, and the proxy is defined in this class's loader.
    */
   public static Object newProxy(Class<?> type, InvocationHandler handler) {
      if(handler == null) {
         return null;
      } else {
         ClassLoader classLoader = CoreUtils.class.getClassLoader();
         Class[] interfaces = new Class[1];
         interfaces[0] = type;
         Object proxy = Proxy.newProxyInstance(classLoader, interfaces, handler);
         return type.cast(proxy);
      }
   }
   /**
    * The message names the value, for example "count (-1) must be >= 0".
    */
   public static void checkNonNegative(long value, String name) {
      boolean negative = value < 0L;
      if(negative) {
         StringBuilder builder = new StringBuilder();
         builder.append(name);
         builder.append(" (");
         builder.append(value);
         builder.append(") must be >= 0");
         String message = builder.toString();
         throw new IllegalArgumentException(message);
      }
   }
   public static int toIntExact(long value) {
      // Narrowing then widening detects overflow: 2147483648 narrows to -2147483648, which widens
      // to a different long, so the check fails with "Out of range: 2147483648".
      int result = (int)value;
      long widened = (long)result;
      boolean fits;
      if(widened == value) {
         fits = true;
      } else {
         fits = false;
      }

      String message = "Out of range: %s";
      Preconditions.checkArgument(fits, message, value);
      return result;
   }
   /**
    * Saturates instead of wrapping, so 3000000000 gives Integer.MAX_VALUE.
    */
   public static int clampToInt(long value) {
      if(value > 2147483647L) {
         return Integer.MAX_VALUE;
      }

      if(value < -2147483648L) {
         return Integer.MIN_VALUE;
      }

      return (int)value;
   }


   /**
    * Null is ignored and checked exceptions from close are swallowed, but a RuntimeException is
    * rethrown through the labeled blocks after leaving the try.
    */
   public static void closeQuietly(Closeable closeable) {
      if(closeable != null) {
         done: {
            RuntimeException failure;
            failed: {
               try {
                  closeable.close();
                  return;
               } catch (RuntimeException e) {
                  failure = e;
                  break failed;
               } catch (Exception e) {
               }
               break done;
            }

            throw failure;
         }

      }
   }
   /**
    * Clamps value into the range minimum to 1073741823 (2^30 - 1); for example 10 with minimum 64
    * gives 64. A minimum above the cap throws IllegalArgumentException.
    */
   public static int clampBufferSize(int value, int minimum) {
      short valid;
      if(minimum <= 1073741823) {
         valid = 1;
      } else {
         valid = 0;
      }

      if(valid != 0) {
         int result = Math.max(value, minimum);
         value = 1073741823;
         result = Math.min(result, value);
         value = result;
      } else {
         String template = "min (%s) must be less than or equal to max (%s)";
         String message = Strings.lenientFormat(template, minimum, 1073741823);
         Intrinsics.throwIllegalArgument(message);
         value = 0;
      }

      return value;
   }
   public static long dateToNtp(Date date) {
      long millis = date.getTime();
      long millisPerSecond = 1000L;
      // Integer division drops the milliseconds, truncating toward zero, so converting back with
      // ntpToDate does not restore the sub-second part.
      long seconds = millis / millisPerSecond;
      // seconds between 1904-01-01 and 1970-01-01
      long epochOffset = 2082844800L;
      return seconds + epochOffset;
   }
   /**
    * Inverse of dateToNtp using the same offset; the result always has zero milliseconds.
    */
   public static Date ntpToDate(long seconds) {
      long epochOffset = 2082844800L;
      long millisPerSecond = 1000L;
      long millis = (seconds - epochOffset) * millisPerSecond;
      Date date = new Date(millis);
      return date;
   }
   /**
    * An int[] is widened into a new long[], a long[] is returned as the same array, and any other
    * value gives null.
    */
   public static long[] toLongArray(Serializable value) {
      long[] result;
      if(value instanceof int[]) {
         int[] ints = (int[])value;
         long[] longs = new long[ints.length];
         int index = 0;

         while(true) {
            int length = ints.length;
            if(index >= length) {
               result = longs;
               break;
            }

            long element = (long)ints[index];
            longs[index] = element;
            ++index;
         }
      } else if(value instanceof long[]) {
         result = (long[])value;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Copies in 8192-byte chunks until end of stream; neither stream is flushed or closed here.
    */
   public static void copyStream(InputStream input, OutputStream output) throws IOException {
      byte[] buffer = new byte[8192];

      while(true) {
         int read = input.read(buffer);
         if(read == -1) {
            return;
         }

         output.write(buffer, 0, read);
      }
   }
   /**
    * Copies exactly count bytes, reading at most 8192 at a time, and throws IOException if the
    * input ends first; a count of zero or less copies nothing.
    */
   public static void copyBytes(InputStream input, OutputStream output, int count) throws IOException {
      byte[] buffer = new byte[8192];

      while(count > 0) {
         int chunk = Math.min(count, 8192);
         int read = input.read(buffer, 0, chunk);
         if(read == -1) {
            String message = "Failed to copy the given amount of bytes from the inputstream to the output stream.";
            throw new IOException(message);
         }

         count -= read;
         output.write(buffer, 0, read);
      }

   }
   /**
    * Resolves through the appcompat ResourceManagerInternal singleton.
    */
   public static Drawable getDrawable(Context context, int resId) {
      ResourceManagerInternal manager = ResourceManagerInternal.get();
      return manager.getDrawable(context, resId);
   }
   /**
    * Asks the adapter for the given camera to work out streams for the group's use cases after
    * applying the group's effects and frame rate range. The calculated result is only checked for
    * null, and this throws IllegalStateException if component was never set.
    */
   public static final void attachUseCases(CameraInfoInternal cameraInfo, SessionConfig useCaseGroup, ResolvedFeatureGroup callback) throws CameraUseCaseAdapter.CameraException {
      CameraUseCaseAdapterProvider provider = component;
      if(provider != null) {
         String cameraId = cameraInfo.getCameraId();
         cameraId.getClass();
         CameraUseCaseAdapter adapter = provider.provide(cameraId);

         List items = useCaseGroup.getEffects();
         adapter.setEffects(items);

         Range range = useCaseGroup.getFrameRateRange();
         adapter.setFrameRate(range);

         List useCases = useCaseGroup.getUseCases();
         Objects.toString(useCases);
         Objects.toString(callback);
         String tag = "CameraUseCaseAdapter";
         AppUpdateUtils.log(3, tag);
         CalculatedUseCaseInfo result;
         // The adapter works out the streams for its own use cases together with useCases, with
         // the feature group applied for the time of the calculation; nothing is attached.
         result = adapter.simulateAddUseCases(useCases, callback, false);

         // Fails with NullPointerException if the calculation returns null.
         result.getClass();
      } else {
         String message = "mCameraUseCaseAdapterProvider must be initialized first!";
         Intrinsics.throwIllegalState(message);
      }
   }
   /**
    * Builds filesDir/datastore/name from the application context; for example "settings.pb"
    * becomes files/datastore/settings.pb.
    */
   public static final File getDatastoreFile(Context context, String name) {
      context.getClass();
      StringBuilder builder = new StringBuilder();
      builder.append("datastore/");
      builder.append(name);
      String relativePath = builder.toString();
      Context applicationContext = context.getApplicationContext();
      File filesDir = applicationContext.getFilesDir();
      return new File(filesDir, relativePath);
   }
   public static InvocationHandler loadWebViewFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // Loaded through the WebView class loader without initialization; a static no-argument
      // factory method is then invoked and its result cast to InvocationHandler, a form newProxy
      // accepts.
      Class factoryClass = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, WebView.getWebViewClassLoader());
      Class[] parameterTypes = new Class[0];
      Method createFactory = factoryClass.getDeclaredMethod("createWebViewProviderFactory", parameterTypes);
      Object factory = createFactory.invoke(null, (Object[]) null);
      return (InvocationHandler)factory;
   }

   /**
    * Negative byte counts throw IllegalArgumentException.
    */
   public static final void formatBytes(long bytes) {
      if(bytes >= 0L) {
         String empty = "";
         String[] units = new String[]{empty, empty, empty, empty, empty};
         DecimalFormat format = new DecimalFormat("#.##");
         double remaining = (double)bytes;
         int unitIndex = 0;
         double scaled = remaining;

         while(scaled >= 1024.0D) {
            scaled /= 1024.0D;
            int canGrow;
            if(unitIndex < 4) {
               canGrow = 1;
            } else {
               canGrow = 0;
            }

            if(canGrow == 0) {
               break;
            }

            ++unitIndex;
         }

         if(unitIndex == 0) {
            format.format(scaled);
            String unit = units[unitIndex];
         } else {
            StringBuilder builder = new StringBuilder();

            while(true) {
               int last = -1;
               if(last >= unitIndex) {
                  StringsKt.trim(builder).toString();
                  return;
               }

               double base = (double)1024;
               double exponent = (double)unitIndex;
               double power = Math.pow(base, exponent);
               double count = Math.floor(remaining / power);
               boolean hasCount;
               if(count > 0.0D) {
                  hasCount = true;
               } else {
                  hasCount = false;
               }

               if(hasCount) {
                  String formatted = format.format(count);
                  builder.append(formatted);
                  String separator = " ";
                  builder.append(separator);
                  String unit = units[unitIndex];
                  builder.append(unit);
                  builder.append(separator);
                  double unitSize = Math.pow(1024.0D, (double)unitIndex);
                  remaining -= count * unitSize;
               }

               --unitIndex;
            }
         }
      } else {
         String message = "Bytes cannot be negative";
         Intrinsics.throwIllegalArgument(message);
      }
   }

   /**
    * A single time point forces type 2. Type 0 builds a j_2 from all times and values. Type 2
    * keeps only the first time and first row in a c_2. Any other type stores both arrays in an i_2
    * whose d is sized to the column count of the first row.
    */
   public static CoreUtils createCurve(int type, double[] times, double[][] values) {
      if(times.length == 1) {
         type = 2;
      }

      if(type != 0) {
         if(type != 2) {
            c2.i_2 curve = new c2.i_2();
            int dimensions = values[0].length;
            curve.d = new double[dimensions];
            curve.b = times;
            curve.c = values;
            if(dimensions > 2) {
               double previous = 0.0;
               int index = 0;
               while(index < times.length) {
                  double current = values[index][0];
                  if(index > 0) {
                     Math.hypot(current - previous, current - previous);
                  }

                  index++;
                  previous = current;
               }
            }

            return curve;
         }

         double time = times[0];
         double[] point = values[0];
         c2.c_2 singlePoint = new c2.c_2();
         singlePoint.b = time;
         singlePoint.c = point;
         return singlePoint;
      }

      return new j_2(times, values);
   }

   /**
    * Queries StatFs for the free bytes available on the file system holding this path.
    */
   public static final long availableBytes(File file) {
      String path = file.getPath();
      path.getClass();
      return new StatFs(path).getAvailableBytes();
   }

   public static final long availableBytesForUri(Uri uri) {
      uri.getClass();
      String scheme = uri.getScheme();
      boolean isContent = Intrinsics.areEqual(scheme, "content");
      if(!isContent) {
         StringBuilder builder = new StringBuilder();
         builder.append("Not a content uri: ");
         builder.append(uri);
         String message = builder.toString();
         throw new IllegalStateException(message.toString());
      } else {
         String volume = (String)uri.getPathSegments().get(0);
         if(volume != null) {
            int hashCode = volume.hashCode();
            // Hash codes prefilter the segment and equals confirms it: "external_primary" and
            // "external" map to external storage, and "internal" maps to the data directory.
            switch(hashCode) {
            case -1921573490:
               boolean isExternalPrimary = volume.equals("external_primary");
               if(isExternalPrimary) {
                  File externalStorage = Environment.getExternalStorageDirectory();
                  externalStorage.getClass();
                  return availableBytes(externalStorage);
               }
               break;
            case -1820761141:
               boolean isExternal = volume.equals("external");
               if(isExternal) {
                  File externalStorage = Environment.getExternalStorageDirectory();
                  externalStorage.getClass();
                  return availableBytes(externalStorage);
               }
               break;
            case 570410685:
               boolean isInternal = volume.equals("internal");
               if(isInternal) {
                  File dataDirectory = Environment.getDataDirectory();
                  dataDirectory.getClass();
                  return availableBytes(dataDirectory);
               }
            }
         }

         // Unrecognised volumes are logged at priority 5 and report Long.MAX_VALUE, so space
         // checks against them pass.
         uri.toString();
         AppUpdateUtils.log(5, "StorageUtil");
         return Long.MAX_VALUE;
      }
   }
   /**
    * Per-time queries each curve subclass implements; the void ones write into caller-supplied
    * arrays instead of returning new ones.
    */
   public abstract double derivative(double time);
   public abstract double evaluate(double time);
   public abstract void fillDerivatives(double[] values, double time);
   public abstract void fillSlopes(double[] values, double time);
   public abstract void evaluateInto(double time, float[] values);
   public abstract double[] getKnots();
}
