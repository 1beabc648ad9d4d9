/*
 * I/O executor settings: core pool of processors capped at four, maximum of twice processors plus
 * one.
 */
package unnamed;

final class IoThreadPolicy extends ExecutorConfig {

    @Override
    public void configure() {
        corePoolSize = Math.min(ExecutorConfig.processors, 4);
        maxPoolSize = ExecutorConfig.processors * 2 + 1;
        executor = new NamedThreadPool("io scheduler", 5);
    }

}
