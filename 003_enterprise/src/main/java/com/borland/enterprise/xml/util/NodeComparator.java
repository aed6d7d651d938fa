/*
 * Deep-compares dom4j nodes. Nodes of different types differ by their type code. Elements compare
 * by text first, then by their child elements pair by pair in order, and other node types compare
 * as -1.
 */
package com.borland.enterprise.xml.util;

import org.dom4j.Branch;
import org.dom4j.Node;

public class NodeComparator
{

	public int compare (org.dom4j.Node n1, org.dom4j.Node n2)
	{
		short type = n1.getNodeType();
		int result = type - n2.getNodeType();

		if (result != 0) {
			return result;
		}

		switch (type) {
			case Node.ELEMENT_NODE : {
				result = compare((org.dom4j.Element)n1, (org.dom4j.Element)n2);
				break;
			}
			default : {
				// Non-element nodes of the same type are never reported equal.
				result = -1;
			}
		}

		return result;
	}

	public int compare (org.dom4j.Element e1, org.dom4j.Element e2)
	{
		// Compare element text first.
		int result = compare(e1.getText(), e2.getText());

		if (result == 0) {
			// Compare child elements position by position
			result = compareContent(e1,e2);
		}
		return result;
	}
	
	public org.dom4j.Node[] getElementNodes(org.dom4j.Branch parent) {
		java.util.ArrayList list = new java.util.ArrayList();
		
		for (int i=0;i<parent.nodeCount();i++) {
			if (parent.node(i) instanceof org.dom4j.Element) {
				list.add(parent.node(i));
			}
		}
		
		return (org.dom4j.Node[])list.toArray(new org.dom4j.Node[list.size()]);
	}

	public int compareContent (Branch b1, Branch b2)
	{
		org.dom4j.Node[] nodes1 = getElementNodes(b1);
		org.dom4j.Node[] nodes2 = getElementNodes(b2);

		int length = nodes1.length;
		// The child count decides first; for example, 3 children against 2 returns 1 before any
		// child is looked at.
		int result = length - nodes2.length;
		if (result != 0) {
			return result;
		}

		for (int x = 0; x < length; x++) {
			result = compare( (org.dom4j.Element) nodes1[x],
			                 (org.dom4j.Element) nodes2[x]);
			if (result != 0) {
				return result;
			}
		}
		return result;
	}

	public int compare (String a, String b)
	{
		// Two nulls or the same reference are equal, and a null sorts before any string.
		if (a == b) {
			return 0;
		}
		if (a == null) {
			return -1;
		}
		if (b == null) {
			return 1;
		}
		return a.compareTo(b);
	}

}
