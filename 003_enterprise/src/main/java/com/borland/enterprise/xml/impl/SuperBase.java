package com.borland.enterprise.xml.impl;

import com.borland.enterprise.util.CollectionUtil;
import com.borland.enterprise.xml.api.ISuperBase;
import com.borland.enterprise.xml.util.CustomNodeComparator;
import com.borland.enterprise.xml.util.ElementContext;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.dom4j.Attribute;
import org.dom4j.Element;
import org.dom4j.Node;

/**
Represents a pair of XML elements (destd and debrl).<p>
This class allows it-self to be "extended" in an xml-binding-compatible but still efficient way.
Each SuperBase can either be assigned a pair of non-null stdNode/brlNode, or a null stdNode---in which
case its parent must be non-null and is responsible of building up the stdNode.
 */
public class SuperBase implements ISuperBase {
	static final int STD_ELEMENT_POSITION = 1;
	static final int BRL_ELEMENT_POSITION = 2;

	private Node nodeStd;
	private Node nodeBrl;
	protected ElementContext context = null;
	protected SuperBase parent = null;

	static final Class [] EMPTY_CLASS_ARRAY = new Class[0];
	static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

	/**
	 * Looked up once by addNodes and cached; classForName turns a missing class into
	 * NoClassDefFoundError.
	 */
	static Class superBaseClass;

	/** This can be used to set the std node of the element. */
	public void setNodeStd(Node n) {
		this.nodeStd = n;
	}

	/** This can be used to set the brl node of the element. */
	public void setNodeBrl(Node n) {
		this.nodeBrl = n;
	}

	/** This can be used to set the context of the element. */
	public void setContext(ElementContext values) {
		this.context = values;
	}

	/** This can be used to get the context of the element. */
	public ElementContext getContext() {
		return this.context;
	}

	/** This can be used to get the std node of the element. */
	public Node getNodeStd() {
		return this.nodeStd;
	}

	/** This can be used to get the brl node of the element. */
	public Node getNodeBrl() {
		return this.nodeBrl;
	}

	/**
	Adds the elements of path below this element, in std and brl as needed.
	@return the std node and then the brl node of the last path element; either may be null
	*/
	public Node[] addNodes(String path) {
		// Parent path handed to the helper; it grows one segment per token, e.g. "/a" then "/a/b"
		// for path "b/c".
		String myPath = getMyPath();
		// Before walking, this element gets whichever std or brl node the schema wants for path,
		// built by the parent chain if missing.
		ensurePresence(path);
		// Index 0 is the std side, index 1 the brl side, as in selectNodes and createInstance.
		Node [] newNodes = {nodeStd, nodeBrl};
		SuperBase sb = this;

		for (StringTokenizer st = new StringTokenizer(path, "/"); st.hasMoreTokens();) {
			String elementName = st.nextToken();

			// list of children of std and brl
			List l1 = newNodes[0] == null?
					null:
						((Element) newNodes[0]).elements();
			List l2 = newNodes[1] == null?
					null:
						((Element) newNodes[1]).elements();

			// Only intermediate tokens may reuse an existing element; the last token is always
			// added.
			if (st.hasMoreTokens()) {
				//the node explicitly denoted by elementName is not going to be added;
				//it's just needed several times if elementName does not exist in both std & brl.
				newNodes = selectNodes(elementName, newNodes[0], newNodes[1]);
				// The element may exist in std while it is still missing in brl,
				// so add the brl part as needed.
				boolean[] presence = getPresence(elementName);

				// Found in std, wanted in brl by the schema, but missing there.
				if ((newNodes[0] != null) && (presence[1] == true)
						&& (newNodes[1] == null))
				{
					// Add a brl node to contain the std node
					SuperBase sbParent = createInstance((superBaseClass == null ?
							(superBaseClass = classForName("com.borland.enterprise.xml.impl.SuperBase")) : superBaseClass), newNodes[0], newNodes[1]);

					// Create brl node
					sbParent.ensurePresence(elementName);

					// add the elements to the brl node
					newNodes[1] = (Node) context.xsdHelper.addNode(myPath, elementName,
							l2, context.curVersion, true);
					myPath = new StringBuffer().append(myPath).append("/").append(elementName).toString();
					// Skips the two-sided add below for this intermediate token.
					continue;

				} else {
					// When the element is found in either std or brl just go on.
					// When the element is not found in either std or brl the following statement will
					// fall down to the code to add the element in both std and brl.
					if ((newNodes[0] != null) || (newNodes[1] != null)) {
						myPath = new StringBuffer().append(myPath).append("/").append(elementName).toString();
						continue;
					}
				}
			}
			// Reached for the last token, and for an intermediate token found on neither side;
			// either returned node may be null.
			newNodes = context.xsdHelper.addNodes(myPath, elementName,
					l1, l2,
					context.curVersion);
			myPath = new StringBuffer().append(myPath).append("/").append(elementName).toString();
		}
		return newNodes;
	}

