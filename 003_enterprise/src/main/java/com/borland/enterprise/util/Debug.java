package com.borland.enterprise.util;

import java.util.EventListener;
import java.util.EventObject;

import javax.swing.event.EventListenerList;

/**
 * A simple API holding a debugging level flag.
 */
public abstract class Debug {
    /**
     * Levels run 0 to 3; setLevel rejects anything outside DEBUG_NONE to DEBUG_FULL.
     */
    public static final int DEBUG_NONE= 0;

    public static final int DEBUG_BRIEF = 1;

    public static final int DEBUG_DETAIL= 2;

    public static final int DEBUG_FULL = 3;

    /**
     * The Debug flag, so this can be used as a mixin.
     */
    public static class DebugFlag {

        public DebugFlag() {
           this(DEBUG_NONE);
        }

        /**
         * No listener can be registered yet, so the change event fired from setLevel here reaches
         * no one.
         */
        public DebugFlag(int level) {
            setLevel(level);
        }

        public int getLevel() {
            return m_level;
        }

        /**
         * An invalid level throws before m_level changes or any event fires. A valid call always
         * fires the change event, even when the level is unchanged.
         */
        public void setLevel(int level) {
            if ( level < DEBUG_NONE || level > DEBUG_FULL ) {
                final String msg = StrUtil.ripple("Invalid debug level {1}",String.valueOf(level));
                throw new IllegalArgumentException(msg);
            }
            m_level= level;
            fireDebugChangeEvent();
        }

        /**
         * Any level above DEBUG_NONE counts as debugging.
         */
        public boolean isDebug() {
          return m_level!= DEBUG_NONE;
        }

        public void addDebugChangeListener(IDebugChangeListener l)
        {
              if (m_listeners == null) {
                  m_listeners = new EventListenerList();
              }
              // The listener interface's Class object is looked up once and cached in a static
              // field. It is the key under which listeners are stored and later matched.
              m_listeners.add((debugChangeListenerClass==null)?(debugChangeListenerClass=loadClass("com.borland.enterprise.util.Debug$IDebugChangeListener")):debugChangeListenerClass, l);
        }

        public void removeDebugChangeListener(IDebugChangeListener l)
        {
              // Nothing was ever added, so there is nothing to remove.
              if (m_listeners == null) {
                  return;
              }
              m_listeners.remove((debugChangeListenerClass==null)?(debugChangeListenerClass=loadClass("com.borland.enterprise.util.Debug$IDebugChangeListener")):debugChangeListenerClass, l);
        }

        protected void fireDebugChangeEvent()
        {
            if (m_listeners != null) {
                // One event object is created lazily and shared by every listener notified in this
                // pass.
                DebugChangeEvent event = null;
                // Guaranteed to return at least 2 entries, with
                // the class of the listener being the first, and the
                // listener itself being the second.
                Object[] listeners = m_listeners.getListenerList();
                // Process the listeners last to first, notifying
                // those that are interested in this event.
                for ( int i = listeners.length-2; i>=0; i-=2 ) {
                    if ( listeners[i]==((debugChangeListenerClass==null)?(debugChangeListenerClass=loadClass("com.borland.enterprise.util.Debug$IDebugChangeListener")):debugChangeListenerClass)) {
                        if (event == null) {
                            event = new DebugChangeEvent(this);
                        }
                        ((IDebugChangeListener)listeners[i+1]).debugChanged(event);
                    }
                }
            }
        }

        /**
         * A missing class is rethrown as NoClassDefFoundError, an Error rather than a checked
         * exception.
         */
        static Class loadClass(String name)
        {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }

        protected int m_level;
        protected EventListenerList m_listeners;
        static Class debugChangeListenerClass;
    }

    private Debug()
    {        
    }

    /**
     * Returns the debugging level of the user debug flag.
     */
    public static int getLevel()
    {
        // All the static methods delegate to the single shared c_userdebug flag, which starts at
        // DEBUG_NONE.
        return c_userdebug.getLevel();
    }

    /**
     * Set the debug level for user debugging callers of the API.
     */
    public static void setLevel(int level)
    {
        c_userdebug.setLevel(level);
    }

    /**
     * Whether user debugging is on.
     */
    public static boolean isDebug()
    {
        return c_userdebug.isDebug();
    }

    /**
     * Event fired when the level of a DebugFlag changes.
     */
    public static class DebugChangeEvent extends EventObject
    {
        public DebugChangeEvent(DebugFlag debugProvider)
        {
            super(debugProvider);
        }
    }

    /**
     * Interface for listeners that want notification of a change in the debugging mode that is in place.
     */
    public interface IDebugChangeListener extends EventListener
    {
        public void debugChanged(DebugChangeEvent event);
    }

    /**
     * The implementation of the interface for APPLICATION-DEBUG
     */
    protected static DebugFlag c_userdebug = new DebugFlag();

}
