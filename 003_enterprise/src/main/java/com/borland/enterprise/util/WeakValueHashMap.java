package com.borland.enterprise.util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * A hash map that holds its values weakly: a value that is no longer
 * referenced elsewhere may be garbage collected, after which get returns
 * null for its key and the entry is dropped on the next access.
 */
public class WeakValueHashMap
{
    /** key -> ValueRef */
    protected HashMap m_map = new HashMap();

    /** Collected values are queued here so their entries can be removed. */
    protected ReferenceQueue m_queue = new ReferenceQueue();

    /** A weak reference to a value that remembers its key. */
    private static class ValueRef extends WeakReference
    {
        Object m_key;

        ValueRef (Object key, Object value, ReferenceQueue queue)
        {
            super(value, queue);
            m_key = key;
        }
    }

    public WeakValueHashMap ()
    {
    }

    public synchronized Object get (Object key)
    {
        purge();
        ValueRef ref = (ValueRef) m_map.get(key);
        return (ref == null) ? null : ref.get();
    }

    /**
     * @return the previous value for the key, or null.
     */
    public synchronized Object put (Object key, Object value)
    {
        purge();
        ValueRef old = (ValueRef) m_map.put(key, new ValueRef(key, value, m_queue));
        return (old == null) ? null : old.get();
    }

    public synchronized Object remove (Object key)
    {
        purge();
        ValueRef old = (ValueRef) m_map.remove(key);
        return (old == null) ? null : old.get();
    }

    /**
     * Returns a copy of the current keys. A value may still be collected after
     * this call, so get may return null for a key of the set.
     */
    public synchronized Set keySet ()
    {
        purge();
        return new HashSet(m_map.keySet());
    }

    /**
     * Drops the entries whose values have been collected.
     */
    private void purge ()
    {
        ValueRef ref;
        while ((ref = (ValueRef) m_queue.poll()) != null)
        {
            // Only remove the entry if it still holds this reference; the key may
            // have been given a new value since.
            if (m_map.get(ref.m_key) == ref)
                m_map.remove(ref.m_key);
        }
    }
}
