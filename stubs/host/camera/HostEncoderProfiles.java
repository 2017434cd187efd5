// Stands in for the device's media profiles (media_profiles.xml behind CamcorderProfile / EncoderProfiles): the
// stand-in camera records H.264 in MPEG-4 with AAC audio at 480p (640x480), 720p and 1080p, as a phone lists them.
package host.camera;

import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaRecorder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Gives every camera id the same fixed profiles, where a device lists them per camera; get and
 * hasProfile hand any unlisted quality, such as QUALITY_2160P, to Robolectric's shadow, and
 * native_get_camcorder_profiles gives null for it.
 */
@Implements(CamcorderProfile.class)
public class HostEncoderProfiles extends ShadowCamcorderProfile {
    static final int AUDIO_RATE = 44100, AUDIO_CHANNELS = 1, AUDIO_BITRATE = 96_000, FPS = 30;

    /** {width, height, bitrate} of a quality, or null where the device has no such profile. */
    static int[] video(int quality) {
        switch (quality) {
            // QUALITY_LOW and QUALITY_HIGH are fixed to 480p and 1080p here, where a device maps
            // them to its own lowest and highest profile.
            case CamcorderProfile.QUALITY_LOW:
            case CamcorderProfile.QUALITY_480P:
                return new int[] {640, 480, 2_500_000};
            case CamcorderProfile.QUALITY_720P:
                return new int[] {1280, 720, 6_000_000};
            case CamcorderProfile.QUALITY_HIGH:
            case CamcorderProfile.QUALITY_1080P:
                return new int[] {1920, 1080, 12_000_000};
            default:
                return null;
        }
    }

    @Implementation
    protected static boolean hasProfile(int cameraId, int quality) {
        return video(quality) != null || ShadowCamcorderProfile.hasProfile(cameraId, quality);
    }

    @Implementation
    protected static CamcorderProfile get(int cameraId, int quality) {
        int[] v = video(quality);
        if (v == null) return ShadowCamcorderProfile.get(cameraId, quality);
        return createProfile(30, quality, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, v[2],
                FPS, v[0], v[1], MediaRecorder.AudioEncoder.AAC, AUDIO_BITRATE, AUDIO_RATE, AUDIO_CHANNELS);
    }

    @Implementation
    protected static EncoderProfiles native_get_camcorder_profiles(int cameraId, int quality, boolean advanced) {
        int[] v = video(quality);
        if (v == null) return null;
        Object videoProfile = ReflectionHelpers.callConstructor(EncoderProfiles.VideoProfile.class,
                ClassParameter.from(int.class, MediaRecorder.VideoEncoder.H264), ClassParameter.from(int.class, v[0]),
                ClassParameter.from(int.class, v[1]), ClassParameter.from(int.class, FPS),
                ClassParameter.from(int.class, v[2]), ClassParameter.from(int.class, CodecProfileLevel.AVCProfileHigh));
        Object audioProfile = ReflectionHelpers.callConstructor(EncoderProfiles.AudioProfile.class,
                ClassParameter.from(int.class, MediaRecorder.AudioEncoder.AAC),
                ClassParameter.from(int.class, AUDIO_CHANNELS), ClassParameter.from(int.class, AUDIO_RATE),
                ClassParameter.from(int.class, AUDIO_BITRATE), ClassParameter.from(int.class, CodecProfileLevel.AACObjectLC));
        EncoderProfiles.VideoProfile[] videos = {(EncoderProfiles.VideoProfile) videoProfile};
        EncoderProfiles.AudioProfile[] audios = {(EncoderProfiles.AudioProfile) audioProfile};
        return ReflectionHelpers.callConstructor(EncoderProfiles.class, ClassParameter.from(int.class, 30),
                ClassParameter.from(int.class, MediaRecorder.OutputFormat.MPEG_4),
                ClassParameter.from(EncoderProfiles.VideoProfile[].class, videos),
                ClassParameter.from(EncoderProfiles.AudioProfile[].class, audios));
    }
}
