/*
 * Formats log calls and fans them out to a set of log trees. LogTree turns a format string,
 * arguments and an optional Throwable into one message, then calls the subclass hook
 * logUnimplemented. Logger keeps the trees in a volatile array, empty at class load, plus a
 * broadcast tree that forwards each call to every tree in it. tag() sets a per-thread tag on each
 * tree and returns that broadcast tree for a chained call.
 */
package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class Logger {

  public static abstract class LogTree {
    /**
     * Per-thread, so a tag set on one thread never reaches calls made on another; popTag clears it
     * after one use.
     */
    final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    private static String stackTraceToString(final Throwable t) {
        StringWriter stringWriter = new StringWriter(256);
        PrintWriter printWriter = new PrintWriter(stringWriter, false);
        t.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    private String popTag() {
        String tag = this.explicitTag.get();
        if (tag != null) {
            this.explicitTag.remove();
        }
        return tag;
    }

    /**
     * Example: message "n=%d" with argument 3 and no Throwable becomes "n=3"; with a Throwable the
     * stack trace follows after a newline. An empty or null message with a null Throwable returns
     * without reaching the hook.
     */
    private void logInternal(final Throwable t, String message, final Object... objArr) {
        // Cleared before the early return below, so a tag covers only the next call on this thread
        // even when nothing gets logged.
        this.popTag();
        if (message != null && message.length() == 0) {
            message = null;
        }
        if (message == null) {
            if (t == null) {
                return;
            }
            message = stackTraceToString(t);
        } else {
            // Without arguments the message is not formatted, so a literal "%" stays as written.
            if (objArr.length > 0) {
                message = String.format(message, objArr);
            }
            if (t != null) {
                message = String.valueOf(message).concat("\n" + stackTraceToString(t));
            }
        }
        this.logUnimplemented();
    }

    protected abstract void logUnimplemented();

    public void logInfo(final String message, final Object... objArr) {
        this.logInternal(null, message, objArr);
    }

    public void logInfo(final Throwable t, final String message, final Object... objArr) {
        this.logInternal(t, message, objArr);
    }

    public void logDebug(final String message, final Object... objArr) {
        this.logInternal(null, message, objArr);
    }

    public void logDebug(final Throwable t, final String message, final Object... objArr) {
        this.logInternal(t, message, objArr);
    }

    public void logWarning(final String message, final Object... objArr) {
        this.logInternal(null, message, objArr);
    }
  }

  private static final LogTree[] NO_TREES = new LogTree[0];
  private static final List<LogTree> treeList = new ArrayList<>();
  /**
   * Each for-each loop reads this field once, so it walks one whole array even if the field is
   * replaced meanwhile; volatile makes a new array visible to all threads.
   */
  static volatile LogTree[] trees;
  private static final LogTree broadcastTree;

  public static LogTree tag(final String str) {
    for (final LogTree logTree : Logger.trees) {
      logTree.explicitTag.set(str);
    }
    return Logger.broadcastTree;
  }

  static {
    Logger.trees = Logger.NO_TREES;
    // Forwards every call to all registered trees
    broadcastTree = new LogTree() {
      @Override
      protected final void logUnimplemented() {
        // The five public methods never reach this, since every one is overridden here to forward
        // instead of format.
        throw new AssertionError("Missing override for log method.");
      }

      @Override
      public final void logInfo(final String message, final Object... objArr) {
        for (final LogTree logTree : Logger.trees) {
          logTree.logInfo(message, objArr);
        }
      }

      @Override
      public final void logInfo(final Throwable t, final String message, final Object... objArr) {
        for (final LogTree logTree : Logger.trees) {
          logTree.logInfo(t, message, objArr);
        }
      }

      @Override
      public final void logDebug(final String message, final Object... objArr) {
        for (final LogTree logTree : Logger.trees) {
          logTree.logDebug(message, objArr);
        }
      }

      @Override
      public final void logDebug(final Throwable t, final String message, final Object... objArr) {
        for (final LogTree logTree : Logger.trees) {
          logTree.logDebug(t, message, objArr);
        }
      }

      @Override
      public final void logWarning(final String message, final Object... objArr) {
        for (final LogTree logTree : Logger.trees) {
          logTree.logWarning(message, objArr);
        }
      }
    };
  }
}
