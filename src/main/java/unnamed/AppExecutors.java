/*
 * Process-wide holder of one single-thread executor, so tasks submitted to it run one at a time,
 * in submission order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {
  private static final AppExecutors INSTANCE = new AppExecutors();
  private final ExecutorService backgroundThread = Executors.newSingleThreadExecutor();

  public static AppExecutors getInstance() {
    return INSTANCE;
  }

  public ExecutorService getBackgroundThread() {
    return backgroundThread;
  }
}
