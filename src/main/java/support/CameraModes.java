/*
 * Reads the AE, AF and AWB mode arrays from camera metadata as Integer lists, and chooses an AE
 * mode that the camera can use. Every getter goes through modes, so a key the metadata lacks gives
 * an empty list rather than null.
 */
package support;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

import config.CameraMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3A modes a camera lists in its metadata.
 */
public final class CameraModes {
    private CameraModes() {
    }

    public static List<Integer> getAvailableAeModes(CameraMetadata metadata) {
        return modes(metadata.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES));
    }

    public static List<Integer> getAvailableAfModes(CameraMetadata metadata) {
        return modes(metadata.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES));
    }

    public static List<Integer> getAvailableAwbModes(CameraMetadata metadata) {
        return modes(metadata.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES));
    }

    /** The AE mode if listed, else ON if listed, else OFF. */
    public static int getSupportedAeMode(CameraMetadata metadata, int mode) {
        List<Integer> available = getAvailableAeModes(metadata);
        // contains autoboxes the int, and Integer.equals compares by value.
        if (available.contains(mode)) {
            return mode;
        }
        // When neither the requested mode nor ON is listed, OFF is returned without being checked
        // against the list. For example, an empty list gives OFF.
        return available.contains(CaptureRequest.CONTROL_AE_MODE_ON)
                ? CaptureRequest.CONTROL_AE_MODE_ON : CaptureRequest.CONTROL_AE_MODE_OFF;
    }

    /**
     * Builds a new mutable list on each call; a null array gives an empty list.
     */
    private static List<Integer> modes(int[] values) {
        ArrayList<Integer> list = new ArrayList<>();
        if (values != null) {
            for (int value : values) {
                list.add(value);
            }
        }
        return list;
    }
}
