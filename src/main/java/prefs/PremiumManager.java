/*
 * Loads every setting once, in the constructor, into public fields; later reads use the fields and
 * never return to storage. putBoolean stores one key without touching any field, so callers change
 * the field and the stored key separately. saveHistory and savePurchases replace the field and
 * store the list in one call. get keeps a single instance, built from the application context
 * whatever context is passed.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

import ru.quavilio.qrcodescanner.data.model.codes.QrCode;

/**
 * The app's settings, its purchased product ids and its scan history, kept in SharedPreferences.
 * The fields hold the loaded values; callers set a field, then write it with putBoolean. The two
 * lists are stored as serialized, Base64-encoded ArrayLists.
 */
public final class PremiumManager {
    public static PremiumManager instance;

    public boolean nightMode;
    public boolean continuousScanning;
    public boolean copyCode;
    public boolean openLinks;
    public boolean askSaveToHistory;
    public boolean premiumActive;
    public boolean debugPremium;
    // PREF_LOAD_YANDEX_ADS
    public boolean dirty;
    public boolean onboardingShown;
    // no setting writes it
    public boolean testPurchases;
    // 0 sorts the history by date, 1 by code type
    public int historySort;
    /**
     * Neither this nor historySort is loaded in the constructor, so both start at 0 on every
     * launch.
     */
    public int historyFilter;

    public ArrayList<String> purchasedProducts;
    // newest first
    public ArrayList<QrCode> history;

    private final SharedPreferences prefs;

    public PremiumManager(Context context) {
        // Every key lives in this one private file, and a key that was never written reads as
        // false.
        prefs = context.getSharedPreferences("qr_scanner_prefs", Context.MODE_PRIVATE);
        nightMode = prefs.getBoolean("PREF_NIGHT_MODE", false);
        continuousScanning = prefs.getBoolean("PREF_CONTINUOUS_SCANNING", false);
        copyCode = prefs.getBoolean("PREF_COPY_CODE", false);
        openLinks = prefs.getBoolean("PREF_OPENING_LINKS", false);
        askSaveToHistory = prefs.getBoolean("PREF_ASK_SAVE_QR_CODE_TO_HISTORY", false);
        premiumActive = prefs.getBoolean("PREF_PREMIUM_ACTIVE", false);
        debugPremium = prefs.getBoolean("PREF_DEBUG_PREMIUM", false);
        dirty = prefs.getBoolean("PREF_LOAD_YANDEX_ADS", false);
        onboardingShown = prefs.getBoolean("PREF_ONBOARDING_SHOWN", false);
        purchasedProducts = readList("PREF_PURCHASED_PRODUCTS");
        history = readList("PREF_HISTORY");
    }

    public static PremiumManager get(Context context) {
        if (instance == null) {
            instance = new PremiumManager(context.getApplicationContext());
        }
        return instance;
    }

    public static PremiumManager getInstance(Context context) {
        return get(context);
    }

    public void putBoolean(String key, boolean value) {
        // apply returns at once and writes in the background; the value is visible right away to
        // later reads through this SharedPreferences object.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putFlag(String key, boolean value) {
        putBoolean(key, value);
    }

    // the purchase state alone opens the premium features
    public boolean hasFullAccess() {
        return premiumActive;
    }

    public void saveHistory(ArrayList<QrCode> list) {
        // The field keeps the caller's list object itself, so later changes to that list show in
        // history before the next save writes them.
        history = list;
        writeList("PREF_HISTORY", list);
    }

    public void savePurchases(ArrayList<String> list) {
        purchasedProducts = list;
        writeList("PREF_PURCHASED_PRODUCTS", list);
    }

    public void savePurchasedSkus(ArrayList<String> list) {
        savePurchases(list);
    }

    private <T> ArrayList<T> readList(String key) {
        // A missing key gives null and falls through to a new empty list.
        String stored = prefs.getString(key, null);
        if (stored != null) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)))) {
                // The cast does not check element types; a stored list of another element type
                // fails only when an element is used.
                return (ArrayList<T>) in.readObject();
            } catch (Exception e) {
                // an unreadable list starts empty
            }
        }
        return new ArrayList<>();
    }

    private void writeList(String key, Serializable list) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(list);
        } catch (Exception e) {
            // On a serialization failure the stored key keeps its old text while the field already
            // holds the new list, so the two differ until a later save succeeds.
            return;
        }
        // NO_WRAP matches the flag readList decodes with, so the stored text is one line.
        prefs.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
    }
}
