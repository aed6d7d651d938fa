/*
 * Reads a version-annotated description from the classpath and answers which of its elements apply
 * to a given version number, under the standard range and under the BRL range. getNodeDuration
 * parses each element's since attributes into a numeric range, and isNodeValidInVersion tests a
 * version against it. getPresence, getInsertionIndex and addNode all build on that test. addNode
 * uses the description's child order to place a new element among the existing siblings in a
 * caller's list.
 */
package com.borland.enterprise.xml.util;

import java.io.InputStream;

public class XSDHelper 
{
	// attribute keys and default values for the standard and vendor version ranges
	public static final String STD_FROM_KEY = "stdSince";
	public static final String STD_TO_KEY = "";
	public static final String BRL_FROM_KEY = "brlSince";
	public static final String BRL_TO_KEY = "";
	public static final String STD_FROM_VALUE_DEFAULT = "1.2";
	public static final String STD_TO_VALUE_DEFAULT = "99";
	public static final String BRL_FROM_VALUE_DEFAULT = "99";
	public static final String BRL_TO_VALUE_DEFAULT = "99";
	public static final String NEVER_STRING = "never";
	public static final String NEVER_VALUE = "99";
	
	public static final int FROM_INDEX = 0;
	public static final int TO_INDEX = 1;

	public static final String DEF_FROM_VALUE = "1.2";
	public static final String DEF_TO_VALUE = "99";

	public static final String xsdPathName = "com/borland/enterprise/xml/meta-data/";
	org.dom4j.Element root = null;
	
	public XSDHelper(String xsdName) 	{
		ClassLoader classloader = getClass().getClassLoader();
		// The resource is resolved through this class's loader; for example, name foo becomes
		// com/borland/enterprise/xml/meta-data/foo.xml.
		InputStream is = classloader.getResourceAsStream( xsdPathName+xsdName+".xml");
		 org.dom4j.Document doc = null;
     	 try { 
		   doc = com.borland.enterprise.xml.util.XMLUtils.Stream2Doc(is,null,false,null,null,null);	     	 	
     	 }
     	 catch (Exception e) {
     		
     	 }

		root = doc.getRootElement();
	}

	public org.dom4j.Node getKeyNode(String xpath) {
		return root.selectSingleNode(xpath);		
	}
	
	/**
	 * Each flag turns true once any node matching xpath is valid for the version in that range and
	 * is not rechecked after that. The array is ordered standard, then BRL.
	 */
	public boolean[] getPresence(String xpath, double version) {
		boolean isStdPresent = false;
		boolean isStubPresent = false;
		java.util.List nodes = root.selectNodes(xpath);
		java.util.Iterator iter = nodes.iterator();
		
		while (iter.hasNext()) {
			org.dom4j.Node node = (org.dom4j.Node) iter.next();

			if (!isStdPresent) {
				isStdPresent= isNodeValidInVersion(node,true,version);
				
			}

			if (!isStubPresent) {
				isStubPresent= isNodeValidInVersion(node,false,version);	
			}
		}
		
		return new boolean[] {isStdPresent, isStubPresent};
	}
	 	
	public org.dom4j.Node[] addNodes(String xpath, String nodeName, java.util.List elements, java.util.List stubElements, double version) {
		// Both lists use the same description position. elements is checked against the standard
		// range and stubElements against the BRL range, so either slot may be null.
		org.dom4j.Node stdNode = addNode(xpath, nodeName, elements, version,true);
		org.dom4j.Node stubNode = addNode(xpath, nodeName, stubElements, version,false);
		return new org.dom4j.Node[] {stdNode, stubNode};
	}

	public org.dom4j.Node addNode(String xpath, String nodeName, java.util.List elements, double version, boolean isStandard) {
		if (elements == null) return null;
		
		org.dom4j.Node addedNode = null;
		int addIndex = this.getInsertionIndex(xpath,nodeName, elements,isStandard, version);
		
		// -1 means no valid parent, or no valid child of that name, exists for this version, so
		// nothing is added and null is returned.
		if (addIndex != -1) {
			addedNode = org.dom4j.DocumentHelper.createElement(nodeName);
			// An index at or past the end appends instead.
			if (addIndex < elements.size()) {
				elements.add(addIndex,addedNode);
			}
			else {
				elements.add(addedNode);
			}
		}
		
		return addedNode;
	}

