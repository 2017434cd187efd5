/*
 * Holds fixed app data: the languages offered, two location permissions, a list of camera quality
 * choices, and an mm:ss formatter for durations given in milliseconds.
 */
package app.ui2;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.model.CameraRadioItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public abstract class AppConstants {
    /**
     * Each entry pairs a display name with Locale.toString() of a bare language code, so the
     * stored value is only that lowercase code, such as "pt".
     */
    public static final LanguageModel[] LANGUAGES = {new LanguageModel("English", new Locale("en").toString()), new LanguageModel("Portuguese", new Locale("pt").toString()), new LanguageModel("Vietnamese", new Locale("vi").toString()), new LanguageModel("Russian", new Locale("ru").toString()), new LanguageModel("Hindi", new Locale("hi").toString()), new LanguageModel("Japanese", new Locale("ja").toString()), new LanguageModel("Korean", new Locale("ko").toString()), new LanguageModel("Turkish", new Locale("tr").toString()), new LanguageModel("French", new Locale("fr").toString()), new LanguageModel("Spanish", new Locale("es").toString()), new LanguageModel("Indonesian", new Locale("in").toString()), new LanguageModel("Arabic", new Locale("ar").toString()), new LanguageModel("German", new Locale("de").toString()), new LanguageModel("Chinese", new Locale("zh").toString())};
    public static final String[] PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Formats milliseconds as minutes and seconds. For 125000, that is 125 seconds, or 2 minutes
     * and 5 seconds, so the result is "02:05". Leftover milliseconds are dropped by integer
     * division, and minutes never roll over into hours, so 3600000 gives "60:00". Because %02d
     * only pads, 6000000 gives "100:00".
     */
    public static final String formatTime(int i) {
        String str;
        int i2 = i / 1000;
        int i3 = i2 % 60;
        int i4 = i2 / 60;
        Object[] objArr = {Integer.valueOf(i4)};
        String format = String.format("%02d", Arrays.copyOf(objArr, objArr.length));
        Object[] objArr2 = {Integer.valueOf(i3)};
        String format2 = String.format("%02d", Arrays.copyOf(objArr2, objArr2.length));
        Object[] objArr3 = {format, format2};
        str = String.format("%s:%s", Arrays.copyOf(objArr3, objArr3.length));
        return str;
    }
    /**
     * Long version of the same formatter, for durations beyond the int range, with the same
     * rounding down and padding.
     */
    public static final String formatTime(long j) {
        String str;
        long j2 = j / 1000;
        long j3 = j2 % 60;
        long j4 = j2 / 60;
        Object[] objArr = {Long.valueOf(j4)};
        String format = String.format("%02d", Arrays.copyOf(objArr, objArr.length));
        Object[] objArr2 = {Long.valueOf(j3)};
        String format2 = String.format("%02d", Arrays.copyOf(objArr2, objArr2.length));
        Object[] objArr3 = {format, format2};
        str = String.format("%s:%s", Arrays.copyOf(objArr3, objArr3.length));
        return str;
    }
    /**
     * Builds a new list on each call with eleven quality choices, from 100 down to 50 in steps of
     * 5, each pairing the number with its percent label.
     */
    public static final ArrayList getCameraQualities() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new CameraRadioItems(100, "100%"));
        arrayList.add(new CameraRadioItems(95, "95%"));
        arrayList.add(new CameraRadioItems(90, "90%"));
        arrayList.add(new CameraRadioItems(85, "85%"));
        arrayList.add(new CameraRadioItems(80, "80%"));
        arrayList.add(new CameraRadioItems(75, "75%"));
        arrayList.add(new CameraRadioItems(70, "70%"));
        arrayList.add(new CameraRadioItems(65, "65%"));
        arrayList.add(new CameraRadioItems(60, "60%"));
        arrayList.add(new CameraRadioItems(55, "55%"));
        arrayList.add(new CameraRadioItems(50, "50%"));
        return arrayList;
    }
}
