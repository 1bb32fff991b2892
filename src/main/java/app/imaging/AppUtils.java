/*
 * Static helpers for Android screens and parsing that mostly stand alone. They cover date
 * formatting and parsing in the default zone and locale, dp and MeasureSpec arithmetic, and hiding
 * the keyboard. They also launch view and mail intents, showing a toast when no app can take them,
 * read a checked "type" field from JSON, map a font weight, close with suppressed errors and round
 * with clamping. The only calls between them are applyResponsiveHeight using dpToPx and
 * parseTypeFieldDefault delegating to parseTypeField.
 */
package app.imaging;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.gms.internal.ads.StaticHelpers;

import g9.DivAction;

import jobs.UndispatchedMarker;

import kotlin.ExceptionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import java.io.Closeable;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.codec.pd;

import org.json.JSONObject;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

public abstract class AppUtils {
    public static String formatDate(String pattern, long millis) {
        // A new formatter is built on each call, so concurrent calls share none; the default
        // locale and time zone shape the text.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static int dpToPx(int dp) {
        // The cast truncates toward zero: 3 dp at density 1.5 gives 4.5 and returns 4. Density
        // comes from the system display, not from any context.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static long parseDateMillis(String text, String format) {
        try {
            // The format must yield both a date and a time for LocalDateTime; that local time is
            // placed in the default zone and turned into epoch milliseconds.
            return LocalDateTime.parse(text, DateTimeFormatter.ofPattern(format))
                    .atZone(ZoneId.systemDefault())
                    .toOffsetDateTime()
                    .toInstant().toEpochMilli();
        } catch (DateTimeParseException dtpe) {
            // Text that doesn't match, or a format with no time part, ends here as 0, which is the
            // same as the epoch itself; an invalid pattern throws IllegalArgumentException, which
            // this catch does not take.
            return 0;
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without the input method service the method returns early and the view keeps its focus.
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Focus is cleared only after the hide request has been sent.
        view.clearFocus();
    }

    /**
     * Only the mode bits are compared, so the size part of the spec never affects the answer;
     * isExactlySpec works the same way for EXACTLY.
     */
    public static final boolean isAtMostSpec(int spec) {
        return View.MeasureSpec.getMode(spec) == View.MeasureSpec.AT_MOST;
    }

    public static final boolean isExactlySpec(int spec) {
        return View.MeasureSpec.getMode(spec) == View.MeasureSpec.EXACTLY;
    }

    public static boolean isRussianLocale(MainActivity mainActivity) {
        Locale locale;
        // API 24 and later read the first entry of the locale list; older releases read the single
        // configuration locale.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = mainActivity.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = mainActivity.getResources().getConfiguration().locale;
        }
        // Only the language is compared, so every region with language ru matches.
        return locale.getLanguage().equals("ru");
    }

    public static final int exactlySpec(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    public static void openUrl(MainActivity mainActivity, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            mainActivity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // When no app can handle the VIEW intent, a long toast is shown instead; other
            // exceptions from startActivity still propagate.
            StaticHelpers.showToast(mainActivity, R.string.err_activity_not_found, Toast.LENGTH_LONG);
        }
    }

