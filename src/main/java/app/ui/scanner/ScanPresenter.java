/*
 * Drives the main screen of a code scanner. The integer state records which panel is visible, and
 * showPanel is the only place that changes it: it hides the old panel before showing the new one.
 * A decoded code enters through handleScannedCode, which may first ask whether to save it.
 * saveToHistory then updates the stored history and reloads the list, and onCodeScanned reacts
 * according to the user's settings. History loading, Wi-Fi connection and code rendering run as
 * tasks on App.backgroundExecutor and report back through callbacks bound to this presenter; each
 * new start clears the previous task's callback or cancels that task. Nearly every method returns
 * early while activity is null, and every use casts it to MainActivity.
 */
package app.ui.scanner;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppHolder;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PanelBinding;
import androidx.appcompat.widget.SingleViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import ui.adapter.HistoryAdapter;
import ui.adapter.OnboardingAdapter;

import ads.AdmobAdManager;
import ads.YandexAdManager;

import billing.BillingManager;

import binding.DetailsBinding;
import binding.SettingsBinding;

import camera.CodeAnalyzer;

import com.android.billingclient.api.l_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.UrlFormModel;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.TopBarBinding;
import com.google.android.gms.internal.ads.StaticHelpers;
import com.google.android.gms.internal.ads.ContactFormBinding;
import com.google.android.gms.internal.ads.PremiumPanelBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import controls.FlashController;

import drawables.DrawableLoader;

import filters.FilterHolder;

import forms.FormModel;

import frames.InputFrame;

import history.HistoryLoader;

import app.ui.ValueHolder;

import app.ui.host.ActivityHost;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import options.ScannerOptions;

import permissions.Permissions;

import prefs.PremiumManager;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.App;
import ru.quavilio.qrcodescanner.ads.AdsManager;
import ru.quavilio.qrcodescanner.data.model.SharedQrCode;
import ru.quavilio.qrcodescanner.data.model.codes.Contact;
import ru.quavilio.qrcodescanner.data.model.codes.QrCode;
import ru.quavilio.qrcodescanner.data.model.codes.Text;
import ru.quavilio.qrcodescanner.data.model.codes.Url;
import ru.quavilio.qrcodescanner.data.model.types.MainTab;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

import tasks.IndexedRunnable;

import app.scan.QrRenderer;
import app.scan.WifiConnectTask;
import app.scan.WifiHelper;

import scanning.ScannerFactory;

import screens.ScreenBinding;

import sharing.SharedCodeBinding;

import tasks.AsyncResult;
import tasks.MainExecutors;
import tasks.ResultExecutor;

import urlbar.UrlBarBinding;

import app.imaging.AppUtils;
import app.imaging.CodeTypeUtils;
import app.imaging.ImageUtils;

import vibration.VibrationHelper;

import androidx.viewbinding.ViewBindings;

import binding.TitleBarBinding;

public final class ScanPresenter {
	public final HistoryAdapter historyAdapter;
	public final AdsManager adsManager;
	public final FlashController cameraController;
	public final OnboardingAdapter onboardingAdapter;
	/**
	 * Handler bound to this presenter and created once here; connectWifi and renderQrCode build
	 * their own fresh handlers instead of reusing it.
	 */
	public final PurchaseHandler callback;

	/**
	 * The code that showCodeDetails displays and connectWifi connects with. onCodeScanned sets it
	 * when continuous scanning is off, and handleIntent sets it for a code opened from a widget
	 * intent.
	 */
	public QrCode currentCode;
	public ActivityHost activity;

	// state to return to when the prices screen is closed
	public int pendingState;
	/**
	 * The visible panel, per showPanel: 0 main panel, 1 info screen, 2 prices screen, 3 details, 4
	 * shared code, 5 URL form, 6 text form, 7 contact form.
	 */
	public int state;

	/**
	 * Raw values accepted during the current continuous-scanning session. handleScannedCode drops
	 * any non-batch scan whose value is already here, and requestCameraPermission empties the list
	 * when scanning restarts.
	 */
	public final ArrayList scannedValues;
	/**
	 * -1 means no request is outstanding; requestCameraPermission sets it to 0 just before asking
	 * for the camera permission.
	 */
	public int permissionRequest;
	public final FormModel formModel;

	public FlashController historySearch;

	/**
	 * loadPrices reads its skuDetailsMap and its listener, and onPause clears that listener.
	 */
	public final BillingManager billingCache;
	public int priceState;

	public int debugTapCount;
	public SharedQrCode sharedCode;

	public WifiHelper wifiTask;
	public TitleBarBinding qrCodeTask;
	public HistoryLoader historyTask;

	/**
	 * Once true, handleScannedCode saves without showing the ask-to-save dialog;
	 * requestCameraPermission resets it to false when scanning restarts.
	 */
	public boolean savePromptDone;

	public ScanPresenter(AppCompatActivity aCtx) {
		// The presenter starts on the main panel, and -1 in pendingState and permissionRequest
		// marks nothing pending.
		state = 0;
		pendingState = -1;
		permissionRequest = -1;
		priceState = 0;
		debugTapCount = 0;
		savePromptDone = false;

		scannedValues = new ArrayList();
		formModel = new FormModel();

		// Each holder or handler wraps this presenter so that the camera, history list, ads and
		// onboarding adapter can call back into it.
		ValueHolder cameraCallback = new ValueHolder(this);
		FilterHolder historyCallback = new FilterHolder(this);
		AppHolder adsHolder = new AppHolder(20, this);
		callback = new PurchaseHandler(this);
		PurchaseHandler onboardingCallback = new PurchaseHandler(this);

		AdsManager adsManager = new AdsManager(aCtx, adsHolder);
		// Registering the manager as a lifecycle observer lets it follow the activity's lifecycle
		// without this class forwarding events.
		aCtx.getLifecycle().addObserver(adsManager);
		this.adsManager = adsManager;

		billingCache = new BillingManager();
		cameraController = new FlashController(cameraCallback);
		historyAdapter = new HistoryAdapter(historyCallback);
		onboardingAdapter = new OnboardingAdapter(onboardingCallback);
	}

