/*
 * A base for executor settings: a subclass's configure fills in the pool sizes and the thread
 * factory, and processors holds the device's CPU count.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

abstract class ExecutorConfig {
	static final int processors = Runtime.getRuntime().availableProcessors();

	int corePoolSize;
	int maxPoolSize;
	ThreadFactory executor;

	public abstract void configure();
}
