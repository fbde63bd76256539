package helpers;

import cameracore.CameraId;

/**
 * Makes camera identifiers from system camera ids.
 */
public final class CameraIdentifiers {
    private CameraIdentifiers() {
    }

    /**
     * The identifier of a system camera id; a blank id or one holding whitespace is rejected with
     * IllegalArgumentException. The physical id and lens facing are not part of it.
     */
    public static CameraId create(String systemId, String physicalId, String lensFacing) {
        if (systemId == null || systemId.isEmpty() || !systemId.equals(systemId.replaceAll("\\s", ""))) {
            throw new IllegalArgumentException("Invalid camera id: '" + systemId + "'");
        }
        return new CameraId(systemId);
    }
}
