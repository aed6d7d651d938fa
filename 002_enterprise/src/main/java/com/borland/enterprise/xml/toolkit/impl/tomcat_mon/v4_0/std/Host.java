/*
 * Converts a Host XML element to and from the toolkit's Element tree. The element has name and
 * appBase attributes and an ordered list of Context children. The add and set accessors point each
 * non-null Context's parent at this Host. marshal writes the attributes, then each non-null
 * Context preceded by its stored comments, then the trailing comments. unmarshal reverses this:
 * comments are attached to the Context element that follows them, or to the Host when no element
 * follows. Validation checks only the Context children.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Host extends XmlObject {


	/**
	 * Initializes a newly created object with default attribute and
	 * child element values.
	 */
	public Host() {
	}


	public String getName() {
		return name.getValue();
	}


	public void setName(String name) {
		this.name.setValue(name);
	}
	public String getAppBase() {
		return appBase.getValue();
	}


	public void setAppBase(String appBase) {
		this.appBase.setValue(appBase);
	}

	public Context getContext(int index) {
		return (Context) _objContext.get(index);
	}

	public Context[] getContext() {
		return (Context[]) (_objContext.toArray(new Context[0]));
	}

	/**
	 * A null or empty array clears the current list. Otherwise the field is replaced by a new list
	 * copied from the array, so later changes to the array do not reach it. Null entries stay in
	 * the list but get no parent; marshal and validate skip them.
	 */
	public void setContext(Context[] context) {
		if (context==null || context.length==0) {
			_objContext.clear();
			return;
		} 
		_objContext=new ArrayList(Arrays.asList(context));
		for(int i=0; i<context.length; i++){
			if (context[i]!=null) {
				context[i]._setParent(this);
			}
		}
	}

	/**
	 * A null node removes the entry at index, so the list shrinks by one instead of holding null.
	 */
	public void setContext(int index, Context contextNode) {
		if (contextNode==null) {
			removeContext(index);
		} else { 
			_objContext.set(index, contextNode);
			contextNode._setParent(this);
		}
	}

	public int getContextCount() {
		return _objContext.size();
	}

	public boolean isNoContext() {
		return _objContext.size()==0;
	}

	/**
	 * The view reads the current list object. After setContext(Context[]) replaces that object, a
	 * view obtained earlier still shows the old list.
	 */
	public List getContextList() {
		return (List) Collections.unmodifiableList(_objContext);
	}
	public boolean addContext(Context contextNode) {
		if (contextNode==null) {
			return false;
		}
		contextNode._setParent(this);
		return _objContext.add(contextNode);
	}

	/**
	 * Every element is appended, including nulls and non-XmlObject values, but the parent is set
	 * only on XmlObject instances. Returns false for a null collection; otherwise returns addAll's
	 * result, which is false for an empty one.
	 */
	public boolean addContext(Collection context) {
		if (context==null) {
			return false;
		}
		for (Iterator iter=context.iterator(); iter.hasNext();) {
			Object obj = iter.next();
			if (obj!=null && obj instanceof XmlObject) {
				((XmlObject) obj)._setParent(this);
			}
		}
		return _objContext.addAll(context);
	}

	public Context removeContext(int index) {
		return (Context) _objContext.remove(index);
	}

	public boolean removeContext(Context contextNode) {
		return _objContext.remove(contextNode);
	}

	public void clearContextList() {
		_objContext.clear();
	}
	/**
	 * Returns XML Document Object Model (DOM) representation of this object.
	 */
	public Element marshal() {
		Element elementResult = new Element(get_TagName());
		elementResult.addAttribute(name.marshal());
		elementResult.addAttribute(appBase.marshal());
		for (int index=0; index<_objContext.size(); index++) {
			Context obj = (Context) _objContext.get(index);
			if (obj!=null) {
				// A child's comments are written just before the child, which is the position
				// unmarshal reads them back from.
				elementResult.addComment(obj._marshalCommentList());
				elementResult.addContent(obj.marshal());
			}
		}
		elementResult.addComment(_marshalBottomCommentList());
		return elementResult;
	}
	/**
	 * Creates an object from the given DOM element.
	 */
	public static Host unmarshal(Element element) {
		if (element==null) {
			return null;
		} else {
			Host objResult = new Host();
			if (objResult!=null){
				objResult.name.setValue(element.getAttribute("name"));
				objResult.appBase.setValue(element.getAttribute("appBase"));
				
			}
			java.util.ArrayList tempList=null;
			// Comments are buffered until the next element. For the sequence comment A, Context X,
			// comment B, other element Y, comment C: A goes to X, B is dropped when Y resets the
			// buffer, and C becomes a bottom comment of the Host.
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
						if (tempElement.getName().equals(Context._tagName)) {
							Context tempObj = Context.unmarshal(tempElement);
							objResult.addContext(tempObj);
							tempObj._unmarshalCommentList(tempList);
						}
						// The reset runs for every element, so comments before an unrecognised
						// element are discarded.
						tempList=null;
					}
				}
			}
			// Passes null when no comment follows the last element.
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
		// Each Context's error list is merged in. With failFast, the method returns after the
		// first Context that contributes errors.
		for (int index=0; index<_objContext.size(); index++) {
			Context obj = (Context) _objContext.get(index);
			if (obj!=null) {
				com.borland.xml.toolkit.ErrorList tempErrors = obj.validate(failFast);
				errorListResult.add(tempErrors);
				if (failFast && errorListResult.size()>0) {
					return errorListResult;
				}
			}
		}
		return (errorListResult.size()==0) ? null : errorListResult;
	}
	/**
	 * Adds the Context list itself as a single entry, not its elements; the result is empty when
	 * there are no Contexts.
	 */
	public List _getChildren() {
		List children = new ArrayList();
		if (_objContext!=null && _objContext.size()>0) {
			children.add(_objContext);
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
	public static String _tagName="Host";


	public Attribute name=new Attribute("name", "CDATA", "IMPLIED", "");
	public Attribute appBase=new Attribute("appBase", "CDATA", "IMPLIED", "");
	protected ArrayList _objContext = new ArrayList();
}
