/*
 * Keeps a set of app settings in a private SharedPreferences file. The values are filled either
 * from a Firebase Remote Config snapshot or from fixed built-in values. saveSettings copies each
 * remote value into one editor, using PrefsManager.putConfigValue for most entries and direct
 * getBoolean, getLong or getString reads for the rest, then applies them together. When
 * DefaultPlatformStub reports an active flag, saveSettings writes the fixed values from
 * resetSettings instead. loadValue reads one string back with a fallback.
 */
package app.ads2;

import android.content.SharedPreferences;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import core.PrefsManager;

import analytics.DefaultPlatformStub;

import strings.StringDecoder;

public final class SettingsStore {
    /**
     * Opened with mode 0, which is Context.MODE_PRIVATE, so only this app can read the file.
     */
    public final SharedPreferences prefs;
    public final String key;

    static {
        StringDecoder.decode(-8743760463809252080L);
        StringDecoder.decode(-8743760545413630704L);
        StringDecoder.decode(-8743760635607943920L);
        StringDecoder.decode(-8743760760161995504L);
        StringDecoder.decode(-8743760884716047088L);
        StringDecoder.decode(-8743760983500294896L);
        StringDecoder.decode(-8743761099464411888L);
        StringDecoder.decode(-8743761206838594288L);
        StringDecoder.decode(-8743761275558071024L);
        StringDecoder.decode(-8743761339982580464L);
        StringDecoder.decode(-8743761438766828272L);
        StringDecoder.decode(-8743761537551076080L);
        StringDecoder.decode(-8743761627745389296L);
        StringDecoder.decode(-8743761705054800624L);
        StringDecoder.decode(-8743761778069244656L);
        StringDecoder.decode(-8743761868263557872L);
        StringDecoder.decode(-8743761941278001904L);
        StringDecoder.decode(-8743762022882380528L);
        StringDecoder.decode(-8743762138846497520L);
        StringDecoder.decode(-8743762263400549104L);
        StringDecoder.decode(-8743762345004927728L);
        StringDecoder.decode(-8743762439494208240L);
        StringDecoder.decode(-8743762572638194416L);
        StringDecoder.decode(-8743762688602311408L);
        StringDecoder.decode(-8743762770206690032L);
        StringDecoder.decode(-8743762886170807024L);
        StringDecoder.decode(-8743763002134924016L);
        StringDecoder.decode(-8743763083739302640L);
        StringDecoder.decode(-8743763178228583152L);
        StringDecoder.decode(-8743763285602765552L);
        StringDecoder.decode(-8743763371502111472L);
        StringDecoder.decode(-8743763487466228464L);
        StringDecoder.decode(-8743763547595770608L);
        StringDecoder.decode(-8743763642085051120L);
        StringDecoder.decode(-8743763710804527856L);
        StringDecoder.decode(-8743763796703873776L);
        StringDecoder.decode(-8743763852538448624L);
        StringDecoder.decode(-8743763951322696432L);
        StringDecoder.decode(-8743764032927075056L);
        StringDecoder.decode(-8743764105941519088L);
        StringDecoder.decode(-8743764178955963120L);
    }

    public SettingsStore(HdCameraApplication app) {
        StringDecoder.decode(-8743744495120845552L);
        this.prefs = app.getSharedPreferences(StringDecoder.decode(-8743744529480583920L), 0);
        this.key = StringDecoder.decode(-8743744585315158768L);
    }

    /**
     * getString gives the default when the key is absent; the null check only substitutes another
     * fixed string if it still yields null.
     */
    public final String loadValue() {
        String keyName = StringDecoder.decode(-8743746565295082224L);
        String defaultValue = StringDecoder.decode(-8743746646899460848L);
        String value = this.prefs.getString(keyName, defaultValue);
        return value == null ? StringDecoder.decode(-8743746651194428144L) : value;
    }

