package ra.itbenefit.android.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/**
 * Runs the main looper until work on other threads (AsyncTasks, the SDK's threads, the stand-in
 * player) has shown its result.
 */
public class Waits
{
	public interface Condition
	{
		boolean met() throws Exception;
	}

	public static void until(Condition condition) throws Exception
	{
		long end = System.currentTimeMillis() + 15000;
		while (true)
		{
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.met())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting");
			Thread.sleep(20);
		}
	}
}
