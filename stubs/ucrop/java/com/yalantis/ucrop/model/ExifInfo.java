// Stands in for uCrop (com.yalantis.ucrop.model.ExifInfo): how the decoded picture is turned, per its EXIF data.
package com.yalantis.ucrop.model;

public class ExifInfo {
    private final int exifDegrees;

    public ExifInfo(int exifDegrees) {
        this.exifDegrees = exifDegrees;
    }

    /**
     * Clockwise rotation (0, 90, 180 or 270) that shows the picture upright.
     */
    public int getExifDegrees() {
        return exifDegrees;
    }
}
