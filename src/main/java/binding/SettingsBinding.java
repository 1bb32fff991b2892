/*
 * Finds the four settings switches by id under the given root and keeps them as CompoundButtons,
 * so callers can read and set their checked state directly.
 */
package binding;

import android.view.View;
import android.widget.CompoundButton;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;

/**
 * View binding of the settings tab's switches.
 */
public final class SettingsBinding {
    public final CompoundButton continuousSwitch;
    public final CompoundButton copySwitch;
    public final CompoundButton openLinksSwitch;
    public final CompoundButton askSaveSwitch;

    public SettingsBinding(View root) {
        // Each id must name a CompoundButton in the layout; the result is cast on assignment, and
        // any other view type throws ClassCastException.
        continuousSwitch = root.findViewById(R.id.sw_continuous);
        copySwitch = root.findViewById(R.id.sw_copy);
        openLinksSwitch = root.findViewById(R.id.sw_open_links);
        askSaveSwitch = root.findViewById(R.id.sw_ask_save);
    }
}