    // Copies the configured values into the preferences, or restores the defaults when the flag is set
    public final void saveSettings(FirebaseRemoteConfig data) {
        StringDecoder.decode(-8743749009131473648L);
        // Checked before any editor is opened, so when the flag is active nothing from data is
        // written and the fixed values replace any earlier remote ones.
        if (DefaultPlatformStub.hasActiveFlag()) {
            resetSettings();
            return;
        }
        StringDecoder.decode(-8743749039196244720L);
        // One editor holds every entry, and none is persisted unless the apply at the end is
        // reached.
        SharedPreferences.Editor editor = this.prefs.edit();
        // PrefsManager.putConfigValue receives the snapshot, the editor and a key string; it
        // writes into the same editor, so its entries are applied together with the direct puts.
        PrefsManager.putConfigValue(-8743749146570427120L, data, editor, StringDecoder.decode(-8743749064966048496L));
        PrefsManager.putConfigValue(-8743749318369118960L, data, editor, StringDecoder.decode(-8743749228174805744L));
        PrefsManager.putConfigValue(-8743749533117483760L, data, editor, StringDecoder.decode(-8743749408563432176L));
        PrefsManager.putConfigValue(-8743749782225586928L, data, editor, StringDecoder.decode(-8743749657671535344L));
        // FirebaseRemoteConfig.getBoolean returns false for a key with no remote or default value,
        // so a missing key is stored as false.
        editor.putBoolean(StringDecoder.decode(-8743749906779638512L), data.getBoolean(StringDecoder.decode(-8743750005563886320L)));
        editor.putBoolean(StringDecoder.decode(-8743750104348134128L), data.getBoolean(StringDecoder.decode(-8743750220312251120L)));
        editor.putBoolean(StringDecoder.decode(-8743750336276368112L), data.getBoolean(StringDecoder.decode(-8743750443650550512L)));
        PrefsManager.putConfigValue(-8743750619744209648L, data, editor, StringDecoder.decode(-8743750551024732912L));
        PrefsManager.putConfigValue(-8743750752888195824L, data, editor, StringDecoder.decode(-8743750688463686384L));
        PrefsManager.putConfigValue(-8743750916096953072L, data, editor, StringDecoder.decode(-8743750817312705264L));
        PrefsManager.putConfigValue(-8743751113665448688L, data, editor, StringDecoder.decode(-8743751014881200880L));
        PrefsManager.putConfigValue(-8743751302644009712L, data, editor, StringDecoder.decode(-8743751212449696496L));
        editor.putBoolean(StringDecoder.decode(-8743751392838322928L), data.getBoolean(StringDecoder.decode(-8743751470147734256L)));
        editor.putBoolean(StringDecoder.decode(-8743751547457145584L), data.getBoolean(StringDecoder.decode(-8743751620471589616L)));
        editor.putBoolean(StringDecoder.decode(-8743751693486033648L), data.getBoolean(StringDecoder.decode(-8743751783680346864L)));
        editor.putBoolean(StringDecoder.decode(-8743751873874660080L), data.getBoolean(StringDecoder.decode(-8743751946889104112L)));
        PrefsManager.putConfigValue(-8743752101507926768L, data, editor, StringDecoder.decode(-8743752019903548144L));
        PrefsManager.putConfigValue(-8743752299076422384L, data, editor, StringDecoder.decode(-8743752183112305392L));
        PrefsManager.putConfigValue(-8743752539594590960L, data, editor, StringDecoder.decode(-8743752415040539376L));
        PrefsManager.putConfigValue(-8743752745753021168L, data, editor, StringDecoder.decode(-8743752664148642544L));
        // getLong returns 0 for a key with no value, so a missing entry is stored as 0.
        editor.putLong(StringDecoder.decode(-8743752827357399792L), data.getLong(StringDecoder.decode(-8743752921846680304L)));
        editor.putBoolean(StringDecoder.decode(-8743753016335960816L), data.getBoolean(StringDecoder.decode(-8743753149479946992L)));
        PrefsManager.putConfigValue(-8743753398588050160L, data, editor, StringDecoder.decode(-8743753282623933168L));
        PrefsManager.putConfigValue(-8743753596156545776L, data, editor, StringDecoder.decode(-8743753514552167152L));
        PrefsManager.putConfigValue(-8743753793725041392L, data, editor, StringDecoder.decode(-8743753677760924400L));
        PrefsManager.putConfigValue(-8743754025653275376L, data, editor, StringDecoder.decode(-8743753909689158384L));
        PrefsManager.putConfigValue(-8743754223221770992L, data, editor, StringDecoder.decode(-8743754141617392368L));
        editor.putLong(StringDecoder.decode(-8743754304826149616L), data.getLong(StringDecoder.decode(-8743754399315430128L)));
        editor.putBoolean(StringDecoder.decode(-8743754493804710640L), data.getBoolean(StringDecoder.decode(-8743754601178893040L)));
        editor.putLong(StringDecoder.decode(-8743754708553075440L), data.getLong(StringDecoder.decode(-8743754794452421360L)));
        editor.putBoolean(StringDecoder.decode(-8743754880351767280L), data.getBoolean(StringDecoder.decode(-8743754996315884272L)));
        PrefsManager.putConfigValue(-8743755172409543408L, data, editor, StringDecoder.decode(-8743755112280001264L));
        PrefsManager.putConfigValue(-8743755327028366064L, data, editor, StringDecoder.decode(-8743755232539085552L));
        editor.putBoolean(StringDecoder.decode(-8743755421517646576L), data.getBoolean(StringDecoder.decode(-8743755490237123312L)));
        editor.putBoolean(StringDecoder.decode(-8743755558956600048L), data.getBoolean(StringDecoder.decode(-8743755644855945968L)));
        PrefsManager.putConfigValue(-8743755786589866736L, data, editor, StringDecoder.decode(-8743755730755291888L));
        editor.putBoolean(StringDecoder.decode(-8743755842424441584L), data.getBoolean(StringDecoder.decode(-8743755941208689392L)));
        PrefsManager.putConfigValue(-8743756121597315824L, data, editor, StringDecoder.decode(-8743756039992937200L));
        PrefsManager.putConfigValue(-8743756276216138480L, data, editor, StringDecoder.decode(-8743756203201694448L));
        PrefsManager.putConfigValue(-8743756422245026544L, data, editor, StringDecoder.decode(-8743756349230582512L));
        // The one string copied straight from the snapshot; every other string entry goes through
        // putConfigValue.
        editor.putString(StringDecoder.decode(-8743756495259470576L), data.getString(StringDecoder.decode(-8743756563978947312L)));
        // apply() updates memory immediately and writes to disk in the background, so readers of
        // prefs see the new values at once.
        editor.apply();
    }

