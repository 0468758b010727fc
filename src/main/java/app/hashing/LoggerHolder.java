package app.hashing;

import java.util.logging.Logger;

/**
 * Holds no state; loading the class only requests its logger.
 */
public final class LoggerHolder {

  // Creates the logger for this class; the reference is not kept.
  static {
    Logger.getLogger(LoggerHolder.class.getName());
  }
}