	/**
	 * A null parent gives null, which addKeyNodes treats as nothing to do.
	 */
	public Node addNode(Node parent, String name, boolean useStd) {
		if(parent == null) {
			return null;
		} else {
			return context.xsdHelper.addNode(parent.getPath(), name, ((Element) parent).elements(),
					context.curVersion, useStd);
		}
	}

	/** If useStd is true, fills in stdNode by those destd of the brlOnly node; else vice versa. */
	private void fillChildContainer(SuperBase brlOnlyBase, boolean useStd) {
		// Recurses up the chain until an element holds both nodes; an element without a parent
		// must already hold both.
		if(nodeStd == null || nodeBrl == null) {
			parent.fillChildContainer(this, useStd);
		}

		// curNode is the side being filled; completeNode is the child's existing node on the other
		// side.
		Node curNode = useStd? nodeStd: nodeBrl;
		Node completeNode = useStd? brlOnlyBase.nodeBrl: brlOnlyBase.nodeStd;
		String completePath = completeNode.getPath();

		// Now base.nodeStd or base.nodeBrl is equivalent to the brl node: craft the path
		String baseNodePath = getMyPath();
		// Path of the child below this element, e.g. "/a/b/c/d" below "/a/b" gives "c/d"; the +1
		// drops the slash.
		String craftedPath = completePath.substring(baseNodePath.length()+1);

		// Craft the brl node for this child
		for(StringTokenizer st = new StringTokenizer(craftedPath, "/"); st.hasMoreTokens();) {
			String elementName = st.nextToken();
			Node childNode = (Node) curNode.selectSingleNode(elementName);
			// Existing intermediate elements are reused, but the last step is always added so it
			// can carry its key children.
			if(childNode == null || !st.hasMoreTokens()) {
				//do not balance the markup (<abc>...</abc> vs <abc/>) if node does already exist
				//the only exception is made for key nodes = headernodes = where st.hasMoreTokens = false
                childNode = addNode(curNode, elementName, useStd);
				// Copies key values so the new node can be matched with its counterpart.
				addKeyNodes(childNode, completeNode, useStd);
			}
			curNode = childNode;
		}
		// The last node reached becomes the child's node on the filled side.
		if(useStd) {
			brlOnlyBase.nodeStd = curNode;
		} else {
			brlOnlyBase.nodeBrl = curNode;
		}
	}


	/** Fills in nodeBrl or nodeStd if children present but don't exist. */
	private void ensurePresence(String childName) {
		boolean[] pres = getPresence(childName);
		// Each side is built only when the schema wants it and this element lacks it.
		if(pres[1] && nodeBrl == null) {
			parent.fillChildContainer(this, false);
		}

		if(pres[0] && nodeStd == null) {
			parent.fillChildContainer(this, true);
		}
	}