    /**
     * The result is local midnight of the same day in the default zone.
     */
    public static long startOfDayMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Clearing the four time fields in the default zone turns, say, 14:35:20.123 into
        // 00:00:00.000 of that same day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static void sendEmail(MainActivity mainActivity, String address, String subject, String body) {
        // Only apps that handle the mailto scheme match SENDTO; the address is also passed in the
        // EMAIL extra as a one-element array.
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", address, null));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{address});
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", body);
        try {
            mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getString(R.string.send_mail)));
        } catch (ActivityNotFoundException unused) {
            // If no activity takes the chooser intent, a short toast is shown instead.
            Toast.makeText(mainActivity, R.string.err_no_email_client, Toast.LENGTH_SHORT).show();
        }
    }

    public static void applyResponsiveHeight(ViewGroup viewGroup) {
        int height;
        // Tablet is checked first, so tablets get 64 dp in either orientation. Otherwise width
        // greater than height gives 48 dp, and anything else, square included, gives 56 dp, which
        // is 154 px at density 2.75.
        if (viewGroup.getContext().getResources().getBoolean(R.bool.isTablet)) {
            height = dpToPx(64);
        } else if (Resources.getSystem().getDisplayMetrics().widthPixels > Resources.getSystem().getDisplayMetrics().heightPixels) {
            height = dpToPx(48);
        } else {
            height = dpToPx(56);
        }
        // The view must already have layout params; writing them back through setLayoutParams
        // makes the new height take effect.
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        layoutParams.height = height;
        viewGroup.setLayoutParams(layoutParams);
    }

    /*
 * Читает поле "type" и проверяет его валидатором.
 * @param constructor JSONObject, из которого читается поле
 * @param verifier Помощник, позволяющий проверить данные на корректность
 * @param logger Логгер ошибок парсинга
 * @param env Окружение парсинга
 * @return значение поля "type"
 */
    public final static Object parseTypeField(JSONObject constructor,
                                              p8.ValueValidator verifier,
                                              c9.ParsingErrorLogger logger,
                                              c9.ParsingEnvironment env) {
        Object decoratedTypeJson = constructor.opt("type");
        // An explicit JSON null is treated like an absent key, so both end in the missing-value
        // error.
        if (JSONObject.NULL.equals(decoratedTypeJson)) {
            decoratedTypeJson = null;
        }
        if (decoratedTypeJson == null) {
            throw pd.missingValue("type", constructor);
        }
        // Presence is checked before validity, so a missing field never reaches the verifier.
        if (!verifier.isValid(decoratedTypeJson)) {
            throw pd.invalidValue(constructor, "type", decoratedTypeJson);
        }

        return decoratedTypeJson;
    }

    public final static Object parseTypeFieldDefault(JSONObject constructor,
                                                     c9.ParsingErrorLogger logger,
                                                     c9.ParsingEnvironment env) {
        // Uses a validator built on each call from j8.q_2 with argument 8.
        return parseTypeField(constructor, new j8.q_2(8), logger, env);
    }

    public static boolean startsWithOptionalIgnoreCase(String text, String prefix, boolean ignoreCase) {
        if (ignoreCase) {
            // Compares only the first prefix.length() characters: a text shorter than the prefix
            // gives false, and "QRcode" with "qr" gives true.
            return text.regionMatches(true, 0, prefix, 0, prefix.length());
        }
        return text.startsWith(prefix);
    }

    public static final g7.c_2 fontWeightOf(g9.DivFontWeight fontWeight) {
        // The mapping goes by ordinal: 0 gives LIGHT, 1 MEDIUM, 2 REGULAR and 3 BOLD, so
        // reordering the enum constants changes results. Any other ordinal throws
        // NoWhenBranchMatchedException.
        int weightInt = fontWeight.ordinal();
        if (weightInt != 0) {
            if (weightInt != 1) {
                if (weightInt != 2) {
                    if (weightInt != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return g7.c_2.BOLD;
                }
                return g7.c_2.REGULAR;
            }
            return g7.c_2.MEDIUM;
        }
        return g7.c_2.LIGHT;
    }

    /**
     * When th is set, a failure from close goes to ExceptionsKt.addSuppressed with th instead of being thrown, so
     * the first error is kept. When th is null, close errors propagate.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable th) throws IOException {
        // A null closeable does nothing, even when th is set.
        if (closeable != null) {
            if (th == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable suppressed) {
                // Any Throwable from close, Errors included, is attached to th and not rethrown.
                ExceptionsKt.addSuppressed(th, suppressed);
            }
        }
    }

    public static final int roundDoubleToInt(double value) {
        long longValue;
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Values above Integer.MAX_VALUE, positive infinity included, clamp to MAX_VALUE, and
        // those below MIN_VALUE clamp to MIN_VALUE; 3e9 gives 2147483647.
        if (value <= 2.147483647E9d) {
            if (value < -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            // Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
            longValue = Math.round(value);
            return (int) longValue;
        }
        return Integer.MAX_VALUE;
    }

    public static final int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round on a float already returns an int clamped to the int range, so widening to
        // long and casting back changes nothing; positive infinity gives Integer.MAX_VALUE.
        long longValue = Math.round(value);
        return (int) longValue;
    }

    public static final void requirePositiveParallelism(int parallelism) {
        boolean positive = true;
        // Zero and negative levels fail; 1 is the smallest value accepted.
        if (parallelism < 1) {
            positive = false;
        }
        if (!positive) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    // Walks the caller frames of the continuation when the context holds the marker element.
    public static final void unlinkChain(Continuation<?> continuation, CoroutineContext context) {
        if (!(continuation instanceof CoroutineStackFrame)) {
            return;
        }

        if (context.get(UndispatchedMarker.INSTANCE) == null) {
            return;
        }

        CoroutineStackFrame currentCoroutine = (CoroutineStackFrame) continuation;

        // The loop stops at the first frame whose caller is null, which is the root of the chain.
        do {
            currentCoroutine = currentCoroutine.getCallerFrame();
        } while (currentCoroutine != null);
    }

    public static final q7.CompositeLogId buildLogEvent(q7.q_2 scope, DivAction action) {
        // A null argument throws, naming the parameter, before any field is read.
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(action, "action");
        // The id parts go in the order scope log id, data tag id, action log id.
        return new q7.CompositeLogId(
                scope.getLogId(),
                scope.getDataTag().id,
                action.logId
        );
    }
}
