package com.borland.enterprise.util;

/**
 * A task run by the timer thread, once or repeatedly. The timer thread reads
 * and changes the scheduling fields while holding <code>lock</code>.
 */
public abstract class TimerTask implements Runnable
{
    /** Guards state, nextExecutionTime and period. */
    final Object lock = new Object();

    /**
     * 0 not yet scheduled, 1 scheduled, 2 executed (a one-time task that has
     * run), 3 cancelled.
     */
    int state = 0;

    /** Time in milliseconds (System.currentTimeMillis) of the next run. */
    long nextExecutionTime;

    /**
     * Repeat period in milliseconds: 0 runs once, a positive period repeats
     * from the planned time, a negative one from the actual time of the run.
     */
    long period = 0;

    /** The action of this task. */
    public abstract void run();
}
