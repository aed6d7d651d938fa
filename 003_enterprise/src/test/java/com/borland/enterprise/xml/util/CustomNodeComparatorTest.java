/*
 * Checks a comparator built from a rule element whose key='true' children mark the key elements
 * and whose deepCompare is false.
 */
package com.borland.enterprise.xml.util;

import static org.junit.jupiter.api.Assertions.*;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.jupiter.api.Test;

/** A std and a vendor element pair up only when their key values agree. */
class CustomNodeComparatorTest {

  private static Element element(String xml) throws Exception {
    return DocumentHelper.parseText(xml).getRootElement();
  }

  @Test
  void aShallowCompareMatchesOnlyWhenTheFirstKeyIsInBoth() throws Exception {
    CustomNodeComparator shallow = new CustomNodeComparator(
        element("<session deepCompare='false'><ejb-name key='true'/><ejb-ref><ejb-ref-name key='true'/></ejb-ref></session>"), false);
    Element named = element("<session><ejb-name>Cart</ejb-name></session>");
    // The same ejb-name, Cart, gives 0, a match, although only the second element has an ejb-ref.
    assertEquals(0, shallow.compare(named, element("<session><ejb-name>Cart</ejb-name><ejb-ref/></session>")));
    // Different names, Cart and Till, give -1, as does a second element with no ejb-name at all.
    assertEquals(-1, shallow.compare(named, element("<session><ejb-name>Till</ejb-name></session>")));
    assertEquals(-1, shallow.compare(named, element("<session><description>no name yet</description></session>")));
  }
}
