// Stand-in for the vendor SDK class util.internal.cipher.math.GridCipher (no artifact exists for util.internal). The vendor's grid arithmetic is not available and is not
// rebuilt here: every position is cell 0, so the hidden strings that use it stay undecoded.
package util.internal.cipher.math;

public class GridCipher {
    public static int columnOf(char c, char key) {
        return 0;
    }

    public static int rowOf(char c, char key) {
        return 0;
    }

    public static int shift(int position, char key) {
        return 0;
    }

    public static int indexAt(int column, int row, char key) {
        return 0;
    }
}
