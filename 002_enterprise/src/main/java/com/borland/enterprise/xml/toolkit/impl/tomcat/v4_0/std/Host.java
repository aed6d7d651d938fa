/*
 * Holds one host entry of a server configuration as an object tree and converts it to and from an
 * XML element. Four string attributes sit in Attribute fields. Child objects are kept as an
 * ordered list of loggers, at most one realm, at most one default context and an ordered list of
 * contexts, and every mutator that stores a non-null child sets this host as its parent. marshal
 * writes the attributes and then the children in that fixed group order, unmarshal rebuilds the
 * tree while attaching each run of comments to the child element that follows it, and validate
 * walks the same children.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std;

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

/**
 * Binding for a Host element: name and application base, its loggers and realm, the defaults of
 * its contexts and an ordered list of Context children.
 */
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

	public String getDebug() {
		return debug.getValue();
	}

	public void setDebug(String debug) {
		this.debug.setValue(debug);
	}

	public String getUnpackWARs() {
		return unpackWARs.getValue();
	}

	public void setUnpackWARs(String unpackWARs) {
		this.unpackWARs.setValue(unpackWARs);
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getLoggerCount()-1, as
	 * ArrayList.get does.
	 */
	public Logger getLogger(int index) {
		return (Logger) _objLogger.get(index);
	}

	public Logger[] getLogger() {
		// Returns a new array on each call, so changing the array does not touch the stored list.
		return (Logger[]) (_objLogger.toArray(new Logger[0]));
	}

	public void setLogger(Logger[] logger) {
		// A null or empty array empties the existing list in place. Any other array replaces the
		// list with a new ArrayList holding the same references, so later writes to the array do
		// not reach this host.
		if (logger==null || logger.length==0) {
			_objLogger.clear();
			return;
		} 
		_objLogger=new ArrayList(Arrays.asList(logger));
		// Null entries stay in the list but get no parent; marshal and validate skip them.
		for(int i=0; i<logger.length; i++){
			if (logger[i]!=null) {
				logger[i]._setParent(this);
			}
		}
	}

	public void setLogger(int index, Logger loggerNode) {
		// Passing null removes the entry instead of storing it, so every later logger moves down
		// one index.
		if (loggerNode==null) {
			removeLogger(index);
		} else { 
			_objLogger.set(index, loggerNode);
			loggerNode._setParent(this);
		}
	}

	public int getLoggerCount() {
		return _objLogger.size();
	}

	public boolean isNoLogger() {
		return _objLogger.size()==0;
	}

	public List getLoggerList() {
		// This is a read-only view of the live list, so it reflects later adds and removes. After
		// setLogger installs a new list, a view taken earlier keeps showing the old one.
		return (List) Collections.unmodifiableList(_objLogger);
	}
	public boolean addLogger(Logger loggerNode) {
		if (loggerNode==null) {
			return false;
		}
		loggerNode._setParent(this);
		return _objLogger.add(loggerNode);
	}

	public boolean addLogger(Collection logger) {
		if (logger==null) {
			return false;
		}
		// Only non-null XmlObject entries are given this host as parent; addAll then appends every
		// element of the collection in its iteration order.
		for (Iterator iter=logger.iterator(); iter.hasNext();) {
			Object obj = iter.next();
			if (obj!=null && obj instanceof XmlObject) {
				((XmlObject) obj)._setParent(this);
			}
		}
		return _objLogger.addAll(logger);
	}

	public Logger removeLogger(int index) {
		return (Logger) _objLogger.remove(index);
	}

	public boolean removeLogger(Logger loggerNode) {
		return _objLogger.remove(loggerNode);
	}

	public void clearLoggerList() {
		_objLogger.clear();
	}
	public String getRealmText() {
		// Null when no realm is set.
		return _objRealm==null ? null : _objRealm.getText();
	}

	public void setRealmText(String value) {
		// Null removes the whole realm, attributes included, not only its text. Otherwise an
		// existing realm is reused, so its className and debug values survive.
		if (value==null) {
			_objRealm=null;
			return;
		}
		if (_objRealm==null) {
			_objRealm=new Realm();
		}
		_objRealm.setText(value);
		_objRealm._setParent(this);
	}

	public Realm getRealm() {
		return _objRealm;
	}

	public void setRealm(Realm realmNode) {
		// Stored before the null check, so passing null clears the realm.
		_objRealm=realmNode;
		if (realmNode==null) {
			return;
		} 
		realmNode._setParent(this);
	}
	public DefaultContext getDefaultContext() {
		return _objDefaultContext;
	}

	public void setDefaultContext(DefaultContext defaultContextNode) {
		// Stored before the null check, so passing null clears the default context.
		_objDefaultContext=defaultContextNode;
		if (defaultContextNode==null) {
			return;
		} 
		defaultContextNode._setParent(this);
	}
	public Context getContext(int index) {
		return (Context) _objContext.get(index);
	}

	public Context[] getContext() {
		return (Context[]) (_objContext.toArray(new Context[0]));
	}

	/**
	 * Same rules as setLogger: null or empty clears in place, anything else installs a new list,
	 * and null entries are kept without a parent.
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

	public void setContext(int index, Context contextNode) {
		// Null removes the context at that index, shifting later contexts down by one.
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
		// Children are written grouped by kind (loggers, realm, default context, contexts)
		// whatever order they had in the source document. Each child's own comments go just before
		// its element, and the host's bottom comments come last.
		Element elementResult = new Element(get_TagName());
		elementResult.addAttribute(name.marshal());
		elementResult.addAttribute(appBase.marshal());
		elementResult.addAttribute(debug.marshal());
		elementResult.addAttribute(unpackWARs.marshal());
		for (int index=0; index<_objLogger.size(); index++) {
			Logger obj = (Logger) _objLogger.get(index);
			if (obj!=null) {
				elementResult.addComment(obj._marshalCommentList());
				elementResult.addContent(obj.marshal());
			}
		}
		if (_objRealm!=null) {
			elementResult.addComment(_objRealm._marshalCommentList());
			elementResult.addContent(_objRealm.marshal());
		}
		if (_objDefaultContext!=null) {
			elementResult.addComment(_objDefaultContext._marshalCommentList());
			elementResult.addContent(_objDefaultContext.marshal());
		}
		for (int index=0; index<_objContext.size(); index++) {
			Context obj = (Context) _objContext.get(index);
			if (obj!=null) {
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
		// A null element yields null rather than an empty host.
		if (element==null) {
			return null;
		} else {
			Host objResult = new Host();
			if (objResult!=null){
				objResult.name.setValue(element.getAttribute("name"));
				objResult.appBase.setValue(element.getAttribute("appBase"));
				objResult.debug.setValue(element.getAttribute("debug"));
				objResult.unpackWARs.setValue(element.getAttribute("unpackWARs"));
				
			}
			// Collects the comments seen since the last child element; the list is created lazily,
			// so a run with no comments leaves it null.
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
						// Example: for children <!--a--> Logger <!--b--> Context <!--c-->, comment
						// a goes to the logger and b to the context, while c stays in tempList and
						// becomes a bottom comment of the host.
						if (childTagName.equals(Logger._tagName)) {
							Logger tempObj = Logger.unmarshal(tempElement);
							objResult.addLogger(tempObj);
							tempObj._unmarshalCommentList(tempList);
						}
						if (childTagName.equals(Realm._tagName)) {
							Realm tempObj = Realm.unmarshal(tempElement);
							// setRealm replaces the stored realm, so with two Realm children only
							// the later one is kept.
							objResult.setRealm(tempObj);
							tempObj._unmarshalCommentList(tempList);
						}
						if (childTagName.equals(DefaultContext._tagName)) {
							DefaultContext tempObj = DefaultContext.unmarshal(tempElement);
							objResult.setDefaultContext(tempObj);
							tempObj._unmarshalCommentList(tempList);
						}
						if (childTagName.equals(Context._tagName)) {
							Context tempObj = Context.unmarshal(tempElement);
							objResult.addContext(tempObj);
							tempObj._unmarshalCommentList(tempList);
						}
						// Reset after every child element, recognized or not, so comments before
						// an element with an unknown tag are dropped rather than carried to the
						// next one.
						tempList=null;
					}
				}
			}
			// Only the comments after the last child element are still held here.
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
		// Children are checked in marshal order. With failFast the method returns as soon as the
		// collected list is non-empty, checking after each logger and each context, and once after
		// the realm and once after the default context.
		ErrorList errorListResult = new ErrorList();
		for (int index=0; index<_objLogger.size(); index++) {
			Logger obj = (Logger) _objLogger.get(index);
			if (obj!=null) {
				com.borland.xml.toolkit.ErrorList tempErrors = obj.validate(failFast);
				errorListResult.add(tempErrors);
				if (failFast && errorListResult.size()>0) {
					return errorListResult;
				}
			}
		}
		if (_objRealm!=null) {
			com.borland.xml.toolkit.ErrorList tempErrors = _objRealm.validate(failFast);
			errorListResult.add(tempErrors);
		}
		if (failFast && errorListResult.size()>0) {
			return errorListResult;
		}
		if (_objDefaultContext!=null) {
			com.borland.xml.toolkit.ErrorList tempErrors = _objDefaultContext.validate(failFast);
			errorListResult.add(tempErrors);
		}
		if (failFast && errorListResult.size()>0) {
			return errorListResult;
		}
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
		// Null, not an empty list, signals that no errors were found.
		return (errorListResult.size()==0) ? null : errorListResult;
	}
	public List _getChildren() {
		// Each logger or context list is added as one entry, not as its separate elements. Empty
		// lists and absent single children are left out, so the result has zero to four entries.
		List children = new ArrayList();
		if (_objLogger!=null && _objLogger.size()>0) {
			children.add(_objLogger);
		}
		if (_objRealm!=null) {
			children.add(_objRealm);
		}
		if (_objDefaultContext!=null) {
			children.add(_objDefaultContext);
		}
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


	/**
	 * These hold the attribute values the getters read and marshal writes; all are declared CDATA
	 * and IMPLIED.
	 */
	public Attribute name=new Attribute("name", "CDATA", "IMPLIED", "");
	public Attribute appBase=new Attribute("appBase", "CDATA", "IMPLIED", "");
	public Attribute debug=new Attribute("debug", "CDATA", "IMPLIED", "");
	public Attribute unpackWARs=new Attribute("unpackWARs", "CDATA", "IMPLIED", "");
	/**
	 * May hold null entries stored through setLogger or addLogger(Collection).
	 */
	protected ArrayList _objLogger = new ArrayList();
	/**
	 * Null when the host has no realm; marshal and validate then skip it.
	 */
	protected Realm _objRealm;
	protected DefaultContext _objDefaultContext;
	/**
	 * Kept in insertion order, which is the order marshal writes and validate checks the contexts.
	 */
	protected ArrayList _objContext = new ArrayList();

}
