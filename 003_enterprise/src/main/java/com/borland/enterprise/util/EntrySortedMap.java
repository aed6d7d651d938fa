package com.borland.enterprise.util;

import java.util.LinkedHashMap;

/**
 * A map whose iteration order is the order in which its entries were first
 * put. Putting a key that is already present replaces the value and keeps
 * the entry in its place; a removed and re-added key goes to the end.
 * PropertyFile relies on this to write its lines back in file order.
 */
public class EntrySortedMap extends LinkedHashMap
{
    public EntrySortedMap ()
    {
        super();
    }
}
