/*
 * Builds a ThreadPoolExecutor from the sizes and thread factory that IoThreadPolicy holds after
 * configure(), and checks them against the processor count. With 8 processors, core is 4 and max
 * is 17.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class IoThreadPolicyTest {
	@Test
	public void poolSizesFollowProcessorsAndThreadsAreNamed() throws Exception {
		IoThreadPolicy policy = new IoThreadPolicy();
		policy.configure();
		int n = Runtime.getRuntime().availableProcessors();
		ThreadPoolExecutor pool = new ThreadPoolExecutor(policy.corePoolSize, policy.maxPoolSize,
				1, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), policy.executor);
		try {
			assertEquals(Math.min(n, 4), pool.getCorePoolSize());
			assertEquals(n * 2 + 1, pool.getMaximumPoolSize());
			Thread thread = pool.submit(Thread::currentThread).get();
			// The first worker the pool creates should carry the suffix 1 and run at normal
			// priority.
			assertEquals("io scheduler-1", thread.getName());
			assertEquals(Thread.NORM_PRIORITY, thread.getPriority());
		} finally {
			pool.shutdown();
		}
	}
}
