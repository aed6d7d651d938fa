/*
 * Decides whether two elements match on their key fields. It looks up, in both elements, the paths
 * of elements that carry a key attribute under keyNode, and deep-compares the matches with a
 * shared NodeComparator.
 */
package com.borland.enterprise.xml.util;

import java.util.Comparator;
import java.util.Iterator;

import org.dom4j.Element;
import org.dom4j.Node;

public class CustomNodeComparator implements Comparator
{
	Node keyNode = null;
	boolean deepCompare = true;
	static NodeComparator nc =new NodeComparator();
	static public int compareNodes(org.dom4j.Node n1, org.dom4j.Node n2) {
			String s1 = n1.getText();
			String s2 = n2.getText();
			if (s1 !=null && s2 !=null && s1.equals(s2)) {
				return 0;
			} else {
				return -1;
			}
	    }	
	
	public CustomNodeComparator(Node keyNode, boolean deepCompare) {
		this.keyNode = keyNode;
		this.deepCompare = deepCompare;

	}
	
	public int compare(Object o1, Object o2) {
		// set once at least one key path was present in both elements
		int ret = 0;
		try {
			Element e1 = (Element) o1;
			Element e2 = (Element) o2;
			
			// Each key attribute's parent gives a path relative to keyNode; with deepCompare off
			// only the first path is checked. The result is 0 only if some path exists in both
			// elements and every such pair is equal; otherwise it is -1, including on a failed
			// cast.
			java.util.List keynodes = keyNode.selectNodes("*//@key");
			Iterator iter = keynodes.iterator();
			while (iter.hasNext()) {
				String xpath  = ((org.dom4j.Node)iter.next()).getParent().getUniquePath((Element) keyNode) ;
				
				Node n1 = e1.selectSingleNode(xpath);
				Node n2 = e2.selectSingleNode(xpath);
				
				if (n1 != null && n2 != null) {
					if (nc.compare(n1,n2) != 0) return -1;
					ret = 1;
				}
				if (!deepCompare) break;
			}

		} catch (Exception e) {
			return -1;
		}
		return (ret != 0) ? 0 : -1;
	}

}