	/**
	 * Turns premium on and shuts the ads down. The preference is written, and MainActivityTask 0
	 * runs, only when premium was not already active, while MainActivityTask 1 runs on every call.
	 * Both ad managers are then marked disabled and destroyed and their listeners detached; the
	 * banner view is paused before its manager is destroyed, and the interstitial reference is
	 * dropped. If the prices screen (state 2) is showing, goBack leaves it.
	 */
	public final void onPremiumActivated() {
		if (activity == null) {
			return;
		}
		Context ctx = ((MainActivity) activity).getApplicationContext();
		// This check keeps a repeated activation from rewriting the stored flag and from rerunning
		// the one-time UI task.
		if (!PremiumManager.get(ctx).premiumActive) {
			PremiumManager prefs = PremiumManager.get(ctx);
			prefs.premiumActive = true;
			prefs.putBoolean("PREF_PREMIUM_ACTIVE", true);

			((MainActivity) activity).runOnUiThread(new MainActivityTask(this, 0));
		}

		((MainActivity) activity).runOnUiThread(new MainActivityTask(this, 1));

		adsManager.adsDisabled = true;
		adsManager.googleAdManager.destroyed = true;
		adsManager.yandexAdManager.destroyed = true;
		adsManager.googleAdManager.interstitialAd = null;
		AdmobAdManager banner = adsManager.googleAdManager;
		if (banner.listener != null) {
			banner.listener = null;
		}
		BaseAdView adView = banner.bannerView;
		if (adView != null) {
			adView.pause();
		}
		banner.destroy();
		YandexAdManager secondary = adsManager.yandexAdManager;
		if (secondary.listener != null) {
			secondary.listener = null;
		}
		secondary.destroy();

		// leave the prices screen once premium is active
		if (state == 2) {
			goBack();
		}
	}

	/**
	 * Clears the premium flag and the stored purchase list, then resets the ad flags so ads are
	 * allowed again. It only resets those flags and loads no ad itself; the UI update is posted as
	 * MainActivityTask 2.
	 */
	public final void onPremiumRevoked() {
		if (activity == null) {
			return;
		}
		Context ctx = ((MainActivity) activity).getApplicationContext();

		PremiumManager prefs = PremiumManager.get(ctx);
		prefs.premiumActive = false;
		prefs.putBoolean("PREF_PREMIUM_ACTIVE", false);

		PremiumManager prefs1 = PremiumManager.get(ctx);
		ArrayList purchases = prefs1.purchasedProducts;
		// The list is cleared in place and then saved, so both the in-memory list and the stored
		// copy end up empty.
		purchases.clear();
		prefs1.savePurchases(purchases);

		adsManager.adsDisabled = false;
		adsManager.googleAdManager.destroyed = false;
		adsManager.yandexAdManager.destroyed = false;
		((MainActivity) activity).runOnUiThread(new MainActivityTask(this, 2));
	}