	//for "key" elements: addNode w/ full and brl out of key elements ("keyNode"; even if not for current Version!),
	//copy values that are not in both std & brl.
	private void addKeyNodes(Node node, Node copyFrom, boolean useStd) {
		if(node == null || copyFrom == null) {
			return;
		}

		String nodePath = node.getPath();
		Node keyNode = context.xsdHelper.getKeyNode(nodePath);
		// Each key-node child marked with @key names a child whose text is copied; names absent
		// from copyFrom are skipped.
		for(Iterator it = keyNode.selectNodes("*[@key]").iterator(); it.hasNext();) {
			//copy from first keynode without @key
			Node copyChild = (Node) it.next();
			Node fromChild = (Node) copyFrom.selectSingleNode(copyChild.getName());
			if(fromChild != null) {
				String cName = fromChild.getName();
				String cValue = fromChild.getText();
				Node myChild = addNode(node, cName, useStd);
				myChild.setText(cValue);
			}
		}
	}

	static Node[] selectNodes(String path, Node n1, Node n2) {
		Node[] searchResult = new Node[2];
		if (n1 != null) {
			searchResult[0] = n1.selectSingleNode(path);
		}

		if (n2 != null) {
			searchResult[1] = n2.selectSingleNode(path);
		}

		return searchResult;
	}
	/**
	Creates a new base of arbitrary class, and sets its nodes to the single nodes of its parents (accoring to path).
	@return INSTANCE of Class, or null if neither node exists
	*/
	public Object getElement(String path, Class clazz) {
		// Only the first match on each side is used.
		Node n1 = (this.nodeStd == null)?null:this.nodeStd.selectSingleNode(path);
		Node n2 = (this.nodeBrl == null)?null:this.nodeBrl.selectSingleNode(path);

		if ( n1 == null && n2 == null ) {
			return null;
		} else {
			return createInstance( clazz, n1, n2 );
		}
	}

	/**
	Creates a new base of arbitrary class, and sets its nodes to the single nodes of its parents (accoring to path).
	The element is added if it does not exist and add is true.
	@return INSTANCE of Class
	*/
	public Object getElement(String path, Class clazz, boolean add) {
		Object element = getElement(path, clazz);
		if ( element == null && add )
			return addElement(path, clazz);
		else
			return element;
	}

	/**
	Creates a new base of arbitrary class, and sets its nodes to the indexed nodes of its parents (accoring to path).
	Missing elements are added first.
	@return INSTANCE of Class
	*/
	public Object getElement(String name, int idx, Class clazz) {
		// Existing idx-th entries on either side are returned at once.
		Node n1 = (this.nodeStd == null) ? null : getElement(this.nodeStd, name, idx);
		Node n2 = (this.nodeBrl == null) ? null : getElement(this.nodeBrl, name, idx);

		if ( n1 != null || n2 != null )
			return createInstance( clazz, n1, n2);

		// The new base has no nodes, so setElement only pads the name list up to idx.
		SuperBase newBase = new SuperBase();
		setElement( name, idx, newBase);

		if(nodeStd != null) {
			// Selected again because padding added entries.
			List l = nodeStd.selectNodes( name );
			if(l != null && l.size() > idx) {
				n1 = (Node) l.get( idx );
			}
		}

		if(nodeBrl != null) {
			List l = nodeBrl.selectNodes( name );
			if(l != null && l.size() > idx) {
				n2 = (Node) l.get( idx );
			}
		}

		return createInstance( clazz, n1, n2);
	}

	/**
	Creates a new base of arbitrary class, and sets its nodes to the indexed nodes of its parents (accoring to path).
	Elements are added until one is found if add is true.
	@return INSTANCE of Class
	*/
	public Object getElement(String name, int idx, Class clazz, boolean add) {
		Object element = getElement( name, idx, clazz );

		if( element == null && add ) {
			// Each pass adds one more name element until index idx can be reached.
			while( element == null ) {
				addElement( name, clazz );
				element = getElement( name, idx, clazz );
			}
			return element;
		} else
			return element;
	}

	/** returns a Node at a certain index in parent. if parent==null, it will return null too. */
	public static Node getElement(Node parent, String path, int idx) {
		if( parent != null ) {
			List l = parent.selectNodes( path );

			if( l.size() > idx )
				return (Node) l.get( idx );
			else
				return null;
		} else
			return null;
	}

