/*
 * Hosts a Jitsi meeting on a video-call screen. onCreate loads the banner ad and calls startCall,
 * which builds the meeting view only once camera and microphone are both granted. Otherwise
 * EasyPermissions asks the user, and the @AfterPermissionGranted annotation re-runs startCall
 * after the grant, which reaches it through onRequestPermissionsResult. The static meetView is
 * shared with other screens through disconnectCall. It is cleared both there and when the
 * conference ends, so a later disconnectCall does nothing.
 */
package com.zenrebex.yocash.RandomCall;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.facebook.react.modules.core.PermissionListener;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.databinding.ActivityCallBinding;

import org.jitsi.meet.sdk.JitsiMeetActivityInterface;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetView;
import org.jitsi.meet.sdk.JitsiMeetViewListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Video call in the "room" extra's Jitsi meeting, shown inside callView. Back or the end of the
 * meeting closes the screen.
 */
public class CallActivity extends AppCompatActivity implements JitsiMeetActivityInterface {

    final int RC_CAMERA_AND_AUDIO = 22;
    ActivityCallBinding binding;
    /**
     * The meeting of the running call, or null; the group battle leaves it with disconnectCall().
     */
    public static JitsiMeetView meetView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.bannerAdView.setAdUnitId(getString(R.string.call_banner_unit));
        binding.bannerAdView.loadAd();
        startCall();
    }

    /**
     * Runs from onCreate, and again through EasyPermissions after both permissions are granted.
     * Each run that has permission creates a new meeting view and adds it to callView.
     */
    @AfterPermissionGranted(RC_CAMERA_AND_AUDIO)
    private void startCall() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this, perms)) {
            meetView = new JitsiMeetView(this);
            // MATCH_PARENT in both directions makes the meeting fill callView.
            meetView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            binding.callView.addView(meetView);
            meetView.setListener(new JitsiMeetViewListener() {
                @Override
                public void onConferenceJoined(Map<String, Object> map) {
                    binding.callView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onConferenceWillJoin(Map<String, Object> map) {

                }

                @Override
                public void onConferenceTerminated(Map<String, Object> map) {
                    // Cleared before finish, so a later disconnectCall finds no running call and
                    // skips leave().
                    meetView = null;
                    finish();
                }
            });
            try {
                // The room name comes from the "room" extra set by the caller. With the welcome
                // page off, the view goes straight into that room, and the feature flags hide
                // picture-in-picture, raise-hand, invite, meeting name, password, recording and
                // live streaming.
                JitsiMeetConferenceOptions options
                        = new JitsiMeetConferenceOptions.Builder()
                        .setServerURL(new URL("https://meet.jit.si"))
                        .setRoom(getIntent().getStringExtra("room"))
                        .setWelcomePageEnabled(false)
                        .setFeatureFlag("pip.enabled", false)
                        .setFeatureFlag("raise-hand.enabled", false)
                        .setFeatureFlag("invite.enabled", false)
                        .setFeatureFlag("meeting-name.enabled", false)
                        .setFeatureFlag("meeting-password.enabled", false)
                        .setFeatureFlag("recording.enabled", false)
                        .setFeatureFlag("live-streaming.enabled", false)
                        .build();
                // The listener is attached before join, so onConferenceJoined and
                // onConferenceTerminated are not missed.
                meetView.join(options);
            } catch (MalformedURLException e) {
                // Only the URL constructor throws here; on failure nothing joins and callView
                // stays empty.
                e.printStackTrace();
            }
        } else {
            // Shows the rationale text and asks for both permissions; the answer comes back
            // through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(
                    this,
                    "Please allow permissions to connect call.",
                    RC_CAMERA_AND_AUDIO,
                    perms);
        }
    }

    // leave the running call; its end closes the call screen
    public static void disconnectCall() {
        // The null check makes repeated calls, or calls after the meeting ended, do nothing.
        if (meetView != null) {
            meetView.leave();
            meetView = null;
        }
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // Jitsi's SDK calls this for its own permission needs; it is forwarded to the platform
        // request.
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handing the result to EasyPermissions is what runs the annotated startCall once both
        // permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onBackPressed() {
        // Leaves the meeting before the screen closes, so the call doesn't continue without its
        // view.
        disconnectCall();
        super.onBackPressed();
    }
}
