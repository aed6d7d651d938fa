package com.borland.enterprise.util;

/**
 * This "helper class" implements the timer's task execution thread, which
 * waits for tasks on the timer queue, executes them when they fire,
 * reschedules repeating tasks, and removes cancelled tasks and spent
 * non-repeating tasks from the queue.
 */
class TimerThread extends Thread {
    /**
     * Guarded by the queue lock. Once false and the queue is empty, mainLoop ends.
     */
    boolean newTasksMayBeScheduled = true;

    private TaskQueue queue;

  /**
   * Constructor
   */

    TimerThread (TaskQueue queue) {
        this.queue = queue;
    }

    public void run() {
        try {
            mainLoop();
        } finally {
            // Someone killed this Thread, behave as if Timer cancelled
            synchronized(queue) {
                // This also runs when a task throws out of mainLoop, so the queue is emptied and
                // no further scheduling is expected.
                newTasksMayBeScheduled = false;
                queue.clear();  // Eliminate obsolete references
            }
        }
    }

    /**
   * The main timer loop.  (See class comment.)
   */
    private void mainLoop() {
        while (true) {
            try {
                TimerTask task;
                boolean taskFired;
                // Lock order is the queue first, then task.lock. Any other code holding both must
                // use the same order.
                synchronized(queue) {
                    // Wait for queue to become non-empty
                    while (queue.isEmpty() && newTasksMayBeScheduled)
                        queue.wait();
                    // The wait loop above only exits on an empty queue when scheduling has been
                    // shut off.
                    if (queue.isEmpty())
                        break; // Queue is empty and will forever remain; die

                    // Queue nonempty; look at first evt and do the right thing
                    long currentTime, executionTime;
                    task = queue.getMin();
                    // State and timing are read under the task lock so they cannot change between
                    // being checked and being acted on.
                    synchronized(task.lock) {
                        if (task.state == 3) { // cancelled
                            queue.removeMin();
                            continue;  // No action required, poll queue again
                        }
                        currentTime = System.currentTimeMillis();
                        executionTime = task.nextExecutionTime;
                        // The assignment inside the condition is deliberate; taskFired is needed
                        // after the lock is released.
                        if (taskFired = (executionTime<=currentTime)) {
                            if (task.period == 0) { // Non-repeating, remove
                                queue.removeMin();
                                task.state = 2; // executed
                            } else { // Repeating task, reschedule
                                // A negative period schedules from the actual time (now 5000,
                                // period -1000 gives 6000). A positive period schedules from the
                                // planned time (planned 4000, period 1000 gives 5000, even if now
                                // is 5300).
                                queue.rescheduleMin(
                                  task.period<0 ? currentTime   - task.period
                                  : executionTime + task.period);
                            }
                        }
                    }
                    // An early wakeup, such as a sooner task being added, restarts the loop and
                    // re-reads the queue head.
                    if (!taskFired) // Task hasn't yet fired; wait
                        queue.wait(executionTime - currentTime);
                }
                // The task runs with no lock held, so it can schedule or cancel tasks without
                // blocking this loop. Only InterruptedException is caught, so anything the task
                // throws ends the thread.
                if (taskFired)  // Task fired; run it, holding no locks
                    task.run();
            } catch(InterruptedException e) {
            }
        }
    }
}