	/**
	* ensures path-elements are added if not exists (since get*Element is not adding an empty node automatically)
	*/
	public void setElement(String path, int idx, SuperBase newElement) {
		// Only the sides the schema wants for path are padded.
		boolean[] pres = getPresence(path);
		if(pres[0]) {
			addElements(nodeStd, path, idx, newElement.getNodeStd());
		}

		if(pres[1]) {
			addElements(nodeBrl, path, idx, newElement.getNodeBrl());
		}
	}

	/** ensures path-elements are added if not exists
		@param parent that's not our parent!
		@param newNode Can be null
	*/
	protected void addElements(Node parent, String path, int idx, Node newNode) {
		List l = parent.selectNodes( path );
		// Each addNodes call adds one element, and the local list is padded to match; e.g. size 1
		// and idx 2 take two passes.
		while( l.size() <= idx ) {
			Node[] addedNodes = addNodes(path);
			//select should work on both add-ed nodes, so add one of it -l.add(0)- is enough
			l.add(addedNodes[0] == null?addedNodes[1]:addedNodes[0]);
		}
		if(newNode != null) {
			l.set( idx, newNode );
		}
	}

	public Object addElement(String name, Class clazz) {
		Node[] addedNodes = addNodes(name);
		if(addedNodes[0] == null && addedNodes[1] == null) {
			return null;
		} else {
			return createInstance( clazz, addedNodes[0] , addedNodes[1]);
		}
	}

	// remove an element's text
	public void removeString(String path, String value) {
		if( this.nodeStd != null )
			removeString( this.nodeStd, path, value);

		if( this.nodeBrl != null )
			removeString( this.nodeBrl, path, value);
	}

	/** Removes elements of path which contain the String value */
	private void removeString(Node parent, String path, String value) {
		List l = parent.selectNodes( path );
		if (l == null)
			return;

		for(Iterator it = l.iterator(); it.hasNext();) {
			Element curElement = (Element) it.next();
			// Exact match on untrimmed text.
			if(curElement.getText().equals(value)) {
				((Element) parent).remove(curElement);
			}
		}
	}

	/** remove an arbitrary element */
	public void removeElement(Object o) {
		//the nodes are looked up via getNodeStd and getNodeBrl
		removeElement(null, o);
	}

	/** remove an arbitrary element from an arbitrary path */
	public void removeElement(String path, Object o) {
		// Any object with getNodeStd/getNodeBrl works; if a lookup fails that side is left
		// untouched.
		Node node1 = getNodeUsingReflection(o, "getNodeStd");
		Node node2 = getNodeUsingReflection(o, "getNodeBrl");
		Node n1=null;
		Node n2=null;

		// With no path, the nodes are removed from this element's own nodes.
		if(path == null) {
			Node [] nodes = {nodeStd, nodeBrl};
			n1 = nodes[0];
			n2 = nodes[1];
		} else {
			Node [] nodes = selectNodes(path, nodeStd, nodeBrl);
			n1 = nodes[0];
			n2 = nodes[1];
		}

		//node1 and node2 must be a subtree of n1 and n2; but they will be identically in total!
		if( n1 != null && node1 != null )
			((Element) n1).remove( node1 );

		if( n2 != null && node2 != null )
			((Element) n2).remove( node2 );
	}

	private Node getNodeUsingReflection(Object o, String methodName) {
		Node n = null;
		try {
			// Exceptions are swallowed, leaving n null.
			Method m = o.getClass().getMethod(methodName, EMPTY_CLASS_ARRAY);
			n = (Node) m.invoke(o, EMPTY_OBJECT_ARRAY);
		} catch (Exception e) {
		}

		return n;
	}

	/** remove all elements of name "path" (relative from `this') */
	public void clearElements(String path) {
		clearElements( path, nodeStd );
		clearElements( path, nodeBrl );
	}

