package helpers;

import cameracore.CameraId;

/**
 * Makes camera identifiers from system camera ids.
 */
public final class CameraIdentifiers {
    private CameraIdentifiers() {
    }

    /**
     * The identifier of a system camera id, optionally narrowed to a physical camera; a blank id
     * or one holding whitespace is rejected with IllegalArgumentException.
     */
    public static CameraId create(String systemId, String physicalId, String lensFacing) {
        if (systemId == null || systemId.isEmpty() || !systemId.equals(systemId.replaceAll("\\s", ""))) {
            throw new IllegalArgumentException("Invalid camera id: '" + systemId + "'");
        }
        String id = systemId;
        if (physicalId != null) {
            id = id + "/" + physicalId;
        }
        if (lensFacing != null) {
            id = id + "@" + lensFacing;
        }
        return new CameraId(id);
    }
}
