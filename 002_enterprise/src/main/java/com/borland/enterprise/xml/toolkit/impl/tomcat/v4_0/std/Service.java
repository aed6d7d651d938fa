/*
 * Maps a Service element to and from objects. unmarshal reads the name attribute and builds
 * Connector children in document order plus one Engine, each carrying the comments that precede
 * it. marshal writes them back with the connectors first and the Engine last. The connector list
 * and the Engine slot are the state that the add, set, remove, validate and _getChildren methods
 * share, and every child stored through them gets this Service as parent. validate reports an
 * error when no Engine is set.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Binding for a Service element: a name attribute, an ordered list of Connector children and one
 * Engine, which validate requires.
 */
public class Service extends XmlObject {


	/**
	 * Initializes a newly created object with default attribute and
	 * child element values.
	 */
	public Service() {
	}


	public String getName() {
		return name.getValue();
	}

	public void setName(String name) {
		this.name.setValue(name);
	}

	public Connector getConnector(int index) {
		return (Connector) _objConnector.get(index);
	}

	public Connector[] getConnector() {
		return (Connector[]) (_objConnector.toArray(new Connector[0]));
	}

	/**
	 * A null or empty array clears the list in place. Otherwise a new list copied from the array
	 * replaces the old one, so earlier getConnectorList views stop tracking it.
	 */
	public void setConnector(Connector[] connector) {
		if (connector==null || connector.length==0) {
			_objConnector.clear();
			return;
		} 
		_objConnector=new ArrayList(Arrays.asList(connector));
		for(int i=0; i<connector.length; i++){
			if (connector[i]!=null) {
				connector[i]._setParent(this);
			}
		}
	}

	/**
	 * A null node removes the entry, shifting later connectors down one place.
	 */
	public void setConnector(int index, Connector connectorNode) {
		if (connectorNode==null) {
			removeConnector(index);
		} else { 
			_objConnector.set(index, connectorNode);
			connectorNode._setParent(this);
		}
	}

	public int getConnectorCount() {
		return _objConnector.size();
	}

	public boolean isNoConnector() {
		return _objConnector.size()==0;
	}

	public List getConnectorList() {
		return (List) Collections.unmodifiableList(_objConnector);
	}
	public boolean addConnector(Connector connectorNode) {
		if (connectorNode==null) {
			return false;
		}
		connectorNode._setParent(this);
		return _objConnector.add(connectorNode);
	}

	/**
	 * Entries are added without type checks, and only XmlObject entries are given this Service as
	 * parent.
	 */
	public boolean addConnector(Collection connector) {
		if (connector==null) {
			return false;
		}
		for (Iterator iter=connector.iterator(); iter.hasNext();) {
			Object obj = iter.next();
			if (obj!=null && obj instanceof XmlObject) {
				((XmlObject) obj)._setParent(this);
			}
		}
		return _objConnector.addAll(connector);
	}

	public Connector removeConnector(int index) {
		return (Connector) _objConnector.remove(index);
	}

	public boolean removeConnector(Connector connectorNode) {
		return _objConnector.remove(connectorNode);
	}

	public void clearConnectorList() {
		_objConnector.clear();
	}
	public Engine getEngine() {
		return _objEngine;
	}