	/** remove all elements with "path" under "node" */
	public static void clearElements(String path, Node node) {
		if(node == null) {
			return;
		}

		List fullPath = node.selectNodes( path );
		Iterator it = fullPath == null?null:fullPath.iterator();
		while( it != null && it.hasNext() ) {
			Node e = (Node) it.next();
			// Removed from its own parent, so deeper matches of path are removed too.
			Element parent = (Element) e.getParent();
			parent.remove( e );
		}
	}

	public static void clearAttributes(Element element) {
		if(element == null) {
			return;
		}

		//we have to copy the attribute list, because remove() modifies the list
		ArrayList attList = new ArrayList();
		attList.addAll(element.attributes());
		for(Iterator it = attList.iterator(); it.hasNext();) {
			element.remove((Attribute) it.next());
		}
	}

	public boolean isDeepCompare(Node n) {
	    if (n == null) {
	        return true;
	    }
        // A missing node or attribute counts as deep compare.
        return str2bool( ((Element)n).attributeValue("deepCompare", "true" ));
	}

	public Collection getCollection(String path, Class elementClass) {
		List l1 = null;

		if (this.nodeStd != null) {
			l1 = this.nodeStd.selectNodes( path );
		}

		List l2 = null;

		if (this.nodeBrl != null) {
			l2 = this.nodeBrl.selectNodes( path );
		}

		// Null, not an empty list, when neither side exists.
		if(l1 == null && l2 == null) {
			return null;
		}

		Collection c;
		// The key node decides which std and brl entries form a pair.
		Node keyNode = context.xsdHelper.getKeyNode(getXPath(path));
		c = CollectionUtil.pairwiseMatch(l1, l2, new CustomNodeComparator(keyNode, isDeepCompare(keyNode)));

		boolean[] pres = getPresence(path);
		ArrayList l = new ArrayList();

		for( Iterator it = c.iterator(); it.hasNext(); ) {
			Object[] os = (Object[]) it.next();

			// When the schema wants both sides, pairs lacking a std entry are skipped;
			// getBrlCollection reaches brl-only nodes.
			if(pres[0] && pres[1] && (os[0] == null)) {
				continue;
			}

			SuperBase o = createInstance(elementClass, (Node) os[0], (Node) os[1]);
			l.add( o );

		}

		return l;
	}

	/** returns whether Element & path exists.
	It does not care about whether a node has subelements or not.
	* @see #setBooleanExists(String, boolean) for setting the information exists/does not exist Element
	* @param path as any xpath
	* @return boolean (true|false) whether the node with path exists
	*/
	public boolean getBooleanExists(String path) {
		Node n = null;
		boolean[] pres = getPresence(path);

		// std is asked first; brl only when std is not wanted or this element has no std node.
		if(pres[0] && (nodeStd != null)) {
			n = nodeStd.selectSingleNode(path);
		} else if(pres[1] && (nodeBrl != null)) {
			n = nodeBrl.selectSingleNode(path);
		} else {
			return false;
		}

		return( n != null );
	}

	/** setBooleanExists sets (or resets) an Element [e.g. mcf:A/mcf:B]<br>
	non-existent intermediate elements are also created<br>
	If you want to delete the element if you set it to false, you have to do so explicitely using removeElement(Object o).
	* @see #getBooleanExists as the counter method
	@param path xpath-style-path
	@param exists set/reset to exists
	*/
	public void setBooleanExists(String path, boolean exists) {
		// Clearing first means repeated true calls leave one element and false leaves none.
		clearElements(path);

		if(exists) {
			addNodes(path);
		}
	}

	/** getBoolean returns true if path does exist (only node, no explicit attribute-check) and contains "true" as string<br>
	no element, wrong contents, non-existant element -> false<br>
	* @param path allows explicitely attribute-information: path/@attribute
	@return false means false, null or element does not exist
	@return true means true string (ignore capitals)
	*/
	public boolean getBoolean(String path) {
		// Missing element or text other than "true" gives false.
		return str2bool( getText(path) );
	}

