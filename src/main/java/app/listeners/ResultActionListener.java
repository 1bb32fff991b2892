/*
 * Handles clicks for many views of the main activity, choosing the behaviour by a fixed integer
 * action id given at construction, so one listener class serves many buttons. Most branches go
 * through the activity's scan presenter and do nothing while that presenter's activity reference
 * is null, which serves as the check that the presenter is attached. The actions cover navigation,
 * the light and torch controls, premium plan selection and purchase, sharing, saving and printing
 * the code image, acting on the decoded content of the current code, a popup menu, and opening the
 * image picker. Premium-gated actions call loadPrices instead when full access is missing, and
 * permission-gated actions store the pending PermissionType in the presenter's permissionRequest
 * before asking.
 */
package app.listeners;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.camera.core.Camera;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.internal.ads.StaticHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.HeaderBinding;
import app.camera.CameraController;
import app.codec.ImageSaver;
import app.ui.host.ActivityHost;
import prefs.PremiumManager;
import app.printing.BitmapPrinter;
import app.share.ShareHelper;
import app.ui.scanner.ScanPresenter;
import app.imaging.AppUtils;
import billing.BillingManager;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.data.model.SharedQrCode;
import ru.quavilio.qrcodescanner.data.model.codes.Contact;
import ru.quavilio.qrcodescanner.data.model.codes.Email;
import ru.quavilio.qrcodescanner.data.model.codes.Phone;
import ru.quavilio.qrcodescanner.data.model.codes.QrCode;
import ru.quavilio.qrcodescanner.data.model.codes.Sms;
import ru.quavilio.qrcodescanner.data.model.codes.Url;
import ru.quavilio.qrcodescanner.data.model.types.CodeType;
import ru.quavilio.qrcodescanner.data.model.types.PermissionType;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

public final class ResultActionListener implements View.OnClickListener {

	/**
	 * Selects the branch in onClick. Ids 0 to 28 each have a case, and any other value falls to
	 * the default branch, which opens the image picker.
	 */
	public final int actionId;
	/**
	 * Host whose scanPresenter, views and system services the actions use. It is dereferenced
	 * without a null check, so it must be non-null.
	 */
	public final MainActivity activity;

