/*
 * Tests Logger with a LogTree subclass that counts the calls passed on to it; the @After method
 * empties Logger.trees, so a tree installed by one test never receives another test's calls.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;

public class LoggerTest {

    /** Counts the calls passed on to it. */
    static final class CountingTree extends Logger.LogTree {
        int passedOn;

        @Override
        protected void logUnimplemented() {
            passedOn++;
        }
    }

    private final CountingTree tree = new CountingTree();

    @After
    public void noTrees() {
        Logger.trees = new Logger.LogTree[0];
    }

    @Test
    public void aTagAppliesToOneCallAndIsThenGone() {
        Logger.trees = new Logger.LogTree[]{tree};
        Logger.LogTree broadcaster = Logger.tag("Fiche");
        assertEquals("Fiche", tree.explicitTag.get());
        broadcaster.logInfo("opened %s", "BAR COMMUN");
        assertEquals(1, tree.passedOn);
        // The tag is expected to apply to that one logging call only, so the call clears it.
        assertNull(tree.explicitTag.get());
    }

    @Test
    public void anEmptyMessageWithNoThrowablePassesNothingOn() {
        tree.logDebug("");
        tree.logWarning(null);
        assertEquals(0, tree.passedOn);
        // With a throwable, the call is passed on even though its message is empty.
        tree.logDebug(new IllegalStateException("lost"), "");
        assertEquals(1, tree.passedOn);
    }
}