	/** getBoolean returns true if path does exist (only node, no explicit attribute-check) and contains "true" as string<br>
	no element -> used specified default<br>
	* @param path allows explicitely attribute-information: path/@attribute
	@param defaultValue default-value
	@return default-value means default
	@return false means false or wrong contents
	@return true means true string (ignore capitals)
	*/
	public boolean getBoolean ( String path, boolean defaultValue ) {
		String s = getText( path );

		if( s == null )
			return defaultValue;
		else
			return str2bool( s );
	}

	/** setBoolean set's the node attribute- or element - text to the string true if the parameter bool is true; else false<br>
	non-existent intermediate elements are also created<br>
	* @param path allows explicitely attribute-information: path/@attribute
	@param bool boolean to set
	*/
	public void setBoolean ( String path, boolean bool ) {
		setText(path, bool?"true":"false");
	}

	/** getText returns ""-string as null==false<br>
	* @param path allows explicitely attribute-information: path/@attribute
	@return null means desired element does not exist, ""-empty string means false
	@return text content - with whitespace trimmed
	*/
	public String getText(String path) {
		// std wins; brl is read only when std has no such node, so an empty std text is still
		// returned.
		String text = getText(path, nodeStd, true);

		if (text == null) {
			text = getText(path, nodeBrl, true);
		}

		return text;
	}

	/** getText returns ""-string as null==false<br>
	* @param path allows explicitely attribute-information: path/@attribute
	@return null means desired element does not exist, ""-empty string means false
	@return text content - WITHOUT trimming whitespace
	*/
	public String getTextNoTrim(String path) {
		String text = getText(path, nodeStd, false);

		if (text == null) {
			text = getText(path, nodeBrl, false);
		}

		return text;
	}

	/** @return text content, trimmed if specifically asked */
	protected static String getText(String path, Node node, boolean trim) {
		if(node == null) {
			return null;
		}

		String retval = null;
		Node n = node.selectSingleNode(path);

		if(n != null) {
			if(trim) {
				retval = (n instanceof Element) ? ((Element) n).getTextTrim() : n.getText().trim();
			} else {
				retval = n.getText();
			}
		}

		return retval;
	}

	public Collection getStringCollection(String path, String subPath) {
		Collection col = getStringCollection( path, subPath, nodeStd );
		if (col == null)
			col = getStringCollection( path, subPath, nodeBrl );

		return col;
	}

	public static Collection getStringCollection(String path, String subPath, Node node) {
		if(node == null) {
			return null;
		}

		List l = null;
		// A null path reads subPath directly below node.
		if (path == null) {
			l = new ArrayList(1);
			l.add(node);
		} else {
			l = node.selectNodes( path );
		}

		Iterator it = null;

		ArrayList ret = new ArrayList();
		for(Iterator it2 = l.iterator(); it2.hasNext();) {
			Node n = (Node) it2.next();
			it = n.selectNodes( subPath ).iterator();

			while( it.hasNext() )
				ret.add( ((Node) it.next()).getText().trim() );
		}

		// Null instead of empty so the instance method falls back to brl.
		if(ret.isEmpty()) {
			return null;
		}

		return ret; // should be a Collection of textual contents of nodes, trimmed
	}

	/** $path is collection of $entityName, but contains more info inter-elements ($path[idx]) */
	public Collection getStringCollection(String path, int idx, String entityName) {
		Collection col = getStringCollection( path, idx, entityName, nodeStd );
		if (col == null)
			col = getStringCollection( path, idx, entityName, nodeBrl );

		return col;
	}

	/** $path is collection of $entityName, but contains more info inter-elements ($path[idx]) */
	protected static Collection getStringCollection(String path, int idx, String entityName, Node node) {
		if(node == null) {
			return null;
		}

		List l = node.selectNodes( path );
		// Null when there is no idx-th path element.
		if (l.size() <= idx)
			return null;

		return getStringCollection( null, entityName, (Node) l.get(idx) );
	}

