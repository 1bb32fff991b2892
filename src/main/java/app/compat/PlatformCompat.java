/*
 * Static one-call wrappers around Android framework APIs for audio tracks, notifications, runtime
 * permissions, layered drawables, network security policy and text layout. Each method forwards to
 * a single framework method, and several fix one argument to a constant.
 */
package app.compat;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.security.NetworkSecurityPolicy;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.view.Gravity;

public abstract class PlatformCompat {    
    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    /**
     * Streaming mode means audio data is written to the track while it plays, not loaded once as a
     * static buffer. The same builder is returned, so calls can be chained.
     */
    public static AudioTrack.Builder setStreamingTransferMode(AudioTrack.Builder builder) {
        return builder.setTransferMode( AudioTrack.MODE_STREAM );
    }

    /**
     * The result is typed as Object, so callers must cast it to NotificationManager themselves.
     */
    public static Object getNotificationManager(Context context) {
        return context.getSystemService( NotificationManager.class );
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        // The fixed request code 12345 is the code the activity's permission result callback
        // receives, so that handler must match this value.
        activity.requestPermissions( permissions, 12345 );
    }

    public static void setLayerGravity(LayerDrawable layerDrawable) {
        // Only the layer at index 1, the second layer, is centred; other layers keep their
        // gravity.
        layerDrawable.setLayerGravity( 1, Gravity.CENTER );
    }

    public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
        // Uses the same fixed layer index 1 as setLayerGravity; width and height are in pixels.
        layerDrawable.setLayerSize( 1, width, height );
    }

    public static void setPreferredAudioDevice(AudioTrack audioTrack, AudioDeviceInfo audioDeviceInfo) {
        audioTrack.setPreferredDevice( audioDeviceInfo );
    }

    public static boolean isCleartextPermitted(NetworkSecurityPolicy networkSecurityPolicy) {
        // Reports whether the given policy allows unencrypted network traffic.
        return networkSecurityPolicy.isCleartextTrafficPermitted();
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic direction) {
        builder.setTextDirection( direction );
    }
}
