// Stand-in for the XML binding runtime's error list: the list of problems that
// validate(boolean) of a descriptor element returns (null when the element is valid).
package com.borland.xml.toolkit;

import java.util.ArrayList;

/**
 * The problems found by validating an element: ElementErrors and OrErrorLists.
 */
public class ErrorList extends ArrayList
{
    public ErrorList()
    {
    }

    /**
     * Adds the problems of a child element. A child returns null when it is
     * valid, so null adds nothing; otherwise the child's items are appended.
     */
    public boolean add(ErrorList list)
    {
        if (list == null)
            return false;
        return addAll(list);
    }
}
