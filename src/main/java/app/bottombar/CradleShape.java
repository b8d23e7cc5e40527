/*
 * Draws the top edge of a bottom bar with a cut-out (cradle) around the floating action button, as
 * a Material EdgeTreatment. The public float fields give the button size, margin, corner radii and
 * offsets and are read each time getEdgePath builds the path. The interpolation argument scales
 * the margin, the cradle corner radius and the vertical offset. A round cradle or a
 * rounded-rectangle one is chosen from the cradle corner radius.
 */
package app.bottombar;

import com.google.android.gms.internal.measurement.s2_2;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public final class CradleShape extends EdgeTreatment implements Cloneable {
    /**
     * Read on every getEdgePath call; a fabDiameter of 0 turns the cradle off.
     */
    public float fabDiameter;
    public float cradleVerticalOffset;
    public float cradleMargin;
    public float cradleCornerRadius;
    public float cornerRadius;
    public float fabTopOffset;

    public final void setCradleVerticalOffset(float cradleVerticalOffset) {
        // Negative offsets throw; zero is accepted.
        if (cradleVerticalOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = cradleVerticalOffset;
    }

    @Override
    public final void getEdgePath(float leftOuterEdge, float centerX, float interpolation, ShapePath shapePath) {
        final float cradleDiameter = fabDiameter;
        // With no button diameter there is nothing to cradle, so the edge stays a straight line.
        if (cradleDiameter == 0) {
            shapePath.lineTo(leftOuterEdge, 0);
            return;
        }

        // Radius of the cut-out is half the button diameter plus one corner radius, e.g. diameter
        // 56 and cornerRadius 4 give (56 + 8) / 2 = 30.
        final float cradleRadius = (cradleDiameter + (2 * cornerRadius)) / 2f;
        final float horizontalOffset = cradleMargin * interpolation;
        // fabTopOffset moves the cradle centre sideways from the centre the caller passes.
        final float centerOnCradle = centerX + fabTopOffset;
        final float verticalOffset =
                s2_2.a(1, interpolation, cradleRadius, cradleVerticalOffset * interpolation);
        final float verticalOffsetRatio = verticalOffset / cradleRadius;

        // When the vertical offset is at least the cradle radius, no cut-out is drawn and the edge
        // stays straight.
        if (verticalOffsetRatio >= 1f) {
            shapePath.lineTo(leftOuterEdge, 0);
            return;
        }

        final float fabCornerRadius = cradleCornerRadius;
        final float scaledCradleCornerRadius = fabCornerRadius * interpolation;
        // A cradleCornerRadius of -1, or one whose double is within 0.1 of the diameter (e.g. 28
        // for a diameter of 56), selects the round cradle; any other value selects the
        // rounded-rectangle branch, which uses no vertical offset and a fixed 1.75 degree angle
        // adjustment.
        boolean circleCradle = fabCornerRadius == -1 || Math.abs(fabCornerRadius * 2f - cradleDiameter) < 0.1f;

        final float cradleVerticalOffsetAngle, cradleHorizontalOffsetAngle;
        if (circleCradle) {
            cradleVerticalOffsetAngle = verticalOffset;
            cradleHorizontalOffsetAngle = 0;
        } else {
            cradleVerticalOffsetAngle = 0;
            cradleHorizontalOffsetAngle = 1.75f;
        }

        final float biggerCradleRadius = cradleRadius + horizontalOffset;
        final float biggerVerticalOffset = cradleVerticalOffsetAngle + horizontalOffset;
        // d is half the width of the opening along the top edge. For the rounded-rectangle branch
        // with radius 30, margin 5 and interpolation 1 it is sqrt(35² − 5²) ≈ 34.64, so the
        // opening spans centerOnCradle ± 34.64.
        final float d =
                (float) Math.sqrt((biggerCradleRadius * biggerCradleRadius) - (biggerVerticalOffset * biggerVerticalOffset));
        final float cradleLeftEdge = centerOnCradle - d;
        final float cradleRightEdge = centerOnCradle + d;

        // Sweep of each fillet where the edge bends into the cradle; with the numbers above
        // atan(34.64 / 5) ≈ 81.8 degrees, and cutoffAngleWithFabOffset becomes 90 − 81.8 + 1.75 ≈
        // 9.95.
        final float cutoffAngle =
                (float) Math.toDegrees(Math.atan(d / (cradleVerticalOffsetAngle + horizontalOffset)));
        final float cutoffAngleWithFabOffset = 90 - cutoffAngle + cradleHorizontalOffsetAngle;

        // Segments are appended left to right: straight edge up to the opening, left fillet arc,
        // the cradle itself, right fillet arc, then the closing line.
        shapePath.lineTo(cradleLeftEdge, 0);
        shapePath.addArc(
                cradleLeftEdge - horizontalOffset,
                0,
                cradleLeftEdge + horizontalOffset,
                horizontalOffset * 2f,
                270,
                cutoffAngle);

        if (circleCradle) {
            // Round cradle: one arc of the circle of radius cradleRadius around the cradle centre,
            // with its centre at height −verticalOffset.
            shapePath.addArc(
                    centerOnCradle - cradleRadius,
                    -cradleRadius - cradleVerticalOffsetAngle,
                    centerOnCradle + cradleRadius,
                    cradleRadius - cradleVerticalOffsetAngle,
                    180 - cutoffAngleWithFabOffset,
                    (2f * cutoffAngleWithFabOffset) - 180);
        } else {
            // Rounded-rectangle cradle: a left corner arc, a straight run along the bottom, then a
            // right corner arc, with corners sized from cornerRadius plus the interpolated cradle
            // corner radius.
            final float fabTopCornerRadius = cornerRadius;
            final float concaveCradleTopCornerRadius = scaledCradleCornerRadius * 2f;
            shapePath.addArc(
                    centerOnCradle - cradleRadius,
                    -(scaledCradleCornerRadius + fabTopCornerRadius),
                    (centerOnCradle - cradleRadius) + (fabTopCornerRadius + concaveCradleTopCornerRadius),
                    scaledCradleCornerRadius + fabTopCornerRadius,
                    180 - cutoffAngleWithFabOffset,
                    ((cutoffAngleWithFabOffset * 2.0f) - 180) / 2.0f);

            shapePath.lineTo(
                    (centerOnCradle + cradleRadius) - ((fabTopCornerRadius / 2f) + scaledCradleCornerRadius),
                    scaledCradleCornerRadius + fabTopCornerRadius);

            shapePath.addArc(
                    (centerOnCradle + cradleRadius) - (fabTopCornerRadius + concaveCradleTopCornerRadius),
                    -(scaledCradleCornerRadius + fabTopCornerRadius),
                    centerOnCradle + cradleRadius,
                    scaledCradleCornerRadius + fabTopCornerRadius,
                    90,
                    -90 + cutoffAngleWithFabOffset);
        }

        shapePath.addArc(
                cradleRightEdge - horizontalOffset,
                0,
                cradleRightEdge + horizontalOffset,
                horizontalOffset * 2f,
                270 - cutoffAngle,
                cutoffAngle);

        shapePath.lineTo(leftOuterEdge, 0);
    }

    public CradleShape(int animatorMode) {
        super();
    }
}
