/*
 * Computes a page-curl mesh over a (ROWS+1)×(COLUMNS+1) vertex grid. Each update call rewrites the
 * public vertex positions, per-vertex front and back grey colors, and the shadow line endpoints,
 * which callers read afterwards. A fold line sweeps along a fixed diagonal direction as progress
 * goes from 0 to 1. Page points past the fold first wrap around a cylinder, then lie flat.
 */
package com.zaltemex.app;

public final class EbookCurlMesh {
    public static final int COLUMNS = 64;
    public static final int ROWS = 32;

    /**
     * 33 × 65 = 2145 vertices; vertices stores an x,y pair for each, in row-major order.
     */
    private static final int VERTEX_COUNT = (ROWS + 1) * (COLUMNS + 1);
    private static final float NORMAL_X = 0.94f;
    /**
     * 0.94² = 0.8836, and 0.8836 + 0.1164 = 1, so (NORMAL_X, NORMAL_Y) is a unit vector; dot
     * products with it give distances along the curl direction.
     */
    private static final float NORMAL_Y = (float) Math.sqrt(0.1164f);

    public final float[] vertices = new float[VERTEX_COUNT * 2];
    public final int[] frontColors = new int[VERTEX_COUNT];
    public final int[] backColors = new int[VERTEX_COUNT];
    public float shadowStartX;
    public float shadowStartY;
    public float shadowEndX;
    public float shadowEndY;

    public void update(float width, float height, float progress, boolean faceLeft) {
        update(width, height, progress, faceLeft, true);
    }

    public void update(float width, float height, float progress, boolean faceLeft, boolean includeBottom) {
        float t = Math.max(0f, Math.min(1f, progress));
        // The fold's offset along the normal runs from the far corner's projection at t=0, through
        // 0 at t=0.5, to its negation at t=1.
        float start = (width * NORMAL_X + height * NORMAL_Y) * (1f - 2f * t);
        float radius = Math.max(0.1f, Math.min(width, height) * 0.12f * (float) Math.sin(t * Math.PI));
        float paperWidth = radius * (float) Math.PI;
        shadowStartX = (start - radius) * NORMAL_X;
        shadowEndX = (start + radius) * NORMAL_X;
        shadowStartY = (start - radius) * NORMAL_Y;
        shadowEndY = (start + radius) * NORMAL_Y;

        if (!faceLeft) {
            shadowStartX = width - shadowStartX;
            shadowEndX = width - shadowEndX;
        }
        if (!includeBottom) {
            shadowStartY = height - shadowStartY;
            shadowEndY = height - shadowEndY;
        }

        for (int row = 0; row <= ROWS; row++) {
            float baseY = includeBottom
                    ? row * height / ROWS
                    : height - row * height / ROWS;
            for (int column = 0; column <= COLUMNS; column++) {
                float x = column * width / COLUMNS;
                if (!faceLeft) {
                    x = width - x;
                }
                // Points before the fold get 0, so z and dragRadius are 0 and they stay in place.
                float sourceRadius = Math.max(0f, x * NORMAL_X + baseY * NORMAL_Y - start);
                float angle = Math.min((float) Math.PI, sourceRadius / radius);
                // Points within half a turn wrap around the curl cylinder; points beyond lie flat on the back.
                float z = sourceRadius <= paperWidth
                        ? (float) Math.sin(angle) * radius
                        : paperWidth - sourceRadius;
                float dragRadius = z - sourceRadius;
                float xOut = x + dragRadius * NORMAL_X;
                float yOut = baseY + dragRadius * NORMAL_Y;

                int index = row * (COLUMNS + 1) + column;
                vertices[index * 2] = faceLeft ? xOut : width - xOut;
                vertices[index * 2 + 1] = includeBottom ? yOut : height - yOut;

                // The front fades out and the back fades in as the angle goes from 1.45 to 1.70
                // rad, just past a quarter turn.
                float back = Math.max(0f, Math.min(1f, (angle - 1.45f) / 0.25f));
                int frontAlpha = Math.round((1f - back) * 255f);
                int backAlpha = Math.round(back * 255f);
                int frontShade = Math.round(255f - (float) Math.sin(angle) * 65f);
                int backShade = Math.round(250f - (float) Math.sin(angle) * 45f);
                frontColors[index] = color(frontAlpha, frontShade);
                backColors[index] = color(backAlpha, backShade);
            }
        }
    }

    // Packs an alpha value and a grey shade into an ARGB color.
    private static int color(int alpha, int shade) {
        return alpha << 24 | shade << 16 | shade << 8 | shade;
    }
}
