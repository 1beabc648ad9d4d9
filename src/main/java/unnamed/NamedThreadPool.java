/*
 * A ThreadFactory whose atomic counter numbers threads from 1 in creation order, so names stay
 * distinct even when threads are made concurrently. Every thread gets the same fixed priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes threads named "name-1", "name-2", ... with the given priority. */
public class NamedThreadPool implements ThreadFactory {
	private final String name;
	private final int priority;
	private final AtomicInteger count = new AtomicInteger();

	public NamedThreadPool(String name, int priority) {
		this.name = name;
		this.priority = priority;
	}

	@Override
	public Thread newThread(Runnable r) {
		Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
		thread.setPriority(priority);
		return thread;
	}
}
