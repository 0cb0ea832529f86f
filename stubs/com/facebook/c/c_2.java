/*
 * Stand-in for the image pipeline's data source (com.facebook.c.c_2, shrunk name).
 * f() progress 0..1, b() finished, a() closed, g() close, e() failure cause, a(subscriber,
 * executor) subscribe. The last progress report is 1.0, before the result. A subscriber that
 * comes late is told the progress so far, or the end, at once.
 */
package com.facebook.c;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class c_2<T> {
    private float progress;
    private boolean finished;
    private boolean closed;
    private Throwable failure;
    private T result;
    private final List<Object[]> subscribers = new ArrayList<>();

    public synchronized boolean a() {
        return closed;
    }

    public synchronized boolean b() {
        return finished;
    }

    public synchronized Throwable e() {
        return failure;
    }

    public synchronized float f() {
        return progress;
    }

    public synchronized void g() {
        closed = true;
    }

    public synchronized T getResult() {
        return result;
    }

    public void a(final b_2<T> subscriber, final Executor executor) {
        final boolean ended;
        final boolean progressed;
        synchronized (this) {
            subscribers.add(new Object[]{subscriber, executor});
            ended = finished;
            progressed = progress > 0;
        }
        if (ended) {
            tell(subscriber, executor, true);
        } else if (progressed) {
            executor.execute(() -> subscriber.c(this));
        }
    }

    public void setProgress(final float value) {
        synchronized (this) {
            if (finished || value <= progress) {
                return;
            }
            progress = value;
        }
        for (final Object[] s : subscribers()) {
            final b_2<T> subscriber = (b_2<T>) s[0];
            ((Executor) s[1]).execute(() -> subscriber.c(this));
        }
    }

    public void setResult(final T value) {
        setProgress(1f);
        end(value, null);
    }

    public void setFailure(final Throwable cause) {
        end(null, cause);
    }

    private void end(final T value, final Throwable cause) {
        synchronized (this) {
            if (finished) {
                return;
            }
            result = value;
            failure = cause;
            finished = true;
        }
        for (final Object[] s : subscribers()) {
            tell((b_2<T>) s[0], (Executor) s[1], false);
        }
    }

    private synchronized List<Object[]> subscribers() {
        return new ArrayList<>(subscribers);
    }

    /** Tells the end; a late subscriber hears the last progress report first. */
    private void tell(final b_2<T> subscriber, final Executor executor, final boolean late) {
        executor.execute(() -> {
            if (e() != null) {
                subscriber.e(this);
            } else {
                if (late) {
                    subscriber.c(this);
                }
                subscriber.d(this);
            }
        });
    }
}
