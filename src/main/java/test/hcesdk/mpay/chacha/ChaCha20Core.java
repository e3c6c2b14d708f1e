/*
 * Static ChaCha20 block helpers over a 16-word int state: initState loads the constants and key
 * words, doubleRounds mixes the state in place, and toIntArray turns little-endian bytes into
 * words.
 */
package test.hcesdk.mpay.chacha;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

// Internal ChaCha20 state operations.
public abstract class ChaCha20Core {

  // "expand 32-byte k" as int[4], sigma[i] corresponds to sigma[4i] ... sigma[4i+3].
  public static final int[] sigmaConstants =
      ChaCha20Core.toIntArray(new byte[] {
	  (byte) 'e', (byte) 'x', (byte) 'p', (byte) 'a',
	  (byte) 'n', (byte) 'd', (byte) ' ', (byte) '3',
	  (byte) '2', (byte) '-', (byte) 'b', (byte) 'y',
	  (byte) 't', (byte) 'e', (byte) ' ', (byte) 'k'
	});

  /**
   * Mixes four state words in place with add, xor and rotations of 16, 12, 8 and 7; each step
   * reads words the step before wrote, so the order must stay.
   */
  public static void quarterRound(final int[] x, final int a, final int b, final int c, final int d) {
      x[a] += x[b]; x[d] = rotateLeft(x[d] ^ x[a], 16);
      x[c] += x[d]; x[b] = rotateLeft(x[b] ^ x[c], 12);
      x[a] += x[b]; x[d] = rotateLeft(x[d] ^ x[a], 8);
      x[c] += x[d]; x[b] = rotateLeft(x[b] ^ x[c], 7);
  }

  /**
   * Java uses only the low five bits of a shift count, so -y acts as 32 - y; for y = 7 the right
   * shift is 25.
   */
  public static int rotateLeft(final int x, final int y) {
      return (x << y) | (x >>> (-y));
  }

  // initialise state with constants and key
  public static void initState(
      final int[] x,
      final int[] input) {
      System.arraycopy(sigmaConstants, 0, x, 0, sigmaConstants.length);
      // Fills x[0..11] only, so x needs at least 12 slots and input at least 8; words 12 to 15
      // keep what the caller put there.
      System.arraycopy(input, 0, x, sigmaConstants.length, 8);
  }

  // 10 2-round cycles
  public static void doubleRounds(int[] x) {
      // Ten passes of four column rounds then four diagonal rounds make twenty rounds.
      for (int i = 0; i < 10; i++) {
          quarterRound(x, 0, 4, 8, 12);
          quarterRound(x, 1, 5, 9, 13);
          quarterRound(x, 2, 6, 10, 14);
          quarterRound(x, 3, 7, 11, 15);
          quarterRound(x, 0, 5, 10, 15);
          quarterRound(x, 1, 6, 11, 12);
          quarterRound(x, 2, 7, 8, 13);
          quarterRound(x, 3, 4, 9, 14);
      }
  }
  
  public static int[] toIntArray(byte[] b) {
      // Reads four bytes per int, least significant first; leftover bytes past a multiple of four
      // are dropped, so 16 bytes give 4 ints.
      IntBuffer buf = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
      int[] x = new int[buf.remaining()];
      buf.get(x);
      return x;
  }
}
