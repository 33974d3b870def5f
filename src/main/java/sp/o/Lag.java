/*
 * Stores a nanosecond timestamp in a 100-slot ring buffer on each run, and reports runs per second
 * across the stored stamps.
 */
package sp.o;

public class Lag implements Runnable {

	private static long[] ticks = new long[100];
	private static int count = 0;

	public void run() {
		ticks[count % ticks.length] = System.nanoTime();
		count++;
	}

	public static double getTPS() {
		int n = Math.min(count, ticks.length);
		if (n < 2) {
			return 0;
		}
		long time = ticks[(count - 1) % ticks.length] - ticks[(count - n) % ticks.length];
		return (n - 1) * 1000000000.0 / time;
	}
}
