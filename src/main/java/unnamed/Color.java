/*
 * Packs a color into one long whose low 6 bits index ColorSpaceTable.byId. Space 0 keeps 8-bit
 * alpha, red, green and blue in the top four bytes. Other spaces keep red, green and blue as
 * 16-bit half floats at bits 48, 32 and 16, and a 10-bit alpha at bits 6 to 15. The static getters
 * decode a raw long without a Color instance, and convert maps between spaces through connectors
 * cached per id pair.
 */
package unnamed;

public final class Color {
    public static final int stability;
    public static final long Black;
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Transparent;
    public static final long Unspecified;
    public final long packedValue;

    static {
        stability = 0;
        Black = UiUtils.shiftLongToHigh(4278190080L);
        UiUtils.shiftLongToHigh(4282664004L);
        UiUtils.shiftLongToHigh(4287137928L);
        UiUtils.shiftLongToHigh(4291611852L);
        White = UiUtils.shiftLongToHigh(4294967295L);
        Red = UiUtils.shiftLongToHigh(4294901760L);
        UiUtils.shiftLongToHigh(4278255360L);
        Blue = UiUtils.shiftLongToHigh(4278190335L);
        UiUtils.shiftLongToHigh(4294967040L);
        UiUtils.shiftLongToHigh(4278255615L);
        UiUtils.shiftLongToHigh(4294902015L);
        Transparent = UiUtils.packIntToLong(0);
        Unspecified = UiUtils.toColorLong(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceTable.unspecified);
    }

    public Color(long j) {
        this.packedValue = j;
    }

    public static final long convert(long j, ColorSpace2 colorSpace2) {
        ColorSpace2 colorSpace = getColorSpace(j);
        int sourceId = colorSpace.id;
        int targetId = colorSpace2.id;
        // A negative id on either side can't form a cache key, so such pairs get a fresh connector
        // on every call.
        if ((sourceId | targetId) < 0) {
            return ColorMath.connect(colorSpace, colorSpace2).transform(j);
        }
        // Connectors are cached by source id in the low bits and target id above them
        IntKeyMap intKeyMap = ColorConnectors.cache;
        // Example: source id 2 and target id 3 give key 2 | 192 = 194; the two parts stay apart
        // only while the source id is below 64.
        int i = sourceId | (targetId << 6);
        ColorConnector connector = (ColorConnector) intKeyMap.get(i);
        if (connector == null) {
            connector = ColorMath.connect(colorSpace, colorSpace2);
            intKeyMap.set(i, connector);
        }
        return connector.transform(j);
    }

    /**
     * Keeps the red, green, blue and color space of j and replaces alpha with f, re-packing
     * through toColorLong.
     */
    public static long copy(long j, float f) {
        return UiUtils.toColorLong(getRed(j), getGreen(j), getBlue(j), f, getColorSpace(j));
    }

    /**
     * Compares the packed bits exactly, so the same color held in two spaces compares unequal.
     */
    public static final boolean compareRaw(long j, long j2) {
        SyntheticDefaultConstructor syntheticDefaultConstructor = ColorDefaults.b;
        return j == j2;
    }

    public static final float getAlpha(long j) {
        SyntheticDefaultConstructor syntheticDefaultConstructor = ColorDefaults.b;
        // Space 0 keeps alpha in the top byte, divided by 255; other spaces keep a 10-bit alpha
        // just above the id bits, divided by 1023, so 1023 gives 1.0.
        if ((j & 63) == 0) {
            return ((float) ComposeUtils2.toUnitDouble((j >>> 56) & 255)) / 255.0f;
        }
        return ((float) ComposeUtils2.toUnitDouble((j >>> 6) & 1023)) / 1023.0f;
    }

