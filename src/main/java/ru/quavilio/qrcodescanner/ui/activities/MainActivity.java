package ru.quavilio.qrcodescanner.ui.activities;

import android.app.Activity;

public class MainActivity extends Activity {
}
