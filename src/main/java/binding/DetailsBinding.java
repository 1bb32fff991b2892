/*
 * Looks up the details panel's views by id once, in the constructor, keeps them in final fields
 * and wraps the more button in a HeaderBinding.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.HeaderBinding;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;

/**
 * View binding of the code details panel. wifiButton sends the e-mail of an e-mail code;
 * appButton opens the Wi-Fi settings and appLinkButton connects, for a Wi-Fi code.
 */
public final class DetailsBinding {
    public final View root;
    public final TextView typeText;
    public final TextView dateText;
    public final TextView contentText;
    public final ImageView typeIcon;
    public final View openUrlButton;
    public final View composeButton;
    public final View contactButton;
    public final View appButton;
    public final View appLinkButton;
    public final View wifiButton;
    public final HeaderBinding binding;

    public DetailsBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so a view removed from the layout
        // leaves its field null rather than failing here.
        typeText = root.findViewById(R.id.tv_details_type);
        dateText = root.findViewById(R.id.tv_details_date);
        contentText = root.findViewById(R.id.tv_details_content);
        typeIcon = root.findViewById(R.id.iv_details_type);
        openUrlButton = root.findViewById(R.id.btn_open_url);
        // Field names do not follow the ids: composeButton holds btn_sms and contactButton holds
        // btn_call.
        composeButton = root.findViewById(R.id.btn_sms);
        contactButton = root.findViewById(R.id.btn_call);
        appButton = root.findViewById(R.id.btn_wifi_settings);
        appLinkButton = root.findViewById(R.id.btn_wifi_connect);
        wifiButton = root.findViewById(R.id.btn_email);
        binding = new HeaderBinding(root.findViewById(R.id.btn_more));
    }
}