	/**
	 * Null clears the Engine, after which validate reports a missing Engine.
	 */
	public void setEngine(Engine engineNode) {
		_objEngine=engineNode;
		if (engineNode==null) {
			return;
		} 
		engineNode._setParent(this);
	}
	/**
	 * Returns XML Document Object Model (DOM) representation of this object.
	 */
	public Element marshal() {
		Element elementResult = new Element(get_TagName());
		elementResult.addAttribute(name.marshal());
		// Connectors are always written before the Engine, whatever order they were read in, so a
		// document with the Engine first comes back reordered.
		for (int index=0; index<_objConnector.size(); index++) {
			Connector obj = (Connector) _objConnector.get(index);
			if (obj!=null) {
				elementResult.addComment(obj._marshalCommentList());
				elementResult.addContent(obj.marshal());
			}
		}
		if (_objEngine!=null) {
			elementResult.addComment(_objEngine._marshalCommentList());
			elementResult.addContent(_objEngine.marshal());
		}
		elementResult.addComment(_marshalBottomCommentList());
		return elementResult;
	}
	/**
	 * Creates an object from the given DOM element.
	 */
	public static Service unmarshal(Element element) {
		// A null element yields null. This is why Server can use the result of a non-null element
		// directly.
		if (element==null) {
			return null;
		} else {
			Service objResult = new Service();
			if (objResult!=null){
				objResult.name.setValue(element.getAttribute("name"));
				
			}
			// Comments are buffered and handed to the next Connector or Engine element, exactly as
			// in Server.unmarshal.
			java.util.ArrayList tempList=null;
			java.util.Iterator iter = element.getChildObjects().iterator();
			while (iter.hasNext()) {
				Object obj = iter.next();
				if (obj instanceof Comment) {
					if (tempList==null) {
						tempList=new java.util.ArrayList(2);
					}
					tempList.add(obj);
				} else {
					if (obj instanceof Element) {
						Element tempElement = (Element) obj;
						String childTagName = tempElement.getName();
						if (childTagName.equals(Connector._tagName)) {
							Connector tempObj = Connector.unmarshal(tempElement);
							objResult.addConnector(tempObj);
							tempObj._unmarshalCommentList(tempList);
						}
						// A second Engine element replaces the first through setEngine, and the
						// first one's comments are lost with it.
						if (childTagName.equals(Engine._tagName)) {
							Engine tempObj = Engine.unmarshal(tempElement);
							objResult.setEngine(tempObj);
							tempObj._unmarshalCommentList(tempList);
						}
						// Comments before any element, matched or not, are cleared here.
						tempList=null;
					}
				}
			}
			// Comments after the last element become bottom comments, written last by marshal.
			objResult._unmarshalBottomCommentList(tempList);
			return objResult;
		}
	}

	/**
	 * Validates this instance of XmlObject against respective XML
	 * schema definition.
	 * 
	 * @param failFast
	 * If true, this method exits upon first error encountered.
	 * If false, this methods tries to find all errors.
	 * 
	 * @return
	 * List of errors encountered or null if no errors were found.
	 * 
	 */
	public com.borland.xml.toolkit.ErrorList validate(boolean failFast) {
		ErrorList errorListResult = new ErrorList();
		for (int index=0; index<_objConnector.size(); index++) {
			Connector obj = (Connector) _objConnector.get(index);
			if (obj!=null) {
				com.borland.xml.toolkit.ErrorList tempErrors = obj.validate(failFast);
				errorListResult.add(tempErrors);
				if (failFast && errorListResult.size()>0) {
					return errorListResult;
				}
			}
		}
		// Connector errors are gathered first. A missing Engine adds one ElementError for the
		// Engine class even when failFast is false.
		if (_objEngine!=null) {
			com.borland.xml.toolkit.ErrorList tempErrors = _objEngine.validate(failFast);
			errorListResult.add(tempErrors);
		} else {
			// the Engine child is required
			com.borland.xml.toolkit.ElementError objErr = new ElementError(this,(engineClass==null?(engineClass=classForName("com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std.Engine")):engineClass));
			errorListResult.add(objErr);
		}
		if (failFast && errorListResult.size()>0) {
			return errorListResult;
		}
		return (errorListResult.size()==0) ? null : errorListResult;
	}
	/**
	 * Gives the connector list as one entry and the Engine as another, so the result has zero to
	 * two items.
	 */
	public List _getChildren() {
		List children = new ArrayList();
		if (_objConnector!=null && _objConnector.size()>0) {
			children.add(_objConnector);
		}
		if (_objEngine!=null) {
			children.add(_objEngine);
		}
		return children;
	}
	/**
	 * Returns name of this element.
	 */
	public String get_TagName() {
		return _tagName;
	}
	/**
	 * Name of the XML tag associated with this object.
	 */
	public static String _tagName="Service";


	public Attribute name=new Attribute("name", "CDATA", "IMPLIED", "");
	protected ArrayList _objConnector = new ArrayList();
	protected Engine _objEngine;
	/**
	 * Caches the Engine class the first time validate needs it, so later missing-Engine errors
	 * skip the lookup.
	 */
	static Class engineClass;
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class is rethrown as NoClassDefFoundError, an Error, so validate declares
			// no checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
