package com.borland.enterprise.xml.toolkit.keyutil;

import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.util.CollectionUtil;
import com.borland.enterprise.xml.toolkit.keys.BeanKey;
import com.borland.xml.toolkit.Element;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** J4: the standard and the vendor element of one entry are paired by their key (here the ejb-name), not by position. */
class DtdComparatorTest {

  /** A session element of either half, keyed by its ejb-name. */
  static class Session extends BeanKey {
    String name;
    Session(String name) { this.name = name; }
    public String getEjbNameText() { return name; }
    public void setEjbNameText(String text) { name = text; }
    public Element marshal() { return new Element(get_TagName()); }
    public String get_TagName() { return "session"; }
  }

  @Test
  void pairsStandardAndVendorBeansByEjbName() {
    Session a = new Session("A"), b = new Session("B"), vendorB = new Session("B"), vendorC = new Session("C");
    List pairs = new ArrayList(CollectionUtil.pairwiseMatch(Arrays.asList(a, b), Arrays.asList(vendorC, vendorB),
        new DtdComparator()));
    assertEquals(3, pairs.size());
    assertArrayEquals(new Object[] {a, null}, (Object[])pairs.get(0));
    assertArrayEquals(new Object[] {b, vendorB}, (Object[])pairs.get(1));
    assertArrayEquals(new Object[] {null, vendorC}, (Object[])pairs.get(2));

    // A vendor half made for a takes over a's key, its ejb-name, so the two pair from then on.
    Session vendorA = new Session(null);
    vendorA.setXMLKey(a.getXMLKey());
    assertEquals("A", vendorA.getEjbNameText());
    assertEquals(0, new DtdComparator().compare(a, vendorA));
  }
}