	/**
	 * Both fields are final, so a listener stays bound to one action and one activity for its
	 * whole life.
	 */
	public ResultActionListener(MainActivity activity, int actionId) {
		this.actionId = actionId;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Several ids share a behaviour: 0 and 16 generate a code, while 1, 5, 12, 17 and 18 all
		// act as the back button.
		switch (actionId) {
			case 0:
				activity.scanPresenter.generateCode();
				break;
			case 1:
				activity.onBackPressed();
				break;
			case 2:
				activity.showHistory();
				break;
			case 3: {
				ScanPresenter p = activity.scanPresenter;
				// The presenter's activity reference being null means no host is attached, and the
				// click is then ignored.
				if (p.activity != null) {
					// Cases 3 and 4 differ only in the flag passed here, false for 3 and true for
					// 4.
					p.onLightControlClick(false);
				}
				break;
			}
			case 4: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					p.onLightControlClick(true);
				}
				break;
			}
			case 5:
				activity.onBackPressed();
				break;
			case 6: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					// priceState 0 picks the weekly product id and any other value picks the
					// yearly one. Cases 7 and 8 set it to 0 and 1.
					final String sku = p.priceState == 0 ? "premium_unlimited_weekly" : "premium_unlimited_yearly";
					if (!TextUtils.isEmpty(sku)) {
						Context appContext = ((MainActivity) p.activity).getApplicationContext();
						if (PremiumManager.getInstance(appContext).testPurchases) {
							// Purchases are recorded locally without going through the billing flow
							PremiumManager premiumManager = PremiumManager.getInstance(appContext);
							ArrayList<String> purchasedSkus = premiumManager.purchasedProducts;
							// The contains check keeps the saved list free of duplicates across
							// repeated taps, while onPremiumActivated still runs on every tap.
							if (!purchasedSkus.contains(sku)) {
								purchasedSkus.add(sku);
								premiumManager.savePurchasedSkus(purchasedSkus);
							}
							p.onPremiumActivated();
						} else {
							MainActivity mainActivity = (MainActivity) p.activity;
							BillingManager billingManager = p.billingCache;
							BillingClient billingClient = billingManager.billingClient;
							// If the client is null or not yet connected, control falls through to
							// the break, and nothing is shown or logged.
							if (billingClient != null && billingClient.isReady()) {
								HashMap<String, ProductDetails> productDetailsMap = billingManager.skuDetailsMap;
								ProductDetails productDetails = null;
								// The loop matches the product id exactly against the loaded keys,
								// so it gives the same result as a direct map lookup.
								for (String productId : productDetailsMap.keySet()) {
									if (productId.equals(sku)) {
										productDetails = productDetailsMap.get(productId);
										break;
									}
								}
								// Details are missing when they were never loaded for this id, and
								// then no purchase screen opens.
								if (productDetails == null) {
									Log.e("BillingManager", "SkuDetails not found for: ".concat(sku));
									return;
								}
								BillingFlowParams flowParams;
								// "subs" is the billing library's subscription type. Subscriptions
								// need an offer token, taken here from the first offer in the
								// list, while one-time products need no token but are skipped if
								// they carry no one-time offer details.
								if (productDetails.getProductType().equals("subs")) {
									List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
									if (offers == null) {
										return;
									}
									String offerToken = offers.get(0).getOfferToken();
									List<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
									paramsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
										.setProductDetails(productDetails)
										.setOfferToken(offerToken)
										.build());
									flowParams = BillingFlowParams.newBuilder()
										.setProductDetailsParamsList(paramsList)
										.build();
								} else {
									if (productDetails.getOneTimePurchaseOfferDetails() == null) {
										return;
									}
									List<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
									paramsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
										.setProductDetails(productDetails)
										.build());
									flowParams = BillingFlowParams.newBuilder()
										.setProductDetailsParamsList(paramsList)
										.build();
								}
								// Launching only shows the purchase screen. The purchase outcome
								// comes back later through the client's purchases listener, not
								// through this return value.
								BillingResult billingResult = billingManager.billingClient.launchBillingFlow(mainActivity, flowParams);
								// Response code 0 is the billing library's OK. Any other code is
								// only logged, and the user gets no message here.
								if (billingResult.getResponseCode() != 0) {
									Log.e("BillingManager", "Billing failed: + " + billingResult.getDebugMessage());
								}
								return;
							}
						}
					}
				}
				break;
			}
			case 7: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					// The plan index matches priceState, so the highlighted plan is the one case 6
					// buys.
					p.priceState = 0;
					((MainActivity) p.activity)
						.selectPlan(0);
				}
				break;
			}
			case 8: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					// Mirrors case 7 for plan index 1, so the next tap on case 6 buys the yearly
					// product.
					p.priceState = 1;
					((MainActivity) p.activity)
						.selectPlan(1);
				}
				break;
			}
			case 9: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					// Cases 9, 10 and 11 open the same premium feature dialog, differing only in
					// the icon, title and description resources passed.
					p.showPremiumFeatureDialog(
						R.drawable.ic_dialog_premium_feature_ads,
						R.string.disabling_ads,
						R.string.disabling_ads_desc);
				}
				break;
			}
			case 10: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					p.showPremiumFeatureDialog(
						R.drawable.ic_dialog_premium_feature_import_gallery,
						R.string.import_qr_code_from_gallery,
						R.string.import_qr_code_from_gallery_desc);
				}
				break;
			}
			case 11: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					p.showPremiumFeatureDialog(
						R.drawable.ic_dialog_premium_feature_import_export,
						R.string.import_export_history,
						R.string.import_export_history_desc);
				}
				break;
			}
			case 12:
				activity.onBackPressed();
				break;
			case 13: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					PremiumManager premiumManager = PremiumManager.getInstance(((MainActivity) p.activity).getApplicationContext());
					// Sharing the image needs full access. Without it, the else branch loads
					// prices instead.
					if (premiumManager.hasFullAccess()) {
						ActivityHost activityHost = p.activity;
						if (activityHost != null) {
							SharedQrCode sharedQrCode = p.sharedCode;
							if (sharedQrCode != null) {
								MainActivity mainActivity = (MainActivity) activityHost;
								Bitmap qrImage = sharedQrCode.image();
								if (qrImage != null && !qrImage.isRecycled()) {
									// Write the image to the cache so it can be shared through the FileProvider
									boolean saved = false;
									// Compressing a recycled bitmap throws, so the image must
									// still be valid at this point.
									if (!qrImage.isRecycled()) {
										FileOutputStream stream = null;
										try {
											// The file name is fixed, so each share overwrites the
											// previous qr_code.png in the cache's images folder.
											// The PNG format ignores the quality value of 100.
											File imagesDir = new File(mainActivity.getCacheDir(), "images");
											if (imagesDir.exists() || imagesDir.mkdirs()) {
												stream = new FileOutputStream(imagesDir + "/qr_code.png");
												qrImage.compress(Bitmap.CompressFormat.PNG, 100, stream);
												saved = true;
											}
										} catch (IOException e) {
											// the image is not shared
										} finally {
											// The finally block closes the stream on both the
											// success and the IOException path, so a failed write
											// does not leak the file handle.
											if (stream != null) {
												try {
													stream.close();
												} catch (IOException e) {
													// ignored
												}
											}
										}
									}
									if (saved) {
										// This path must match the one written above, and
										// FileProvider accepts only files under a path configured
										// for the given authority.
										File imagesDir = new File(mainActivity.getCacheDir(), "images");
										File imageFile = new File(imagesDir, "qr_code.png");
										Uri uri = FileProvider.getUriForFile(mainActivity,
											"ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.fileprovider",
											imageFile);
										if (uri != null) {
											Intent intent = new Intent();
											intent.setAction(Intent.ACTION_SEND);
											// The read grant lets the receiving app open the
											// content URI without any storage permission of its
											// own. The MIME type comes from the provider through
											// the content resolver.
											intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
											intent.setDataAndType(uri, mainActivity.getContentResolver().getType(uri));
											intent.putExtra(Intent.EXTRA_STREAM, uri);
											try {
												mainActivity.startActivity(Intent.createChooser(intent,
													mainActivity.getString(R.string.share_via)));
											} catch (ActivityNotFoundException e) {
												// Thrown when no app can handle the send intent. The
												// user sees a toast instead of a crash.
												StaticHelpers.showToast(mainActivity, R.string.err_failed_to_share_qr_code, Toast.LENGTH_LONG);
											}
										}
									}
								}
							}
						}
					} else {
						p.loadPrices();
					}
				}
				break;
			}
			case 14: {
				ScanPresenter p = activity.scanPresenter;
				// Unlike cases 13 and 15, saving needs no full access, only a shared code.
				if (p.activity != null && p.sharedCode != null) {
					Context appContext = ((MainActivity) p.activity).getApplicationContext();
					Bitmap qrImage = p.sharedCode.image();
					// From Android 10 (Q), saving needs no storage permission, so it runs at once.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						if (!ImageSaver.saveImage(((MainActivity) p.activity), qrImage)) {
							Toast.makeText(appContext, R.string.err_save_qr_code, Toast.LENGTH_LONG).show();
						}
					} else {
						// Below Android 10, WRITE_EXTERNAL_STORAGE must already be granted.
						// Otherwise the request is recorded as SAVE_QR_CODE, the permission is
						// asked for, and nothing is saved on this click.
						boolean permissionGranted = ContextCompat.checkSelfPermission((MainActivity) p.activity,
							Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
						if (permissionGranted) {
							if (!ImageSaver.saveImage(((MainActivity) p.activity), qrImage)) {
								Toast.makeText(appContext, R.string.err_save_qr_code, Toast.LENGTH_LONG).show();
							}
						} else {
							p.permissionRequest = PermissionType.SAVE_QR_CODE;
							((MainActivity) p.activity).requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
						}
					}
				}
				break;
			}
			case 15: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					PremiumManager premiumManager = PremiumManager.getInstance(((MainActivity) p.activity).getApplicationContext());
					// Printing is gated by full access in the same way as sharing in case 13.
					if (premiumManager.hasFullAccess()) {
						if (p.activity != null) {
							SharedQrCode sharedQrCode = p.sharedCode;
							if (sharedQrCode != null) {
								Bitmap qrImage = sharedQrCode.image();
								if (qrImage != null && !qrImage.isRecycled()) {
									BitmapPrinter photoPrinter = new BitmapPrinter(((MainActivity) p.activity));
									photoPrinter.setScaleMode(1);
									try {
										// Printing can throw ActivityNotFoundException, which
										// becomes a long toast rather than a crash.
										photoPrinter.print(qrImage);
									} catch (ActivityNotFoundException e) {
										StaticHelpers.showToast(
											((MainActivity) p.activity),
											R.string.err_failed_print_qr_code,
											Toast.LENGTH_LONG);
									}
								}
							}
						}
					} else {
						p.loadPrices();
					}
				}
				break;
			}
			case 16:
				activity.scanPresenter.generateCode();
				break;
			case 17:
			case 18:
				activity.onBackPressed();
				break;
			case 19: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					QrCode codeValue = p.currentCode;
					if (codeValue == null) {
						StaticHelpers.showToast((MainActivity) p.activity, R.string.err_failed_to_share_qr_code, Toast.LENGTH_SHORT);
					} else {
						// Shares the code's raw text, not its image. A missing current code gives
						// a short error toast instead.
						ShareHelper.shareText(((MainActivity) p.activity), codeValue.getRawValue());
					}
				}
				break;
			}
			case 20: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					QrCode codeValue = p.currentCode;
					if (codeValue == null) {
						StaticHelpers.showToast((MainActivity) p.activity, R.string.err_failed_to_copy_qr_code, Toast.LENGTH_SHORT);
					} else {
						MainActivity mainActivity = (MainActivity) p.activity;
						ClipboardManager clipboard = (ClipboardManager) mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
						// The raw value of any code type goes to the clipboard under this label,
						// and a toast confirms the copy.
						clipboard.setPrimaryClip(ClipData.newPlainText("Copied Wi-Fi", codeValue.getRawValue()));
						Toast.makeText(((MainActivity) p.activity).getApplicationContext(), R.string.copied,
							Toast.LENGTH_SHORT).show();
					}
				}
				break;
			}
			case 21: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					QrCode currentCode = p.currentCode;
					if (currentCode != null) {
						String number = "";
						// 2: contact, 4: SMS, 6: phone
						switch (p.currentCode.getCodeType()) {
							case CodeType.CONTACT:
								Contact c = (Contact) p.currentCode;
								if (!c.getPhones().isEmpty()) {
									number = c.getPhones().get(0).number();
								}
								break;
							case CodeType.PHONE:
								number = ((Phone) p.currentCode).getPhone();
								break;
							case CodeType.SMS:
								number = ((Sms) p.currentCode).getPhone();
								break;
						}
						MainActivity mainActivity = (MainActivity) p.activity;
						// ACTION_DIAL only opens the dialer with the number filled in. It does not
						// place the call and needs no call permission.
						Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
						try {
							mainActivity.startActivity(intent);
						} catch (ActivityNotFoundException e) {
							StaticHelpers.showToast(mainActivity, R.string.err_activity_not_found, Toast.LENGTH_LONG);
						}
					}
				}
				break;
			}
			case 22: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					QrCode currentCode = p.currentCode;
					if (currentCode != null) {
						// Both values start empty, so the intent always carries an sms_body extra.
						// Only SMS codes fill in the message.
						String number = "";
						String message = "";
						// 2: contact, 4: SMS, 6: phone
						switch (p.currentCode.getCodeType()) {
							case CodeType.CONTACT:
								Contact c = (Contact) p.currentCode;
								if (!c.getPhones().isEmpty()) {
									number = c.getPhones().get(0).number();
								}
								break;
							case CodeType.PHONE:
								number = ((Phone) p.currentCode).getPhone();
								break;
							case CodeType.SMS:
								Sms s = (Sms) p.currentCode;
								number = s.getPhone();
								message = s.getMessage();
								break;
						}
						MainActivity mainActivity = (MainActivity) p.activity;
						Intent intent = new Intent(Intent.ACTION_SENDTO);
						// The "smsto:" scheme with ACTION_SENDTO targets messaging apps, and
						// "sms_body" is the extra those apps read for the prefilled text.
						intent.setData(Uri.parse("smsto:" + number));
						intent.putExtra("sms_body", message);
						try {
							mainActivity.startActivity(intent);
						} catch (ActivityNotFoundException e) {
							StaticHelpers.showToast(mainActivity, R.string.err_activity_not_found, Toast.LENGTH_LONG);
						}
					}
				}
				break;
			}
			case 23: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					QrCode currentCode = p.currentCode;
					if (currentCode != null) {
						// 0: URL
						if (p.currentCode.getCodeType() == CodeType.URL) {
							String url = ((Url) p.currentCode).getUrl();
							AppUtils.openUrl((MainActivity) p.activity, url);
						}
					}
				}
				break;
			}
			case 24: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					QrCode currentCode = p.currentCode;
					if (currentCode != null) {
						// 3: e-mail
						if (p.currentCode.getCodeType() == CodeType.EMAIL) {
							Email e = ((Email) p.currentCode);
							AppUtils.sendEmail((MainActivity) p.activity, e.getAddress(), e.getSubject(), e.getBody());
						}
					}
				}
				break;
			}
			case 25: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					((MainActivity) p.activity).startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
				}
				break;
			}
			case 26: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {

					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						// From Android 10 (Q), connectWifi runs without any location permission
						// check.
						p.connectWifi();
					} else {
						MainActivity mainActivity = (MainActivity) p.activity;
						// Below Android 10, both fine and coarse location must be granted. If
						// either is missing, the request is recorded as
						// ACCESS_FINE_AND_COARSE_LOCATION and both permissions are asked for
						// together through the activity's multi-permission launcher.
						boolean permissionGranted = ContextCompat.checkSelfPermission(mainActivity,
							Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
							&& ContextCompat.checkSelfPermission(mainActivity,
							Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
						if (permissionGranted) {
							p.connectWifi();
						} else {
							p.permissionRequest = PermissionType.ACCESS_FINE_AND_COARSE_LOCATION;
							String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
								Manifest.permission.ACCESS_COARSE_LOCATION};
							MainActivity host = (MainActivity) p.activity;
							try {
								host.permissionsLauncher.launch(permissions);
							} catch (ActivityNotFoundException e) {
								StaticHelpers.showToast(host, R.string.err_activity_not_found, Toast.LENGTH_LONG);
							}
						}
					}
				}
				break;
			}
			case 27: {
				// This local variable shadows the field with the same value.
				final MainActivity activity = this.activity;
				LayoutInflater inflater = LayoutInflater.from(activity);
				@SuppressLint("InflateParams") final View popup = inflater.inflate(R.layout.popup_scan_result, null, false);
				final LinearLayout btnDelete = ViewBindings.findChildViewById(popup, R.id.btn_delete_from_history);
				// Missing the required view fails fast with the resource name in the message, the
				// same check generated view bindings make.
				if (btnDelete == null) {
					String resourceName = popup.getResources().getResourceName(R.id.btn_delete_from_history);
					throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
				}
				// The layout was inflated without a parent, so it is measured with unspecified
				// specs to get its natural size, which then becomes the window's fixed width and
				// height.
				popup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
				final PopupWindow popupWindow = new PopupWindow(popup, ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, true);
				popupWindow.setHeight(popup.getMeasuredHeight());
				popupWindow.setWidth(popup.getMeasuredWidth());
				popupWindow.setElevation(AppUtils.dpToPx(4));
				// The popup drops down from the header's more button, shifted 8dp left and 8dp
				// down and aligned to the button's end edge. This assumes the current binding is a
				// HeaderBinding.
				popupWindow.showAsDropDown(((HeaderBinding) activity.viewHolder.binding).btnMore, AppUtils.dpToPx(-8),
					AppUtils.dpToPx(8), Gravity.END);
				// The delete entry gets action id 2 of PopupActionListener, along with the window
				// so that listener can act on it.
				btnDelete.setOnClickListener(new PopupActionListener(activity, popupWindow, 2));
				break;
			}
			case 28: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					CameraController cameraController = p.cameraController;
					Camera camera = cameraController.camera;
					if (camera != null) {
						if (!camera.getCameraInfo().hasFlashUnit()) {
							cameraController.callback.showError(R.string.err_flash_not_found);
						} else {
							LiveData<Integer> torchState = camera.getCameraInfo().getTorchState();
							// The torch state LiveData holds null until its first value is posted,
							// and that case is reported the same way as having no flash.
							if (torchState.getValue() == null) {
								cameraController.callback.showError(R.string.err_flash_not_found);
							} else {
								// TorchState 0 means off, so this toggles the torch: off turns it
								// on, and on turns it off. The icon is picked from the same
								// pre-toggle value, so an off state gives
								// ic_camera_flashlight_off.
								camera.getCameraControl().enableTorch(torchState.getValue() == 0);
								int icon = torchState.getValue() == 0 ? R.drawable.ic_camera_flashlight_off
									: R.drawable.ic_camera_flashlight_on;
								cameraController.callback.setFlashIcon(icon);
							}
						}
					}
				}
				break;
			}
			default: {
				ScanPresenter p = activity.scanPresenter;
				if (p.activity != null) {
					PremiumManager premiumManager = PremiumManager.getInstance(((MainActivity) p.activity).getApplicationContext());
					if (premiumManager.hasFullAccess()) {
						if (p.activity != null) {
							// Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES, and earlier
							// versions use READ_EXTERNAL_STORAGE. The same expression is used in
							// the check and in the request, so they always name the same
							// permission.
							boolean permissionGranted = ContextCompat.checkSelfPermission((MainActivity) p.activity,
								Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
									? Manifest.permission.READ_MEDIA_IMAGES
									: Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
							if (permissionGranted) {
								((MainActivity) p.activity).openImagePicker();
							} else {
								// The picker does not open on this click. The request is recorded
								// as READ_IMAGES before the permission is asked for.
								p.permissionRequest = PermissionType.READ_IMAGES;
								((MainActivity) p.activity).requestPermission(
									Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
										? Manifest.permission.READ_MEDIA_IMAGES
										: Manifest.permission.READ_EXTERNAL_STORAGE
								);
							}
						}
					} else {
						p.loadPrices();
					}
				}
				break;
			}
		}
	}
}
