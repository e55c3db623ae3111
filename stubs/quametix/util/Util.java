// Stand-in of the game's API.
package quametix.util;

import java.util.Random;

public class Util
	{
	static final Random random = new Random();

	public static float frnd() // from 0 up to 1
		{
		return random.nextFloat();
		}

	public static int rnd(int a, int b) // from a to b
		{
		return a + random.nextInt(b - a + 1);
		}
	}