    public static final float getBlue(long j) {
        SyntheticDefaultConstructor syntheticDefaultConstructor = ColorDefaults.b;
        if ((j & 63) == 0) {
            return ((float) ComposeUtils2.toUnitDouble((j >>> 32) & 255)) / 255.0f;
        }
        // Decodes the half-precision channel value
        short s = (short) ((j >>> 16) & 65535);
        int i = 32768 & s;
        int i3 = ((65535 & s) >>> 10) & 31;
        int i4 = s & 1023;
        int i5;
        if (i3 == 0) {
            if (i4 != 0) {
                // A zero exponent with a non-zero mantissa is a subnormal half, built from a fixed
                // float bit pattern less HalfFloat.denormalBias and then given its sign.
                float f = Float.intBitsToFloat(i4 + 1056964608) - HalfFloat.denormalBias;
                return i == 0 ? f : -f;
            }
            i3 = 0;
            i5 = 0;
        } else {
            // The 10-bit mantissa moves up 13 bits into the float's 23-bit mantissa. Exponent 31
            // (infinity or NaN) becomes 255, and a non-zero mantissa also gets the float's top
            // mantissa bit. Other exponents are rebiased from 15 to 127 by adding 112.
            i5 = i4 << 13;
            if (i3 == 31) {
                i3 = 255;
                if (i5 != 0) {
                    i5 |= 4194304;
                }
            } else {
                i3 += 112;
            }
        }
        // Example: half 15360 has sign 0, exponent 15 and mantissa 0, so the exponent becomes 127
        // and the result is 1.0f; the shift by 16 moves the sign from bit 15 to bit 31.
        return Float.intBitsToFloat((i3 << 23) | (i << 16) | i5);
    }

    public static final ColorSpace2 getColorSpace(long j) {
        float[] fArr = ColorSpaceTable.defaultPrimaries;
        SyntheticDefaultConstructor syntheticDefaultConstructor = ColorDefaults.b;
        // The low 6 bits index the table directly, so a packed value must carry an id that the
        // table holds.
        return ColorSpaceTable.byId[((int) (j & 63))];
    }

    /**
     * Same decoding as getBlue, reading bits 40 to 47 in space 0 and the half at bits 32 to 47
     * otherwise.
     */
    public static final float getGreen(long j) {
        SyntheticDefaultConstructor syntheticDefaultConstructor = ColorDefaults.b;
        if ((j & 63) == 0) {
            return ((float) ComposeUtils2.toUnitDouble((j >>> 40) & 255)) / 255.0f;
        }
        // Decodes the half-precision channel value
        short s = (short) ((j >>> 32) & 65535);
        int i = 32768 & s;
        int i3 = ((65535 & s) >>> 10) & 31;
        int i4 = s & 1023;
        int i5;
        if (i3 == 0) {
            if (i4 != 0) {
                float f = Float.intBitsToFloat(i4 + 1056964608) - HalfFloat.denormalBias;
                return i == 0 ? f : -f;
            }
            i3 = 0;
            i5 = 0;
        } else {
            i5 = i4 << 13;
            if (i3 == 31) {
                i3 = 255;
                if (i5 != 0) {
                    i5 |= 4194304;
                }
            } else {
                i3 += 112;
            }
        }
        return Float.intBitsToFloat((i3 << 23) | (i << 16) | i5);
    }

    /**
     * Same decoding as getBlue, reading bits 48 to 55 in space 0 and the half at bits 48 to 63
     * otherwise.
     */
    public static final float getRed(long j) {
        SyntheticDefaultConstructor syntheticDefaultConstructor = ColorDefaults.b;
        if ((j & 63) == 0) {
            return ((float) ComposeUtils2.toUnitDouble((j >>> 48) & 255)) / 255.0f;
        }
        // Decodes the half-precision channel value
        short s = (short) ((j >>> 48) & 65535);
        int i = 32768 & s;
        int i3 = ((65535 & s) >>> 10) & 31;
        int i4 = s & 1023;
        int i5;
        if (i3 == 0) {
            if (i4 != 0) {
                float f = Float.intBitsToFloat(i4 + 1056964608) - HalfFloat.denormalBias;
                return i == 0 ? f : -f;
            }
            i3 = 0;
            i5 = 0;
        } else {
            i5 = i4 << 13;
            if (i3 == 31) {
                i3 = 255;
                if (i5 != 0) {
                    i5 |= 4194304;
                }
            } else {
                i3 += 112;
            }
        }
        return Float.intBitsToFloat((i3 << 23) | (i << 16) | i5);
    }

    /**
     * Prints the decoded channels in red, green, blue, alpha order, then the color space name.
     */
    public static String toStringImpl(long j) {
        StringBuilder sb = new StringBuilder("Color(");
        sb.append(getRed(j));
        sb.append(", ");
        sb.append(getGreen(j));
        sb.append(", ");
        sb.append(getBlue(j));
        sb.append(", ");
        sb.append(getAlpha(j));
        sb.append(", ");
        return CommonUtils3.finish(sb, getColorSpace(j).name, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Color) && this.packedValue == ((Color) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        SyntheticDefaultConstructor syntheticDefaultConstructor = ColorDefaults.b;
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}