    /**
     * Writes fixed values for the settings in one apply; it does not call clear(), so keys not
     * written here keep whatever was stored before.
     */
    public final void resetSettings() {
        StringDecoder.decode(-8743756632698424048L);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(StringDecoder.decode(-8743756658468227824L), StringDecoder.decode(-8743756748662541040L));
        editor.putString(StringDecoder.decode(-8743756752957508336L), StringDecoder.decode(-8743756877511559920L));
        editor.putString(StringDecoder.decode(-8743756881806527216L), StringDecoder.decode(-8743757006360578800L));
        // Booleans and longs are written as literals here, while every string value comes from a
        // fixed decoded constant.
        editor.putBoolean(StringDecoder.decode(-8743757010655546096L), false);
        editor.putBoolean(StringDecoder.decode(-8743757109439793904L), true);
        editor.putBoolean(StringDecoder.decode(-8743757225403910896L), true);
        editor.putString(StringDecoder.decode(-8743757332778093296L), StringDecoder.decode(-8743757401497570032L));
        editor.putString(StringDecoder.decode(-8743757405792537328L), StringDecoder.decode(-8743757470217046768L));
        editor.putString(StringDecoder.decode(-8743757474512014064L), StringDecoder.decode(-8743757573296261872L));
        editor.putString(StringDecoder.decode(-8743757577591229168L), StringDecoder.decode(-8743757676375476976L));
        editor.putString(StringDecoder.decode(-8743757680670444272L), StringDecoder.decode(-8743757770864757488L));
        editor.putBoolean(StringDecoder.decode(-8743757775159724784L), false);
        editor.putBoolean(StringDecoder.decode(-8743757852469136112L), false);
        editor.putBoolean(StringDecoder.decode(-8743757925483580144L), true);
        editor.putBoolean(StringDecoder.decode(-8743758015677893360L), false);
        editor.putString(StringDecoder.decode(-8743758088692337392L), StringDecoder.decode(-8743758170296716016L));
        editor.putString(StringDecoder.decode(-8743758174591683312L), StringDecoder.decode(-8743758290555800304L));
        editor.putString(StringDecoder.decode(-8743758294850767600L), StringDecoder.decode(-8743758419404819184L));
        editor.putString(StringDecoder.decode(-8743758423699786480L), StringDecoder.decode(-8743758505304165104L));
        editor.putLong(StringDecoder.decode(-8743758509599132400L), 0L);
        editor.putBoolean(StringDecoder.decode(-8743758604088412912L), false);
        editor.putString(StringDecoder.decode(-8743758737232399088L), StringDecoder.decode(-8743758853196516080L));
        editor.putString(StringDecoder.decode(-8743758857491483376L), StringDecoder.decode(-8743758939095862000L));
        editor.putString(StringDecoder.decode(-8743758943390829296L), StringDecoder.decode(-8743759059354946288L));
        editor.putString(StringDecoder.decode(-8743759063649913584L), StringDecoder.decode(-8743759179614030576L));
        editor.putString(StringDecoder.decode(-8743759183908997872L), StringDecoder.decode(-8743759265513376496L));
        editor.putLong(StringDecoder.decode(-8743759269808343792L), 0L);
        editor.putBoolean(StringDecoder.decode(-8743759364297624304L), true);
        editor.putLong(StringDecoder.decode(-8743759471671806704L), 500L);
        editor.putBoolean(StringDecoder.decode(-8743759557571152624L), true);
        editor.putString(StringDecoder.decode(-8743759673535269616L), StringDecoder.decode(-8743759733664811760L));
        editor.putString(StringDecoder.decode(-8743759737959779056L), StringDecoder.decode(-8743759832449059568L));
        editor.putBoolean(StringDecoder.decode(-8743759836744026864L), false);
        editor.putBoolean(StringDecoder.decode(-8743759905463503600L), true);
        editor.putString(StringDecoder.decode(-8743759991362849520L), StringDecoder.decode(-8743760047197424368L));
        editor.putBoolean(StringDecoder.decode(-8743760051492391664L), false);
        editor.putString(StringDecoder.decode(-8743760150276639472L), StringDecoder.decode(-8743760231881018096L));
        editor.putString(StringDecoder.decode(-8743760236175985392L), StringDecoder.decode(-8743760309190429424L));
        editor.putString(StringDecoder.decode(-8743760313485396720L), StringDecoder.decode(-8743760386499840752L));
        editor.putString(StringDecoder.decode(-8743760390794808048L), StringDecoder.decode(-8743760459514284784L));
        // Applied as one edit, so the fixed values replace the stored settings together.
        editor.apply();
    }
}