	/**
	 * Takes the first node at parentPath that is valid for the version, then finds its first child
	 * named nodeName that is also valid. It walks back from that child through valid siblings and
	 * returns one past the last list entry sharing a sibling's name. For example, with children a,
	 * b, c and list [a, x], adding b checks b (absent) and then a (at 0), giving 1, so b goes
	 * between a and x.
	 */
	public int getInsertionIndex(String parentPath, String nodeName, java.util.List elements,boolean isStandard, double version)  {
		org.dom4j.Element parent = null;
		java.util.List nodes = root.selectNodes(parentPath);
		java.util.Iterator iter = nodes.iterator();
		while (iter.hasNext()) {
			org.dom4j.Node parentNode = (org.dom4j.Node) iter.next();
			
			if (isNodeValidInVersion( parentNode,isStandard, version)) {
				parent = (org.dom4j.Element)parentNode;
				break;
			}
			
		}

		
		if (parent == null) return -1;
		java.util.List nodeList = parent.elements();
		int addNodeIndex = -1;
		
		for (int x=0;x<nodeList.size();x++) {
			org.dom4j.Node node = (org.dom4j.Node)  nodeList.get(x) ;
			if (nodeName.equals(node.getName()) && isNodeValidInVersion( node,isStandard, version)) {
				addNodeIndex = x ;
				break;
			}
		}
		
		if (addNodeIndex == -1) return -1;
		
		
		org.dom4j.Node node = null;
		java.util.List searchElements = elements;
		
		for (int x=addNodeIndex;x>=0;x--) {
			
			node = (org.dom4j.Node)  nodeList.get(x) ;
			
			if ( !isNodeValidInVersion( node,isStandard, version)) {
				continue;
			}
			
			String name = node.getName();
			// find the last element of this name already present
			for (int y=searchElements.size()-1;y >= 0;y--) {
				if (name.equals(((org.dom4j.Node)searchElements.get(y)).getName())) {
					return y+1;
				}
				
			}
			
			
		}		
		// if you get here then it should be the first node inserted at position 0
		
		return 0;
		
	}
	
	
	public boolean isNodeValidInVersion(org.dom4j.Node node, boolean isStandard, double version) {
		boolean valid = false;
		//given the node, does it apply for the version provided
		
		double[] duration = getNodeDuration(node,isStandard);
		
		// Both ends are inclusive. With no stdSince attribute the standard range starts at 1.2, so
		// version 1.1 fails the lower check and 1.2 passes it.
		if (version >= duration[XSDHelper.FROM_INDEX] && version <= duration[XSDHelper.TO_INDEX]) {
			valid = true;
		}
		
		return valid;
	}

	public double[] getNodeDuration(org.dom4j.Node node, boolean isStandard) {
		double[] ret = new double[2];
		
		Object from = null;
		Object to = null;
		String strFrom = null;
		String strTo = null;
		if (isStandard) {
			// Absent attributes fall back to the matching default strings, and the node must be an
			// Element or the cast throws ClassCastException.
			strFrom = ((org.dom4j.Element) node).attributeValue(STD_FROM_KEY,STD_FROM_VALUE_DEFAULT);
			strTo = ((org.dom4j.Element) node).attributeValue(STD_TO_KEY,STD_TO_VALUE_DEFAULT);			
		}
		else {
			strFrom = ((org.dom4j.Element) node).attributeValue(BRL_FROM_KEY,BRL_FROM_VALUE_DEFAULT);
			strTo = ((org.dom4j.Element) node).attributeValue(BRL_TO_KEY,BRL_TO_VALUE_DEFAULT);			
		}

		
		// Only the from value may be the word never, which becomes 99; any other non-numeric value
		// makes parseDouble throw NumberFormatException.
		if (strFrom.equals(NEVER_STRING)) {
			strFrom = NEVER_VALUE;	
		}

		
		ret[XSDHelper.FROM_INDEX] = Double.parseDouble(strFrom);
		ret[XSDHelper.TO_INDEX] = Double.parseDouble(strTo);
		
		return ret;
	}
	
	public static void main(String[] args) {

		// Loads the description named by the first argument; with no argument, args[0] throws
		// ArrayIndexOutOfBoundsException.
		new XSDHelper(args[0]);

	}

}