	/**
	NOT a collection of elements, but only <code>path/text</code>.
	@param text The text to be added - path and text are deleted if text is null
	*/
	public void setText(String path, String text) {
		// Old elements go first, so both sides end up with one path element holding this text;
		// null text only deletes.
		clearElements(path);
		if (text == null) {
			return;
		}

		Node[] nodes = addNodes(path);
		if(nodes[0] != null) {
			nodes[0].setText(text);
		}
		if(nodes[1] != null) {
			nodes[1].setText(text);
		}
	}

	/**
	Sets the text of the std node of this element.
	@param text The text to be set
	*/
	public void setText(String text) {
		//node with path should exist
		nodeStd.setText(text);
	}

	public void setTextAsCDATA(String path, String text) {
		clearElements(path);
		if (text == null) {
			return;
		}

		Node[] nodes = addNodes(path);
		if(nodes[0] != null) {
			((Element) nodes[0]).addCDATA(text);
		}
		if(nodes[1] != null) {
			((Element) nodes[1]).addCDATA(text);
		}
	}

	public void setStringCollection(String path, String entityName, Collection text) {
		// With no path, entityName children directly below this element are cleared.
		clearElements(path == null ? entityName : path);
		if (text == null) {
			return;
		}

		Node node = null;
		if (path == null) {
			// std only when the schema places entityName there, else brl.
			node = (getPresence(entityName)[0]) ? nodeStd : nodeBrl;
		} else {
			Node[] nodes = addNodes(path);
			node = nodes[0] == null ? nodes[1] : nodes[0];
		}
		if (node == null) {
			return;
		}

		for(Iterator it = text.iterator(); it.hasNext();) {
			((Element) node).addElement(entityName).setText((String) it.next());
		}
	}

	public void setStringCollection(String path, int idx, String entityName, Collection text) {
		// Side chosen by where path/entityName lives; entries are appended to existing ones at
		// idx.
		Node myNode = (getPresence(path + "/" + entityName)[0]) ? nodeStd : nodeBrl;
		List l = myNode.selectNodes(path);
		for (;l.size() <= idx;) {
			Node[] nodes = addNodes(path);
			l.add(nodes[0] == null ? nodes[1] : nodes[0]);
		}
		Node node = (Node) l.get(idx);
		for (Iterator it = text.iterator(); it.hasNext();) {
			((Element) node).addElement(entityName).setText((String) it.next());
		}
	}

	/**
	Adds one path element with an entityName child per string of the collection.
	@param text The strings to be added - path is deleted if text is null
	*/
	public void setStringCollectionList(String path, String entityName, Collection text) {
		clearElements(path);
		if (text == null) {
			return;
		}


		// addNodes runs per string, e.g. three strings give three path elements with one
		// entityName each.
		Iterator it = text.iterator();
		while(it.hasNext()) {
			Node node = null;
			Node[] nodes = addNodes(path);
			node = nodes[0] == null ? nodes[1] : nodes[0];

			if (node == null) {
				return;
			}
			String s = (String)it.next();
			((Element) node).addElement(entityName).setText(s);
		}
	}

	private boolean[] getPresence(String path) {
		// Index 0 tells whether std wants the path, index 1 brl, for the current version.
		return context.xsdHelper.getPresence(getXPath(path), context.curVersion);
	}

	private String getXPath(String path) throws IllegalStateException {
		//we can append any path (even e.g. ../blabla) to the xsd-path to gain the xpath
		String myPath = getMyPath();
		// E.g. "/a/b" and "c" give "/a/b/c".
		return new StringBuffer().append(myPath).append("/").append(path).toString();
	}

	/**
	 * std path preferred; an element with neither node cannot build paths.
	 */
	private String getMyPath() throws IllegalStateException {
		String myPath = null;
		if(nodeStd != null) {
			myPath = nodeStd.getPath();
		} else if(nodeBrl != null) {
			myPath = nodeBrl.getPath();
		} else {
			throw new IllegalStateException("getPath on an element with null nodes");
		}
		return myPath;
	}

