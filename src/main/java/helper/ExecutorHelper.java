/*
 * Holds one cached thread pool for the app, which starts threads as needed and reuses idle ones.
 */
package helper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for background work.
 */
public class ExecutorHelper {

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static ExecutorService getExecutor() {
        return executor;
    }
}
