package com.borland.enterprise.util;

/**
 * The queue of the timer thread: a priority queue of TimerTasks ordered on
 * nextExecutionTime, kept as a binary heap in queue[1..size] (queue[n] comes
 * before queue[2n] and queue[2n+1]), so the task due first is queue[1].
 * The timer thread synchronizes on the queue around every call.
 */
class TaskQueue
{
    private TimerTask[] queue = new TimerTask[128];

    private int size = 0;

    boolean isEmpty()
    {
        return size == 0;
    }

    /**
     * Returns the task due first, without removing it.
     */
    TimerTask getMin()
    {
        return queue[1];
    }

    /**
     * Removes the task due first.
     */
    void removeMin()
    {
        queue[1] = queue[size];
        queue[size--] = null;
        fixDown(1);
    }

    /**
     * Gives the task due first a new execution time and moves it to its place.
     */
    void rescheduleMin(long newTime)
    {
        queue[1].nextExecutionTime = newTime;
        fixDown(1);
    }

    /**
     * Removes every task.
     */
    void clear()
    {
        for (int i = 1; i <= size; i++)
            queue[i] = null;
        size = 0;
    }

    /**
     * Moves queue[k] down the heap until neither child is due before it.
     */
    private void fixDown(int k)
    {
        int j;
        while ((j = k << 1) <= size && j > 0)
        {
            if (j < size && queue[j].nextExecutionTime > queue[j+1].nextExecutionTime)
                j++; // j is the child due first
            if (queue[k].nextExecutionTime <= queue[j].nextExecutionTime)
                break;
            TimerTask tmp = queue[j];
            queue[j] = queue[k];
            queue[k] = tmp;
            k = j;
        }
    }
}
