package push;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs push set-up work off the main thread, one task after another.
 */
public class TaskExecutor {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