	/**
	 * Reacts to a code that has already been accepted. With continuous scanning off, it stores the
	 * code and opens the details panel, which stops the camera. The copy and open-links settings
	 * act independently of each other. A batch scan gets a long toast, and any other scan gets a
	 * vibration. Finally it turns the analyzer back on, which handleScannedCode switched off.
	 */
	public final void onCodeScanned(QrCode aCode, boolean aIsBatch) {
		if (activity == null || aCode == null) {
			return;
		}
		if (!PremiumManager.get(((MainActivity) activity).getApplicationContext()).continuousScanning) {
			currentCode = aCode;
			showCodeDetails();
		}

		if (activity != null && PremiumManager.get(((MainActivity) activity).getApplicationContext()).copyCode) {
			String rawValue = aCode.getRawValue();
			ClipboardManager clipboard = (ClipboardManager) ((MainActivity) activity).getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setPrimaryClip(ClipData.newPlainText("Copied Wi-Fi", rawValue));
			Toast.makeText((Context) ((MainActivity) activity).getApplicationContext(), R.string.copied, Toast.LENGTH_SHORT).show();
		}

		if (activity != null) {
			int codeType = aCode.getCodeType();
			// Type 0 is handled as a URL: the code is cast to Url, and showCodeDetails shows the
			// open-URL button for the same type.
			if (PremiumManager.get((Context) ((MainActivity) activity).getApplicationContext()).openLinks && codeType == 0) {
				String url = ((Url) aCode).getUrl();
				AppUtils.openUrl((MainActivity) activity, url);
			}
		}
		if (aIsBatch) {
			Toast.makeText((Context) ((MainActivity) activity).getApplicationContext(), R.string.qr_code_scanned, Toast.LENGTH_LONG).show();
		} else {
			// From API 31 the vibrator comes from VibratorManager, and on older releases from the
			// legacy service. On API 26 and later a prepared effect is played, and below that a
			// plain 200 ms vibration.
			Vibrator vibrator = (Build.VERSION.SDK_INT >= 31) ? (Vibrator) ((VibratorManager) ((MainActivity) activity).getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator() : (Vibrator) ((MainActivity) activity).getSystemService(Context.VIBRATOR_SERVICE);
			if (vibrator.hasVibrator()) {
				if (Build.VERSION.SDK_INT >= 26) {
					vibrator.vibrate(VibrationHelper.createEffect());
				} else {
					vibrator.vibrate(200);
				}
			}
		}
		((CodeAnalyzer) cameraController.content).scanningEnabled = true;
		// Only non-batch scans in continuous mode are recorded, so batch scans are never filtered
		// as duplicates.
		if (PremiumManager.get((Context) ((MainActivity) activity).getApplicationContext()).continuousScanning && !aIsBatch) {
			scannedValues.add(aCode.getRawValue());
		}
	}

	/**
	 * Entry point for every decoded code. It filters repeats, pauses the analyzer, and then either
	 * saves the code at once or shows an ask-to-save dialog.
	 */
	public final void handleScannedCode(QrCode aCode, boolean aIsBatch) {
		if (activity == null) {
			return;
		}

		// Example: in one continuous session, scanning a value "ABC" a second time returns here.
		// The analyzer stays enabled and nothing is saved again.
		if (activity != null && PremiumManager.get(((MainActivity) activity).getApplicationContext()).continuousScanning && !aIsBatch) {
			ArrayList arrayList = scannedValues;
			String rawValue = aCode.getRawValue();
			if (arrayList.contains(rawValue)) {
				return;
			}
		}

		CodeAnalyzer analyzer = (CodeAnalyzer) cameraController.content;
		// The analyzer stays off until onCodeScanned turns it back on, so no other scan is handled
		// in between.
		analyzer.scanningEnabled = false;

		boolean canSave = true;
		if (activity != null) {
			PremiumManager prefs = PremiumManager.get(((MainActivity) activity).getApplicationContext());

			// Asking is skipped when continuous scanning is on, when the ask setting is off, or
			// when savePromptDone is set. Only the combination of continuous off, ask on and no
			// earlier answer shows the dialog.
			canSave = prefs.continuousScanning || !prefs.askSaveToHistory || savePromptDone;
		}

		if (canSave) {
			saveToHistory(aCode);

			onCodeScanned(aCode, aIsBatch);
		} else {
			if (activity != null) {
				MainActivity activity = (MainActivity) this.activity;

				// The nested lookups check the required child views one by one. missingId follows
				// the first view that is missing, and the throw below names it.
				View view = LayoutInflater.from(activity).inflate(R.layout.dialog_ask_save_qr_code_to_history, null, false);

				int missingId = R.id.title;
				View titleView = ViewBindings.findChildViewById(view, R.id.title);
				if (titleView != null) {
					TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
					if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_desc) != null) {
						MaterialTextView noButton = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_no);
						if (noButton != null) {
							MaterialTextView yesButton = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_yes);
							if (yesButton != null) {
								LinearLayout layout = (LinearLayout) view;

								AlertDialog.Builder builder = new AlertDialog.Builder(activity);
								builder.params.mView = layout;
								AlertDialog dialog = builder.create();

								dialog.show();

								((AppCompatImageView) titleBar.icon).setImageDrawable(DrawableLoader.load(activity.getResources(), R.drawable.ic_qr_code, activity.getTheme()));
								((MaterialTextView) titleBar.title).setText(activity.getString(R.string.save));
								((AppCompatImageView) titleBar.closeButton).setOnClickListener(new DialogDismissListener(dialog, 3));
								// The "no" and "yes" buttons get listener variants 0 and 1,
								// carrying the code and the batch flag; the outcome is left to
								// those listeners.
								noButton.setOnClickListener(new QrCodeClickListener(this, dialog, aCode, aIsBatch, 0));

								yesButton.setOnClickListener(new QrCodeClickListener(this, dialog, aCode, aIsBatch, 1));
								// Returning here skips the missing-view exception after the dialog
								// is set up.
								return;
							}
							missingId = R.id.tv_yes;
						} else {
							missingId = R.id.tv_no;
						}
					} else {
						missingId = R.id.tv_desc;
					}
				}
				String resourceName = view.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			} else {
				return;
			}
		}
	}

	/**
	 * Moves the code to the front of the stored history. The first entry equal to it is removed,
	 * the code is inserted at index 0, and the list is saved and reloaded. Example: [B, A, C]
	 * becomes [A, B, C] after scanning A.
	 */
	public final void saveToHistory(QrCode aCode) {
		if (activity == null || aCode == null) {
			return;
		}
		Context ctx = ((MainActivity) activity).getApplicationContext();

		PremiumManager prefs = PremiumManager.get(ctx);
		// remove duplicates
		ArrayList<QrCode> array = prefs.history;
		Iterator iterator = array.iterator();
		while (iterator.hasNext()) {
			if (((QrCode) iterator.next()).equals(aCode)) {
				iterator.remove();
				// The loop stops after the first match, so at most one existing entry is removed.
				break;
			}
		}
		array.add(0, aCode);
		prefs.saveHistory(array);

		// The loader gets a new list, separate from the stored one.
		loadHistory(new ArrayList(PremiumManager.get(ctx).history));
	}

	/**
	 * Starts a HistoryLoader with the current sort and filter preferences. Only the newest loader
	 * keeps a callback (ScanResultCallback variant 0), because the previous one's callback is
	 * cleared first.
	 */
	public final void loadHistory(List aList) {
		if (activity == null) {
			return;
		}

		if (historyTask != null) {
			historyTask.callback = null;
		}

		PremiumManager prefs = PremiumManager.get(((MainActivity) activity).getApplicationContext());
		// Despite their names, the local state holds the sort preference and isShowingFolders
		// holds the filter.
		final int state = prefs.historySort;
		final int isShowingFolders = prefs.historyFilter;

		final HistoryLoader newTask = new HistoryLoader(App.backgroundExecutor, App.mainThreadPoster);

		final ScanResultCallback callback = new ScanResultCallback(this, 0);
		historyTask = newTask;

		((List) newTask.items).addAll(aList);
		newTask.callback = callback;
		newTask.filter = isShowingFolders;
		newTask.sort = state;
		((ThreadPoolExecutor) ((AppHolder) newTask.executor).c).execute(new IndexedRunnable(4, newTask));
	}

	/**
	 * Builds a code from the form of the current tab. Blank URL or text input, or a tab value
	 * other than 0, 1 or 2, leaves aCode null and shows the error toast. On success only the
	 * active form is cleared, so after an error the user can correct the input. The code is then
	 * rendered.
	 */
	public final void generateCode() {
		if (activity == null) {
			return;
		}
		int tab = formModel.tab;

		QrCode aCode = null;

		switch (tab) {
			case TAB_FORM_URL: {
				UrlFormModel urlForm = (UrlFormModel) formModel.urlForm;
				String url = urlForm.url;
				if (!TextUtils.isEmpty(url.trim())) {
					int index = urlForm.url.indexOf("http://");
					if (url.indexOf("https://") == 0 || index == 0) {
						// already has a scheme attached
					} else {
						urlForm.url = "http://" + url;
					}
					aCode = Url.parse(urlForm.url);
				}
			}
			break;
			case TAB_FORM_TEXT: {
				FilterHolder textForm = (FilterHolder) formModel.textForm;
				if (!TextUtils.isEmpty(((String) textForm.text).trim())) {
					aCode = Text.parse((String) ((FilterHolder) formModel.textForm).text);
				}
			}
			break;
			case TAB_FORM_CONTACT: {
				FlashController contact = (FlashController) formModel.contactForm;

				// The vCard 4.0 text uses CRLF line endings, and each field is written only when
				// it is non-null.
				StringBuilder builder = new StringBuilder("BEGIN:VCARD\r\nVERSION:4.0\r\n");

				if ((String) contact.content != null) {
					builder.append("FN:");
					builder.append((String) contact.content);
					builder.append("\r\n");
				}
				if ((String) contact.organization != null) {
					builder.append("ORG:");
					builder.append((String) contact.organization);
					builder.append(";;\r\n");
				}
				if ((String) contact.phone != null) {
					builder.append("TEL;TYPE=WORK:");
					builder.append((String) contact.phone);
					builder.append("\r\n");
				}
				if ((String) contact.email != null) {
					builder.append("EMAIL;TYPE=WORK:");
					builder.append((String) contact.email);
					builder.append("\r\n");
				}
				if ((String) contact.note != null) {
					// CRLF pairs are replaced first and then lone LFs, so "a\r\nb\nc" becomes "a b
					// c" and the note stays on a single vCard line. The flattened text is also
					// written back into the form model.
					contact.note = ((String) contact.note).replace("\r\n", " ").replaceAll("\n", " ");
					builder.append("NOTE:");
					builder.append((String) contact.note);
					builder.append("\r\n");
				}
				builder.append("END:VCARD");
				String rawCode  = builder.toString();

				aCode = Contact.parse(rawCode);

			}
			break;
		}

		// The keyboard is hidden whether or not generation succeeded.
		AppUtils.hideKeyboard(((MainActivity) activity).currentView());

		if (aCode == null) {
			Toast.makeText((Context) ((MainActivity) activity).getApplicationContext(), R.string.err_failed_generate_qr_code, Toast.LENGTH_LONG).show();
		} else {
			if (tab == TAB_FORM_URL) {
				((MainActivity) activity).clearUrlForm();
			} else if (tab == TAB_FORM_TEXT) {
				((TextInputEditText) ((SingleViewBinding) ((MainActivity) activity).binding.textForm).input).setText("");
			} else if (tab == TAB_FORM_CONTACT) {
				((MainActivity) activity).clearContactForm();
			}
			renderQrCode(aCode);
		}
	}

	/**
	 * Checks in order that there is a current code, a WifiManager, Wi-Fi switched on and a
	 * ConnectivityManager; each failure shows a toast and stops. Then it starts a WifiHelper task.
	 * The task gets the code captured at this moment, so a later change to currentCode does not
	 * affect it.
	 */
	public final void connectWifi() {
		if (activity == null) {
			return;
		}
		if (currentCode == null) {
			StaticHelpers.showToast((MainActivity) activity, R.string.err_failed_to_connect_wifi, Toast.LENGTH_SHORT);
			return;
		}
		WifiManager wifiManager = (WifiManager) (((MainActivity) activity).getApplicationContext()).getSystemService(Context.WIFI_SERVICE);

		if (wifiManager == null) {
			StaticHelpers.showToast((MainActivity) activity, R.string.err_failed_to_connect_wifi, Toast.LENGTH_SHORT);
			return;
		}
		if (!wifiManager.isWifiEnabled()) {
			StaticHelpers.showToast((MainActivity) activity, R.string.please_turn_on_wifi, Toast.LENGTH_SHORT);
			return;
		}

		ConnectivityManager connManager = (ConnectivityManager) (((MainActivity) activity).getApplicationContext()).getSystemService("connectivity");

		if (connManager == null) {
			StaticHelpers.showToast((MainActivity) activity, R.string.please_turn_on_wifi, Toast.LENGTH_SHORT);
			return;
		}
		StaticHelpers.showToast((MainActivity) activity, R.string.wifi_changing_network, Toast.LENGTH_SHORT);

		QrCode currentCodePtr = currentCode;
		if (wifiTask != null) {
			// Clearing the old task's callback means only the newest connection attempt reports
			// back.
			wifiTask.callback = null;
		}
		AppHolder executor = App.backgroundExecutor;
		final WifiHelper newTask = new WifiHelper(executor, App.mainThreadPoster);
		wifiTask = newTask;
		final PurchaseHandler callback = new PurchaseHandler(this);

		newTask.callback = callback;
		newTask.connectivityManager = connManager;
		newTask.wifiManager = wifiManager;
		newTask.code = currentCodePtr;
		((ThreadPoolExecutor) executor.c).execute(new WifiConnectTask(newTask, 0));
	}

	/**
	 * Cancels any running render before starting a new one, so only one TitleBarBinding task is
	 * tracked in qrCodeTask. The new task reports to a fresh PurchaseHandler.
	 */
	public final void renderQrCode(QrCode aCode) {
		if (activity == null || aCode == null) {
			return;
		}

		if (qrCodeTask != null) {
			qrCodeTask.cancel();
		}
		final TitleBarBinding newTask = new TitleBarBinding(App.backgroundExecutor, App.mainThreadPoster);
		qrCodeTask = newTask;
		final PurchaseHandler callback = new PurchaseHandler(this);

		newTask.qrCode = aCode;
		newTask.purchaseHandler = callback;
		((ThreadPoolExecutor) ((AppHolder) newTask.executor).c).execute(new QrRenderer(newTask, 0));
	}

	/**
	 * Shows the details panel for currentCode after stopping the camera. It fills in the type name
	 * and icon, a date in the form "weekday, day short-month, year, HH:mm", and the formatted
	 * content.
	 */
	public final void showCodeDetails() {
		if (activity == null || currentCode == null) {
			return;
		}
		cameraController.stop();
		showPanel(3);
		if (activity == null) {
			return;
		}
		QrCode aCode = currentCode;
		if (aCode == null) {
			goBack();
			return;
		}
		int codeType = aCode.getCodeType();
		int icon = CodeTypeUtils.iconFor(codeType);
		int typeText = CodeTypeUtils.nameFor(codeType);
		String modeEntityName = currentCode.toFormattedText();
		String timeStampFormatted = AppUtils.formatDate("EEEE, d MMM, yyyy, HH:mm", currentCode.getTimestamp());

		((DetailsBinding) ((MainActivity) activity).binding.details).typeText.setText(typeText);
		((DetailsBinding) ((MainActivity) activity).binding.details).dateText.setText(timeStampFormatted);
		((DetailsBinding) ((MainActivity) activity).binding.details).typeIcon.setImageDrawable(DrawableLoader.load(((MainActivity) activity).getResources(), icon, ((MainActivity) activity).getTheme()));
		((DetailsBinding) ((MainActivity) activity).binding.details).contentText.setText(modeEntityName);
		// Button sets by type: 0 open-URL; 1, 5 and 7 none; 2, 4 and 6 compose and contact; 3
		// Wi-Fi; 8 app and app-link. Any other type leaves the buttons as the previous code left
		// them.
		switch (codeType) {
			case 0: {
				((DetailsBinding) ((MainActivity) activity).binding.details).openUrlButton.setVisibility(View.VISIBLE);
				((DetailsBinding) ((MainActivity) activity).binding.details).composeButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).contactButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).appButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).appLinkButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).wifiButton.setVisibility(View.GONE);
			}
			break;
			case 1:
			case 5:
			case 7: {
				((DetailsBinding) ((MainActivity) activity).binding.details).openUrlButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).composeButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).contactButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).appButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).appLinkButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).wifiButton.setVisibility(View.GONE);
			}
			break;
			case 2:
			case 4:
			case 6: {
				((DetailsBinding) ((MainActivity) activity).binding.details).openUrlButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).composeButton.setVisibility(View.VISIBLE);
				((DetailsBinding) ((MainActivity) activity).binding.details).contactButton.setVisibility(View.VISIBLE);
				((DetailsBinding) ((MainActivity) activity).binding.details).appButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).appLinkButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).wifiButton.setVisibility(View.GONE);
			}
			break;
			case 3: {
				((DetailsBinding) ((MainActivity) activity).binding.details).openUrlButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).composeButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).contactButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).appButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).appLinkButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).wifiButton.setVisibility(View.VISIBLE);
			}
			break;
			case 8: {
				((DetailsBinding) ((MainActivity) activity).binding.details).openUrlButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).composeButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).contactButton.setVisibility(View.GONE);
				((DetailsBinding) ((MainActivity) activity).binding.details).appButton.setVisibility(View.VISIBLE);
				((DetailsBinding) ((MainActivity) activity).binding.details).appLinkButton.setVisibility(View.VISIBLE);
				((DetailsBinding) ((MainActivity) activity).binding.details).wifiButton.setVisibility(View.GONE);
			}
			break;
		}
	}

	/**
	 * Switches panels by hiding the panel for the current state, storing nextState, hiding the
	 * keyboard and showing the new panel. A value outside 0–7 changes no visibility but is still
	 * stored. Leaving panel 0 on the scanner tab (or with no tab) stops the camera, but entering
	 * panel 0 does not start it, so callers call requestCameraPermission for that.
	 */
	public final void showPanel(int nextState) {
		if (activity == null) {
			return;
		}

		switch (state) {
			case 0:
				((ConstraintLayout) ((PanelBinding) ((MainActivity) activity).binding.mainPanel).root).setVisibility(View.GONE);
				int tab = ((MainActivity) activity).selectedTab();
				if (tab == MainTab.SCANNER || tab == MainTab.NONE) {
					cameraController.stop();
				}
				break;
			case 1:
				((ScreenBinding) ((MainActivity) activity).binding.infoScreen).getRoot().setVisibility(View.GONE);
				break;
			case 2:
				((NestedScrollView) ((PremiumPanelBinding) ((MainActivity) activity).binding.premiumScreen).root).setVisibility(View.GONE);
				break;
			case 3:
				((DetailsBinding) ((MainActivity) activity).binding.details).root.setVisibility(View.GONE);
				break;
			case 4:
				((ConstraintLayout) ((SharedCodeBinding) ((MainActivity) activity).binding.sharedCode).root).setVisibility(View.GONE);
				break;
			case 5:
				((ConstraintLayout) ((UrlBarBinding) ((MainActivity) activity).binding.urlForm).root).setVisibility(View.GONE);
				break;
			case 6:
				((SingleViewBinding) ((MainActivity) activity).binding.textForm).getRoot().setVisibility(View.GONE);
				break;
			case 7:
				((ConstraintLayout) ((ContactFormBinding) ((MainActivity) activity).binding.contactForm).root).setVisibility(View.GONE);
				break;
		}

		state = nextState;
		if (activity == null) {
			return;
		}
		AppUtils.hideKeyboard(((MainActivity) activity).currentView());

		switch (nextState) {
			case 0:
				((ConstraintLayout)((PanelBinding) ((MainActivity) activity).binding.mainPanel).root).setVisibility(View.VISIBLE);
				break;
			case 1:
				((ScreenBinding) ((MainActivity) activity).binding.infoScreen).getRoot().setVisibility(View.VISIBLE);
				break;
			case 2:
				((NestedScrollView)((PremiumPanelBinding) ((MainActivity) activity).binding.premiumScreen).root).setVisibility(View.VISIBLE);
				break;
			case 3:
				((DetailsBinding) ((MainActivity) activity).binding.details).root.setVisibility(View.VISIBLE);
				break;
			case 4:
				((ConstraintLayout) ((SharedCodeBinding) ((MainActivity) activity).binding.sharedCode).root).setVisibility(View.VISIBLE);
				break;
			case 5:
				((ConstraintLayout) ((UrlBarBinding) ((MainActivity) activity).binding.urlForm).root).setVisibility(View.VISIBLE);
				break;
			case 6:
				((SingleViewBinding) ((MainActivity) activity).binding.textForm).getRoot().setVisibility(View.VISIBLE);
				break;
			case 7:
				((ConstraintLayout) ((ContactFormBinding) ((MainActivity) activity).binding.contactForm).root).setVisibility(View.VISIBLE);
				break;
		}

		if (activity == null) {
			return;
		}

		// Ads are hidden on the info and prices screens, and on every other panel while premium is
		// active.
		if (state == 2 || state == 1) {
			((LinearLayout) ((MainActivity) activity).binding.adContainer).setVisibility(View.GONE);
		} else {
			if (PremiumManager.get(((MainActivity) activity).getApplicationContext()).premiumActive) {
				((LinearLayout) ((MainActivity) activity).binding.adContainer).setVisibility(View.GONE);
			} else {
				((LinearLayout) ((MainActivity) activity).binding.adContainer).setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Shows a dialog with the given icon, title and description resource ids. Its close button
	 * dismisses it through DialogDismissListener variant 0.
	 */
	public final void showPremiumFeatureDialog(int aIcon, int aTitle, int aDesc) {
		if (activity == null) {
			return;
		}
		MainActivity activity = (MainActivity) this.activity;
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_premium_feature, null, false);

		int missingId = R.id.title;
		View titleView = ViewBindings.findChildViewById(view, R.id.title);
		if (titleView != null) {
			TitleBarBinding titleBar = TitleBarBinding.bind(titleView);

			TextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
			if (textView != null) {
				LinearLayout layout = (LinearLayout) view;

				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.params.mView = layout;
				AlertDialog dialog = builder.create();

				dialog.show();

				((AppCompatImageView) titleBar.icon).setImageDrawable(DrawableLoader.load(activity.getResources(), aIcon, activity.getTheme()));
				((MaterialTextView) titleBar.title).setText(aTitle);
				textView.setText(aDesc);
				((AppCompatImageView) titleBar.closeButton).setOnClickListener(new DialogDismissListener(dialog, 0));
				return;
			}
			missingId = R.id.tv_desc;
		}
		// This is reached only when the title or the description view is missing from the inflated
		// layout.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Decodes a picked image and runs the scanner on it. A null Uri shows an error toast at once.
	 * Results come back on the main executor through ScanResultCallback variants 1 (success) and 2
	 * (failure), and variant 3 is registered for completion without an executor.
	 */
	public final void scanImage(Uri aUri) {
		if (activity == null) {
			return;
		}

		if (aUri == null) {
			StaticHelpers.showToast((MainActivity) activity, R.string.err_failed_scan_qr, Toast.LENGTH_LONG);
			return;
		}

		((MainActivity) activity).showProgress();
		// The image is decoded at about screen size, which bounds the bitmap's memory. A failed
		// decode hides the progress, shows a toast and stops there.
		Bitmap decodeSampledBitmap = ImageUtils.decodeSampledBitmap((MainActivity) activity, aUri, Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
		if (decodeSampledBitmap == null) {
			((MainActivity) activity).hideProgress();
			StaticHelpers.showToast((MainActivity) activity, R.string.err_failed_scan_qr, Toast.LENGTH_LONG);
			return;
		}
		InputFrame frame = InputFrame.of(0, decodeSampledBitmap);

		AsyncResult task = ScannerFactory.create(new ScannerOptions(256, false, null)).process(frame);
		ScanResultCallback callback = new ScanResultCallback(this, 1);
		ResultExecutor executor = MainExecutors.main;
		task.addOnSuccess(executor, callback);
		task.addOnFailure(executor, new ScanResultCallback(this, 2));
		task.addOnComplete(new ScanResultCallback(this, 3));
	}

	/**
	 * Does something only on the main panel with the scanner tab or no tab selected. It starts the
	 * camera if permission is granted, and otherwise records request 0 and asks. Either way a new
	 * scanning session begins: the save prompt is armed again and the duplicate list is emptied.
	 */
	public final void requestCameraPermission() {
		if (activity == null) {
			return;
		}
		if (state == 0) {
			int tab = ((MainActivity) activity).selectedTab();
			if (tab == MainTab.SCANNER || tab == MainTab.NONE) {
				if (Permissions.check(((MainActivity) activity), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
					cameraController.start((MainActivity) activity);
				} else {
					permissionRequest = 0;
					((MainActivity) activity).requestPermission(Manifest.permission.CAMERA);
				}
				savePromptDone = false;
				scannedValues.clear();
			}
		}
	}

	/**
	 * Back navigation. A visible progress view blocks it, and a visible overlay is only closed.
	 * Otherwise the action depends on the state: main panel, info or details, prices, shared code,
	 * or a form; any other value finishes the activity.
	 */
	public final void goBack() {
		if (activity == null) {
			return;
		}

		if (((LinearLayout) ((ValueHolder) ((MainActivity) activity).binding.progress).value).getVisibility() == View.VISIBLE) {
			return;
		}

		if (((FrameLayout) ((FlashController) ((MainActivity) activity).binding.overlay).content).getVisibility() == View.VISIBLE) {
			((MainActivity) activity).hideOverlay();
			return;
		}

		switch (state) {
			case 0: {
				// On the main panel a visible search row means the side menu is open, so back
				// closes it instead of finishing.
				if (((LinearLayout) ((TopBarBinding) ((PanelBinding) ((MainActivity) activity).binding.mainPanel).topBar).searchRow).getVisibility() == View.VISIBLE) {
					((MainActivity) activity).closeSideMenu();
					((MainActivity) activity).refreshSideMenu();
				} else {
					((MainActivity) activity).finish();
				}
			}
			break;
			case 1:
				// Info (1) and details (3) leave through the ads manager, with argument 1 and 0
				// respectively.
				adsManager.showInterstitial((MainActivity) activity, 1);
				break;
			case 2: {
				// Example: prices opened from details (3) return to details. Prices opened from
				// the info screen (1), or with nothing pending, return to the main panel.
				// requestCameraPermission then restarts the camera only if the result is panel 0.
				if (pendingState == -1 || pendingState == 1) {
					showPanel(0);
				} else {
					showPanel(pendingState);
				}
				requestCameraPermission();
				pendingState = -1;
			}
			break;
			case 3:
				adsManager.showInterstitial((MainActivity) activity, 0);
				break;
			case 4: {
				if (activity == null) {
					return;
				}
				showPanel(0);
				requestCameraPermission();
				((AppCompatImageView) ((SharedCodeBinding) ((MainActivity) activity).binding.sharedCode).codeImage).setImageBitmap(null);
				sharedCode = null;
			}
			break;
			case 6: {
				((TextInputEditText) ((SingleViewBinding) ((MainActivity) activity).binding.textForm).input).setText("");
				AppUtils.hideKeyboard(((MainActivity) activity).currentView());
				showPanel(0);
			}
			break;
			case 7: {
				((MainActivity) activity).clearContactForm();
				AppUtils.hideKeyboard(((MainActivity) activity).currentView());
				showPanel(0);
			}
			break;
			case 5: {
				((MainActivity) activity).clearUrlForm();
				AppUtils.hideKeyboard(((MainActivity) activity).currentView());
				showPanel(0);
			}
			break;
			case 8: {
				((MainActivity) activity).clearUrlForm();
				AppUtils.hideKeyboard(((MainActivity) activity).currentView());
				showPanel(0);
			}
			break;
			case 9: {
				((MainActivity) activity).clearUrlForm();
				AppUtils.hideKeyboard(((MainActivity) activity).currentView());
				showPanel(0);
			}
			break;
			case 10: {
				((MainActivity) activity).clearUrlForm();
				AppUtils.hideKeyboard(((MainActivity) activity).currentView());
				showPanel(0);
			}
			break;
			case 11: {
				((MainActivity) activity).clearUrlForm();
				AppUtils.hideKeyboard(((MainActivity) activity).currentView());
				showPanel(0);
			}
			break;
			case 12: {
				((MainActivity) activity).clearUrlForm();
				AppUtils.hideKeyboard(((MainActivity) activity).currentView());
				showPanel(0);
			}
			break;
			case 13: {
				((MainActivity) activity).clearUrlForm();
				AppUtils.hideKeyboard(((MainActivity) activity).currentView());
				showPanel(0);
			}
			break;
			default:
				((MainActivity) activity).finish();
		}
	}

	/**
	 * Opens the prices screen, remembering the previous state in pendingState so goBack can return
	 * to it. Prices start from the fallback strings and are replaced for each known product id
	 * whose stored details supply a value. Only the first offer is looked at, and the first entry
	 * in it that passes the check gives the price.
	 */
	public final void loadPrices() {
		if (activity == null) {
			return;
		}
		pendingState = state;
		showPanel(2);

		if (pendingState == 0) {
			// The camera is stopped when leaving the main panel whatever tab is selected;
			// showPanel stops it only on the scanner tab.
			cameraController.stop();
		}

		BillingManager billingManager = billingCache;
		// The loop reads a copy of the map.
		HashMap skuDetailsMap = new HashMap(billingManager.skuDetailsMap);

		String priceWeekly = "1.99$";
		String priceYearly = "19.99$";

		Set<String> iterator = skuDetailsMap.keySet();
		for (String productId : iterator) {
			switch (productId) {
				case "premium_unlimited_weekly": {
					m_2 skuDetails = (m_2) skuDetailsMap.get(productId);
					if (skuDetails != null) {
						List<l_2> offers = skuDetails.h;
						if (offers != null) {
							for (com.android.billingclient.api.k_2 price : (ArrayList<com.android.billingclient.api.k_2>) offers.get(0).b.a) {
								if (price.b > 0) {
									priceWeekly = price.a;
									break;
								}
							}
						}
					}
				}
				break;
				case "premium_unlimited_yearly": {
					m_2 skuDetails = (m_2) skuDetailsMap.get(productId);
					if (skuDetails != null) {
						List<l_2> offers = skuDetails.h;
						if (offers != null) {
							for (com.android.billingclient.api.k_2 price : (ArrayList<com.android.billingclient.api.k_2>) offers.get(0).b.a) {
								if (price.b > 0) {
									priceYearly = price.a;
									break;
								}
							}
						}
					}
				}
				break;
			}
		}

		String weeklyPrice = priceWeekly;
		String yearlyPrice = priceYearly;

		ArrayList<String> finalPrices = new ArrayList<>();
		finalPrices.add(weeklyPrice);
		finalPrices.add(yearlyPrice);

		// The labels are written through the billing listener's presenter. While the listener is
		// null, for example after onPause, they keep their previous text.
		PurchaseHandler purchaseCallback = billingManager.listener;
		if (purchaseCallback != null) {
			ScanPresenter mainPresenter = purchaseCallback.host;
			ActivityHost mainActivity = mainPresenter.activity;
			if (mainActivity != null && !((MainActivity) mainActivity).isFinishing()) {
				MainActivity host = (MainActivity) mainPresenter.activity;
				((MaterialTextView) ((PremiumPanelBinding) host.binding.premiumScreen).weeklyPrice).setText(finalPrices.get(0));
				((MaterialTextView) ((PremiumPanelBinding) host.binding.premiumScreen).yearlyPrice).setText(finalPrices.get(1));
			}
		}

		// Each opening resets the selection to plan 0.
		priceState = 0;
		((MainActivity) activity).selectPlan(0);
	}

	/**
	 * Applies a night-mode choice. If it matches the stored value, only the overlay is hidden.
	 * Otherwise the intent is marked with the open-settings extra, the value is saved, and
	 * AppCompat's default night mode is set to MODE_NIGHT_YES (2) or MODE_NIGHT_NO (1). This
	 * method does not check activity for null.
	 */
	public final void onLightControlClick(boolean isNightOn) {
		MainActivity activity = (MainActivity) this.activity;
		if (PremiumManager.get(activity.getApplicationContext()).nightMode == isNightOn) {
			((MainActivity) this.activity).hideOverlay();
		} else {
			// handleIntent reads this flag, shows the main panel and selects tab 3.
			activity.getIntent().putExtra("ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.EXTRA_OPEN_SETTINGS", true);

			PremiumManager prefs = PremiumManager.get(activity.getApplicationContext());
			prefs.nightMode = isNightOn;
			prefs.putBoolean("PREF_NIGHT_MODE", isNightOn);
			AppCompatDelegate.setDefaultNightMode(PremiumManager.get(activity.getApplicationContext()).nightMode ? 2 : 1);
		}
	}

	/**
	 * Stops the camera when the scanner is showing. It also clears the billing listener, so
	 * loadPrices writes no price labels until the listener is set again.
	 */
	public final void onPause() {
		if (activity == null) {
			return;
		}
		if (state == 0) {
			int tab = ((MainActivity) activity).selectedTab();
			if (tab == MainTab.SCANNER || tab == MainTab.NONE) {
				cameraController.stop();
			}
		}
		billingCache.listener = null;
	}

	/**
	 * Handles three kinds of intent: the open-settings extra (tab 3), the scanner action (tab 0),
	 * and a widget request for a code (tab 2, then its details). Each of them resets to the main
	 * panel first.
	 */
	public final void handleIntent(Intent intent) {
		if (activity == null) {
			return;
		}
		if (intent.getBooleanExtra(EXTRA_OPEN_SETTINGS, false)) {
			// The extra is removed so that handling the same intent again does not reopen that
			// tab.
			intent.removeExtra(EXTRA_OPEN_SETTINGS);
			showPanel(0);
			((MainActivity) activity).selectTab(3);
		} else if ("ACTION_SHOW_SCANNER".equals(intent.getAction())) {
			showPanel(0);
			((MainActivity) activity).selectTab(0);
		} else if ("ru.quavilio.qrcodescanner.ui.appwidget.INTENT_OPEN_QR_CODE".equals(intent.getAction())) {
			showPanel(0);
			((MainActivity) activity).selectTab(2);

			QrCode qrCode;
			// From API 33 the extra is read with the class-aware overload, and earlier releases
			// use the older one.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				qrCode = (QrCode) intent.getSerializableExtra("ru.quavilio.qrcodescanner.ui.appwidget.EXTRA_QR_CODE", Serializable.class);
			} else {
				qrCode = (QrCode) intent.getSerializableExtra("ru.quavilio.qrcodescanner.ui.appwidget.EXTRA_QR_CODE");
			}

			if (qrCode != null) {
				currentCode = qrCode;
				showCodeDetails();
			} else {
				Toast.makeText((MainActivity) activity, "qrCode null", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Flips continuous scanning, saves it, syncs its switch, and tells the activity the inverse
	 * value.
	 */
	public final void toggleContinuousScanning() {
		if (activity == null) {
			return;
		}
		PremiumManager prefs = PremiumManager.get(((MainActivity) activity).getApplicationContext());
		prefs.continuousScanning = !prefs.continuousScanning;
		prefs.putBoolean("PREF_CONTINUOUS_SCANNING", prefs.continuousScanning);
		boolean enabled = prefs.continuousScanning;
		((SettingsBinding) ((PanelBinding) ((MainActivity) activity).binding.mainPanel).f).continuousSwitch.setChecked(enabled);
		((MainActivity) activity).updateScanMode(!enabled);
	}

	/**
	 * Flips the copy-to-clipboard setting, saves it, and syncs its switch; onCodeScanned reads it.
	 */
	public final void toggleCopyCode() {
		if (activity == null) {
			return;
		}
		PremiumManager prefs = PremiumManager.get(((MainActivity) activity).getApplicationContext());
		prefs.copyCode = !prefs.copyCode;
		prefs.putBoolean("PREF_COPY_CODE", prefs.copyCode);
		boolean enabled = prefs.copyCode;
		((SettingsBinding) ((PanelBinding) ((MainActivity) activity).binding.mainPanel).f).copySwitch.setChecked(enabled);
	}

	/**
	 * Flips the open-links setting that onCodeScanned uses for type-0 codes, saves it, and syncs
	 * its switch.
	 */
	public final void toggleOpenLinks() {
		if (activity == null) {
			return;
		}
		PremiumManager prefs = PremiumManager.get(((MainActivity) activity).getApplicationContext());
		prefs.openLinks = !prefs.openLinks;
		prefs.putBoolean("PREF_OPENING_LINKS", prefs.openLinks);
		boolean enabled = prefs.openLinks;
		((SettingsBinding) ((PanelBinding) ((MainActivity) activity).binding.mainPanel).f).openLinksSwitch.setChecked(enabled);
	}

	/**
	 * Flips whether handleScannedCode asks before saving, saves the setting, and syncs its switch.
	 */
	public final void toggleAskSave() {
		if (activity == null) {
			return;
		}
		PremiumManager prefs = PremiumManager.get(((MainActivity) activity).getApplicationContext());
		prefs.askSaveToHistory = !prefs.askSaveToHistory;
		prefs.putBoolean("PREF_ASK_SAVE_QR_CODE_TO_HISTORY", prefs.askSaveToHistory);
		boolean enabled = prefs.askSaveToHistory;
		((SettingsBinding) ((PanelBinding) ((MainActivity) activity).binding.mainPanel).f).askSaveSwitch.setChecked(enabled);
	}

	/**
	 * Tab values for formModel.tab used by generateCode. Text is 1 and contact is 2, although they
	 * are declared in the other order.
	 */
	public static final int TAB_FORM_URL = 0;
	public static final int TAB_FORM_CONTACT = 2;
	public static final int TAB_FORM_TEXT = 1;

	/**
	 * Same text as the literal written in onLightControlClick, so the flag set there is the one
	 * handleIntent checks.
	 */
	public static final String EXTRA_OPEN_SETTINGS = "ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.EXTRA_OPEN_SETTINGS";
}
