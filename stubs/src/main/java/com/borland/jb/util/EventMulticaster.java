// Stand-in for the maker's utility library's event multicaster (com.borland.jb.util). The
// transaction manager only keeps one that its host hands it; no member of it is called.
package com.borland.jb.util;

/**
 * The listeners an event source passes its events on to.
 */
public class EventMulticaster {
}
