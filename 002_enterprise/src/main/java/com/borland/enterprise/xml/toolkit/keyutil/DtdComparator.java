package com.borland.enterprise.xml.toolkit.keyutil;

import java.util.Comparator;

/**
 * Compares a standard element with a vendor element by their XML keys, for
 * CollectionUtil.pairwiseMatch: 0 means that both denote the same entry. Two keys that are both
 * null match. Objects that are not key sources match only when they are equal.
 */
public class DtdComparator implements Comparator
{
  public int compare(Object o1, Object o2)
  {
    if (!(o1 instanceof IXMLKeySource) || !(o2 instanceof IXMLKeySource))
      return (o1 == null) ? ((o2 == null) ? 0 : -1) : (o1.equals(o2) ? 0 : 1);

    Object k1 = ((IXMLKeySource)o1).getXMLKey();
    Object k2 = ((IXMLKeySource)o2).getXMLKey();
    if (k1 == null || k2 == null)
      return (k1 == k2) ? 0 : ((k1 == null) ? -1 : 1);
    if (k1.equals(k2))
      return 0;
    // Keys of one kind are Strings; others are ordered by their text.
    return k1.toString().compareTo(k2.toString()) < 0 ? -1 : 1;
  }
}
