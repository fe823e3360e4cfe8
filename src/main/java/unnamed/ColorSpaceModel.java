/*
 * Colour space whose every method branches on the mode field: mode 0 turns XYZ tristimulus values
 * into L*a*b* against Illuminant.referenceWhite, and other modes pass components through after
 * clamping. getMinValue and getMaxValue report the same ranges that the conversions clamp to, so
 * callers can check components against them. Results either go to UiUtils.makeColor together with
 * the fourth component and the target space, or come back as two float bit patterns packed into
 * one long.
 */
package unnamed;

// Mode 0 works in CIE L*a*b* against the reference white; any other mode clamps values to [-2, 2].
public final class ColorSpaceModel extends ColorSpace2 {
    /**
     * Fixed at construction, so an instance never switches branches.
     */
    public final int mode;

    public ColorSpaceModel(int id, int mode, long model, String name) {
        // The superclass receives the arguments reordered as name, model, id.
        super(name, model, id);
        this.mode = mode;
    }

    @Override
    public final long convertTo(float v, float v2, float v3, float v4, ColorSpace2 colorSpace) {
        float outX;
        float outY;
        float outZ;
        switch (this.mode) {
            case 0:
                float[] white = Illuminant.referenceWhite;
                // Each component is divided by the matching white channel, so the white point
                // itself maps to 1 on every axis.
                float x = v / white[0];
                float y = v2 / white[1];
                float z = v3 / white[2];
                // Above the threshold the cube root is taken, and below it a linear segment is
                // used. Example: x = 1 gives fx = 1, and x = 0 gives fx = 0.13793103.
                float fx = x > 0.008856452f ? (float) Math.cbrt((double) x) : (x * 7.787037f) + 0.13793103f;
                float fy = y > 0.008856452f ? (float) Math.cbrt((double) y) : (y * 7.787037f) + 0.13793103f;
                float fz = z > 0.008856452f ? (float) Math.cbrt((double) z) : (z * 7.787037f) + 0.13793103f;
                // For the white point fy = 1, which gives L* = 100 and a* = b* = 0. For black fy =
                // 0.13793103, which gives L* = 0.
                float lightness = (116.0f * fy) - 16.0f;
                float aStar = (fx - fy) * 500.0f;
                float bStar = (fy - fz) * 200.0f;
                // L* is clamped to [0, 100] and a* and b* to [-128, 128], the same bounds that
                // getMinValue and getMaxValue return.
                if (lightness < 0.0f) {
                    lightness = 0.0f;
                }
                if (lightness > 100.0f) {
                    lightness = 100.0f;
                }
                if (aStar < -128.0f) {
                    aStar = -128.0f;
                }
                if (aStar > 128.0f) {
                    aStar = 128.0f;
                }
                if (bStar < -128.0f) {
                    bStar = -128.0f;
                }
                if (bStar > 128.0f) {
                    bStar = 128.0f;
                }
                return UiUtils.makeColor(lightness, aStar, bStar, v4, colorSpace);
            default:
                // Each component is clamped on its own to [-2, 2]; for example, 3.5 becomes 2 and
                // -0.5 is kept.
                float lowX = v < -2.0f ? -2.0f : v;
                if (lowX > 2.0f) {
                    outX = 2.0f;
                } else {
                    outX = lowX;
                }
                float lowY = v2 < -2.0f ? -2.0f : v2;
                if (lowY > 2.0f) {
                    outY = 2.0f;
                } else {
                    outY = lowY;
                }
                float lowZ = v3 < -2.0f ? -2.0f : v3;
                if (lowZ > 2.0f) {
                    outZ = 2.0f;
                } else {
                    outZ = lowZ;
                }
                return UiUtils.makeColor(outX, outY, outZ, v4, colorSpace);
        }
    }

    @Override
    public final float getMaxValue(int i) {
        switch (this.mode) {
            case 0:
                if (i == 0) {
                    return 100.0f;
                }
                return 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float getMinValue(int i) {
        switch (this.mode) {
            case 0:
                if (i == 0) {
                    return 0.0f;
                }
                return -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final float toLinearComponent(float v, float v2, float v3) {
        // In mode 0 this rebuilds fz from the clamped L* and b* and returns the third XYZ
        // component, scaled by the white point's third channel.
        switch (this.mode) {
            case 0:
                float lightness = v < 0.0f ? 0.0f : v;
                if (lightness > 100.0f) {
                    lightness = 100.0f;
                }
                float bStar = v3 < -128.0f ? -128.0f : v3;
                if (bStar > 128.0f) {
                    bStar = 128.0f;
                }
                // Example: L* = 100 and b* = 0 give fz = 1, so the result equals
                // referenceWhite[2].
                float fz = ((lightness + 16.0f) / 116.0f) - (bStar * 0.005f);
                // At fz = 0.20689656 the cube and the linear branch both give about 0.008856, so
                // the two pieces meet.
                return (fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f)) * Illuminant.referenceWhite[2];
            default:
                // Other modes return the third component clamped to [-2, 2].
                float clamped = v3 < -2.0f ? -2.0f : v3;
                if (clamped > 2.0f) {
                    return 2.0f;
                }
                return clamped;
        }
    }

    @Override
    public final long toPackedLong(float v, float v2, float v3) {
        float outX;
        float outY;
        switch (this.mode) {
            case 0:
                float lightness = v < 0.0f ? 0.0f : v;
                if (lightness > 100.0f) {
                    lightness = 100.0f;
                }
                float aStar = v2 < -128.0f ? -128.0f : v2;
                if (aStar > 128.0f) {
                    aStar = 128.0f;
                }
                float fy = (lightness + 16.0f) / 116.0f;
                float fx = (aStar * 0.002f) + fy;
                float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
                float[] white = Illuminant.referenceWhite;
                // The mask stops sign extension of a negative int from overwriting X's bits in the
                // high word.
                return (((long) Float.floatToRawIntBits(x * white[0])) << 32) | (((long) Float.floatToRawIntBits(y * white[1])) & 4294967295L);
            default:
                float lowX = v < -2.0f ? -2.0f : v;
                if (lowX > 2.0f) {
                    outX = 2.0f;
                } else {
                    outX = lowX;
                }
                float lowY = v2 < -2.0f ? -2.0f : v2;
                if (lowY > 2.0f) {
                    outY = 2.0f;
                } else {
                    outY = lowY;
                }
                // Same packing as mode 0, applied to the first two components after clamping.
                return (((long) Float.floatToRawIntBits(outX)) << 32) | (((long) Float.floatToRawIntBits(outY)) & 4294967295L);
        }
    }
}
