// Stand-in for the XML binding runtime's choice error: a required choice of
// elements of which none is present.
package com.borland.xml.toolkit;

import java.util.ArrayList;

/**
 * The alternatives of a required choice, one ElementError per element that
 * would satisfy it. It is kept as one item of an ErrorList (it is not an
 * ErrorList itself, so ErrorList.add does not spread it out).
 */
public class OrErrorList extends ArrayList
{
    public OrErrorList()
    {
    }
}