	private SuperBase createInstance(Class istrClass, Node n1, Node n2){
		SuperBase obj = null;
		try {
			// Needs an accessible no-arg constructor; on failure the trace is printed and obj
			// stays null.
			obj = (SuperBase) istrClass.newInstance();
		} catch(Exception e) {
			e.printStackTrace();
		}

		obj.nodeStd = n1;
		obj.nodeBrl = n2;
		obj.context = context;
		// The parent link lets the child later have missing containers built via
		// fillChildContainer.
		obj.parent = this;

		return obj;
	}

	/** returns null (or empty string "") if it doesn't exist<br>
	* e.g. getAttr("ID");
	@param name1 XML attribute
	@return attribute-value, null if attribute does not exist or ""-empty string if attributeval=""
	*/
	public String getAttr(String name1) {
		// std only; getIdAttr falls back to brl.
		return getAttr(nodeStd, name1);
	}

	public void setAttr(String name, String val) {
		setAttr(name, val, nodeStd);
	}

	/** returns the ID attribute of the std node, else of the brl node */
	public String getIdAttr() {
		String res = getAttr(nodeStd, "ID");
		if (res == null)
			res = getAttr(nodeBrl, "ID");
		return res;
	}

	public static String getAttr(Node rootNode, String name1) {
		if(rootNode == null || !(rootNode instanceof Element)) {
			return null;
		}

		return ((Element) rootNode).attributeValue(name1);
	}

	/** sets the ID attribute on both the std and the brl node */
	public void setIdAttr(String val) {
		// Sides without a node are skipped.
		setAttr("ID", val, nodeStd);
		setAttr("ID", val, nodeBrl);
	}

	public static void setAttr(String name, String val, Node node) {
		if(node == null || !(node instanceof Element)) {
			return;
		}

		((Element) node).addAttribute(name, val);
	}

	public boolean isJ2EE_1_2() {
		return context.curVersion == 1.2;
	}

	public boolean isJ2EE_1_3() {
		return context.curVersion == 1.3;
	}

	public boolean isJ2EE_1_4() {
		return context.curVersion == 1.4;
	}

	public boolean isJ2EE_1_3_orGreater() {
		return context.curVersion >= 1.3;
	}

	/** See getText() for path info */
	public int getInt(String path, int defVal) {
		String res = getText(path);

		if(res == null) {
			return defVal;
		} else {
			// Non-numeric text throws NumberFormatException; getText has trimmed it first.
			Integer i = new Integer( res );
			return i.intValue();
		}
	}

	/** See getText() for path info */
	public void setInt(String path, int val) {
		Integer i = new Integer( val );
		setText( path, i.toString() );
	}

	public static boolean str2bool(String val) {
		// Case-insensitive: "TRUE" is true, "yes" and null are false.
		return val == null ? false : val.compareToIgnoreCase("true") == 0;
	}

	public static String bool2str(boolean b) {
		return b ? "true" : "false";
	}

	/** removes brl elements of passed path without content */
	public void cleanBrlElement(String xPath) {
		if(nodeBrl == null) {
			return;
		}

		List l = nodeBrl.selectNodes(xPath);
		Iterator it = l == null ?
		null :
		l.iterator();

		while(it.hasNext()) {
			Element brl = (Element) it.next();
			// Only elements with no content at all are removed.
			if ( ! ((Node) brl).hasContent() )
				((Element) nodeBrl).remove (brl);
		}
	}

	/** get ArrayList containing superBase-instances of passed class for potentially remaining nodes in BrlElement
	*	to be used by hand writting code for import-missing ddl-stuff */
	protected Collection getBrlCollection(String path, Class elementClass) {
		List l2 = null;

		if (nodeBrl != null) {
			l2 = nodeBrl.selectNodes( path );
		}

		ArrayList l = new ArrayList();

		if(l2 == null) {
			return l;
		}

		for( Iterator it = l2.iterator(); it.hasNext(); ) {
			// brl-only instances with a null std node.
			SuperBase o = createInstance(elementClass, null, (Node) it.next());
			l.add( o );
		}

		return l;
	}

	static Class classForName(String clsName) {
		try {
			return Class.forName(clsName);
		}
		catch(ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}
