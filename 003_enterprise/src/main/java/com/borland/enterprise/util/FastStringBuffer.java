package com.borland.enterprise.util;

/**
 * An unsynchronized string buffer for building strings within one thread.
 */
public class FastStringBuffer
{
    protected StringBuilder m_buf;

    public FastStringBuffer ()
    {
        m_buf = new StringBuilder();
    }

    /**
     * @param capacity initial capacity only; the buffer grows as needed.
     */
    public FastStringBuffer (int capacity)
    {
        m_buf = new StringBuilder(Math.max(capacity, 0));
    }

    public FastStringBuffer (String s)
    {
        m_buf = new StringBuilder(s);
    }

    public FastStringBuffer append (String s)
    {
        m_buf.append(s);
        return this;
    }

    public FastStringBuffer append (char c)
    {
        m_buf.append(c);
        return this;
    }

    /**
     * Appends String.valueOf(o), so null appends "null".
     */
    public FastStringBuffer append (Object o)
    {
        m_buf.append(o);
        return this;
    }

    public String toString ()
    {
        return m_buf.toString();
    }
}
