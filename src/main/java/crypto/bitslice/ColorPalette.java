/*
 * Holds a fixed set of ten fully opaque ARGB colours and returns one at random on each call.
 * MATERIAL is the only instance, since the constructor is private.
 */
package crypto.bitslice;

import java.util.Random;

/**
 * A fixed list of colours to pick from.
 */
public class ColorPalette {
    public static final ColorPalette MATERIAL = new ColorPalette(new int[]{
            0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF7986CB, 0xFF4FC3F7,
            0xFF4DB6AC, 0xFF81C784, 0xFFFFB74D, 0xFFFF8A65, 0xFF90A4AE});

    private final int[] colors;
    private final Random random = new Random();

    private ColorPalette(int[] colors) {
        this.colors = colors;
    }

    public int pickColor() {
        return colors[random.nextInt(colors.length)];
    }
}
