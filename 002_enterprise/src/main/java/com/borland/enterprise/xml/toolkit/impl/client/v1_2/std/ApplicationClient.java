/*
 * Binds the root application-client element of a document to an object tree and back. It holds an
 * id attribute, optional icon, display-name and description children, and three lists of
 * env-entry, ejb-ref and resource-ref children. The stream and reader overloads parse a document
 * to its root Element and pass it to unmarshal(Element), which fills the fields and attaches to
 * each child the comments that precede it. marshal() builds the Element in a fixed order, and the
 * stream and writer overloads write it as a document with the stored public and system
 * identifiers. validate checks each present child and reports display-name as required; every
 * setter and adder that stores a child makes this object its parent.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.Outputter;
import com.borland.xml.toolkit.XmlObject;
import com.borland.xml.toolkit.XmlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * Root object for the application-client element: at most one icon, display-name
 * and description, and any number of env-entry, ejb-ref and resource-ref children.
 */
public class ApplicationClient extends XmlObject {
	public static String _tagName = "application-client";
	/**
	 * Each list holds its children in document order; marshal and validate skip null entries.
	 */
	protected ArrayList _objEnvEntry = new ArrayList();
	protected ArrayList _objEjbRef = new ArrayList();
	protected ArrayList _objResourceRef = new ArrayList();
	/**
	 * The root's id attribute; getId and setId read and write its value, and marshal always adds
	 * it to the element.
	 */
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	/**
	 * The single-valued children are null when absent; marshal writes them before any list
	 * entries.
	 */
	protected Icon _objIcon;
	protected DisplayName _objDisplayName;
	protected Description _objDescription;


	public ApplicationClient () {
		super();
	}

	public String getId() {
		return this.id.getValue();
	}
	public void setId(String value) {
		this.id.setValue(value);
	}

	public Icon getIcon() {
		return _objIcon;
	}
	/**
	 * Null removes the icon; only a non-null icon gets its parent set.
	 */
	public void setIcon(Icon _objIcon) {
		this._objIcon = _objIcon;
		if(_objIcon == null) {
			return;
		}
		_objIcon._setParent(this);
	}

	public String getDisplayNameText () {
		return(_objDisplayName == null) ? null : _objDisplayName.getText();
	}

	/**
	 * Null removes display-name, which validate then reports as missing; otherwise the existing
	 * child is reused, keeping its comments.
	 */
	public void setDisplayNameText (String text) {
		if(text == null) {
			_objDisplayName = null;
			return;
		}
		if(_objDisplayName == null) {
			_objDisplayName = new DisplayName();
		}
		_objDisplayName.setText(text);
		_objDisplayName._setParent(this);
	}

	public DisplayName getDisplayName() {
		return _objDisplayName;
	}
	/**
	 * Stored even when null; a non-null value is made a child of this object.
	 */
	public void setDisplayName(DisplayName _objDisplayName) {
		this._objDisplayName = _objDisplayName;
		if(_objDisplayName == null) {
			return;
		}
		_objDisplayName._setParent(this);
	}

	public String getDescriptionText () {
		return(_objDescription == null) ? null : _objDescription.getText();
	}

	/**
	 * Null removes the description; otherwise the existing child keeps its comments and only the
	 * text changes.
	 */
	public void setDescriptionText (String text) {
		if(text == null) {
			_objDescription = null;
			return;
		}
		if(_objDescription == null) {
			_objDescription = new Description();
		}
		_objDescription.setText(text);
		_objDescription._setParent(this);
	}

	public Description getDescription() {
		return _objDescription;
	}
	public void setDescription(Description _objDescription) {
		this._objDescription = _objDescription;
		if(_objDescription == null) {
			return;
		}
		_objDescription._setParent(this);
	}

	public EnvEntry[] getEnvEntry() {
		// Returns a fresh array each call, so changes to it do not reach the list.
		return(EnvEntry[]) _objEnvEntry.toArray(new EnvEntry[0]);
	}
	public void setEnvEntry(EnvEntry[] value) {
		// Null or empty clears the current list in place; any other array replaces the list with a
		// new copy, and nulls in the array are kept but get no parent.
		if(value == null || value.length == 0) {
			_objEnvEntry.clear();
			return;
		}
		_objEnvEntry = new ArrayList(Arrays.asList(value));
		for(int i = 0; i < value.length; i++) {
			if(value[i] != null) {
				value[i]._setParent(this);
			}
		}
	}
	public EnvEntry getEnvEntry(int index) {
		return(EnvEntry) _objEnvEntry.get(index);
	}
	/**
	 * A null value removes the entry at that index, shifting later entries down by one; an
	 * out-of-range index makes the ArrayList throw.
	 */
	public void setEnvEntry(int index, EnvEntry value) {
		if(value == null) {
			removeEnvEntry(index);
			return;
		}
		_objEnvEntry.set(index, value);
		value._setParent(this);
	}
	public int getEnvEntryCount() {
		return _objEnvEntry.size();
	}
	public boolean isNoEnvEntry() {
		return _objEnvEntry.size() == 0;
	}
	/**
	 * A read-only view of the current list: clearing shows through it, but a later
	 * setEnvEntry(array) installs a new list that an earlier view does not see.
	 */
	public List getEnvEntryList() {
		return Collections.unmodifiableList(_objEnvEntry);
	}
	/**
	 * Null is refused with false and nothing is added.
	 */
	public boolean addEnvEntry(EnvEntry value) {
		if(value == null) {
			return false;
		}
		value._setParent(this);
		return _objEnvEntry.add(value);
	}
	/**
	 * Only XmlObject items get a parent; addAll then appends every item as given, nulls included.
	 */
	public boolean addEnvEntry(Collection values) {
		if(values == null) {
			return false;
		}
		Object item;
		for(Iterator iter = values.iterator(); iter.hasNext();) {
			item = iter.next();
			if((item != null) && (item instanceof XmlObject)) {
				((XmlObject) item)._setParent(this);
			}
		}
		return _objEnvEntry.addAll(values);
	}
	public EnvEntry removeEnvEntry(int index) {
		Object item = _objEnvEntry.remove(index);
		return(EnvEntry) item;
	}
	/**
	 * Removes the first entry equal to the value and reports whether one was found.
	 */
	public boolean removeEnvEntry(EnvEntry value) {
		return _objEnvEntry.remove(value);
	}
	public void clearEnvEntryList () {
		_objEnvEntry.clear();
	}

	public EjbRef[] getEjbRef() {
		return(EjbRef[]) _objEjbRef.toArray(new EjbRef[0]);
	}
	/**
	 * Same rule as the env-entry setter: null or empty clears in place, otherwise the list is
	 * replaced by a copy of the array.
	 */
	public void setEjbRef(EjbRef[] value) {
		if(value == null || value.length == 0) {
			_objEjbRef.clear();
			return;
		}
		_objEjbRef = new ArrayList(Arrays.asList(value));
		for(int i = 0; i < value.length; i++) {
			if(value[i] != null) {
				value[i]._setParent(this);
			}
		}
	}
	public EjbRef getEjbRef(int index) {
		return(EjbRef) _objEjbRef.get(index);
	}
	/**
	 * Null removes at the index instead of storing a null entry.
	 */
	public void setEjbRef(int index, EjbRef value) {
		if(value == null) {
			removeEjbRef(index);
			return;
		}
		_objEjbRef.set(index, value);
		value._setParent(this);
	}
	public int getEjbRefCount() {
		return _objEjbRef.size();
	}
	public boolean isNoEjbRef() {
		return _objEjbRef.size() == 0;
	}
	/**
	 * A read-only view of whichever list is current when it is taken.
	 */
	public List getEjbRefList() {
		return Collections.unmodifiableList(_objEjbRef);
	}
	public boolean addEjbRef(EjbRef value) {
		if(value == null) {
			return false;
		}
		value._setParent(this);
		return _objEjbRef.add(value);
	}
	/**
	 * Parents are set only on XmlObject items before all items are appended.
	 */
	public boolean addEjbRef(Collection values) {
		if(values == null) {
			return false;
		}
		Object item;
		for(Iterator iter = values.iterator(); iter.hasNext();) {
			item = iter.next();
			if((item != null) && (item instanceof XmlObject)) {
				((XmlObject) item)._setParent(this);
			}
		}
		return _objEjbRef.addAll(values);
	}
	public EjbRef removeEjbRef(int index) {
		Object item = _objEjbRef.remove(index);
		return(EjbRef) item;
	}
	public boolean removeEjbRef(EjbRef value) {
		return _objEjbRef.remove(value);
	}
	public void clearEjbRefList () {
		_objEjbRef.clear();
	}

	public ResourceRef[] getResourceRef() {
		return(ResourceRef[]) _objResourceRef.toArray(new ResourceRef[0]);
	}
	/**
	 * Null or empty clears the existing list; a non-empty array becomes a new list, and only its
	 * non-null entries get this object as parent.
	 */
	public void setResourceRef(ResourceRef[] value) {
		if(value == null || value.length == 0) {
			_objResourceRef.clear();
			return;
		}
		_objResourceRef = new ArrayList(Arrays.asList(value));
		for(int i = 0; i < value.length; i++) {
			if(value[i] != null) {
				value[i]._setParent(this);
			}
		}
	}
	public ResourceRef getResourceRef(int index) {
		return(ResourceRef) _objResourceRef.get(index);
	}
	/**
	 * Passing null deletes the entry at that index and shifts the rest down.
	 */
	public void setResourceRef(int index, ResourceRef value) {
		if(value == null) {
			removeResourceRef(index);
			return;
		}
		_objResourceRef.set(index, value);
		value._setParent(this);
	}
	public int getResourceRefCount() {
		return _objResourceRef.size();
	}
	public boolean isNoResourceRef() {
		return _objResourceRef.size() == 0;
	}
	public List getResourceRefList() {
		return Collections.unmodifiableList(_objResourceRef);
	}
	public boolean addResourceRef(ResourceRef value) {
		if(value == null) {
			return false;
		}
		value._setParent(this);
		return _objResourceRef.add(value);
	}
	/**
	 * Every item is appended; non-XmlObject items get no parent.
	 */
	public boolean addResourceRef(Collection values) {
		if(values == null) {
			return false;
		}
		Object item;
		for(Iterator iter = values.iterator(); iter.hasNext();) {
			item = iter.next();
			if((item != null) && (item instanceof XmlObject)) {
				((XmlObject) item)._setParent(this);
			}
		}
		return _objResourceRef.addAll(values);
	}
	public ResourceRef removeResourceRef(int index) {
		Object item = _objResourceRef.remove(index);
		return(ResourceRef) item;
	}
	public boolean removeResourceRef(ResourceRef value) {
		return _objResourceRef.remove(value);
	}
	public void clearResourceRefList () {
		_objResourceRef.clear();
	}

	// Reading and writing the whole document
	/**
	 * Both DTD identifiers start empty; the DOCTYPE is written only when they are set.
	 */
	protected String publicId = "";
	/**
	 * Passed with publicId to XmlUtil.writeDocument by every marshal overload that writes to a
	 * stream or writer.
	 */
	protected String systemId = "";
	/**
	 * Starts null and is passed as is by the overloads that take no Outputter.
	 */
	protected Outputter _outputter = null;

	public String getPublicId() {
		return publicId;
	}
	public void setPublicId(String value) {
		publicId = value;
	}
	public String getSystemId() {
		return systemId;
	}
	public void setSystemId(String value) {
		systemId = value;
	}

	public void marshal (OutputStream out) throws IOException {
		XmlUtil.writeDocument(out, marshal(), getPublicId(), getSystemId(), _outputter);
	}

	/**
	 * Builds a new Outputter for the given encoding on each call instead of using _outputter.
	 */
	public void marshal (OutputStream out, String encoding) throws IOException {
		XmlUtil.writeDocument(out, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
	}

	public void marshal (OutputStream out, Outputter output) throws IOException {
		XmlUtil.writeDocument(out, marshal(), getPublicId(), getSystemId(), output);
	}

	public void marshal (Writer writer) throws IOException {
		XmlUtil.writeDocument(writer, marshal(), getPublicId(), getSystemId(), _outputter);
	}

	/**
	 * Parses with the given resolver and handlers; a document that does not parse gives null.
	 */
	public static ApplicationClient unmarshal (InputStream in, String base, boolean locateErrors,
	EntityResolver er, DTDHandler dtdh, ErrorHandler eh) {
		// Hands the parsed root to unmarshal(Element), which returns null when given null.
		return unmarshal(XmlUtil.getDocRootElement(in, base, locateErrors, er, dtdh, eh));
	}

	public static ApplicationClient unmarshal (InputStream in) {
		return unmarshal(XmlUtil.getDocRootElement(in));
	}

	public static ApplicationClient unmarshal (Reader in, String base, boolean locateErrors,
	EntityResolver er, DTDHandler dtdh, ErrorHandler eh) {
		return unmarshal(XmlUtil.getDocRootElement(in, base, locateErrors, er, dtdh, eh));
	}

	public static ApplicationClient unmarshal (Reader in) {
		return unmarshal(XmlUtil.getDocRootElement(in));
	}

	public Element marshal () {
		Element element = new Element(get_TagName());
		// The id attribute is added before any child content.
		element.addAttribute(this.id.marshal());

		if(_objIcon != null) {
			element.addComment(_objIcon._marshalCommentList());
			element.addContent(_objIcon.marshal());
		}
		if(_objDisplayName != null) {
			element.addComment(_objDisplayName._marshalCommentList());
			element.addContent(_objDisplayName.marshal());
		}
		if(_objDescription != null) {
			element.addComment(_objDescription._marshalCommentList());
			element.addContent(_objDescription.marshal());
		}
		// Lists follow the single children in a fixed order, env-entry, ejb-ref, then
		// resource-ref, each list in its own order, whatever the order of the input.
		for(Iterator iter = _objEnvEntry.iterator(); iter.hasNext();) {
			Object o = iter.next();
			if(o != null) {
				element.addComment(((EnvEntry) o)._marshalCommentList());
				element.addContent(((EnvEntry) o).marshal());
			}
		}
		for(Iterator iter = _objEjbRef.iterator(); iter.hasNext();) {
			Object o = iter.next();
			if(o != null) {
				element.addComment(((EjbRef) o)._marshalCommentList());
				element.addContent(((EjbRef) o).marshal());
			}
		}
		for(Iterator iter = _objResourceRef.iterator(); iter.hasNext();) {
			Object o = iter.next();
			if(o != null) {
				element.addComment(((ResourceRef) o)._marshalCommentList());
				element.addContent(((ResourceRef) o).marshal());
			}
		}
		// Comments after the last child element are written at the end.
		element.addComment(_marshalBottomCommentList());
		return element;
	}

	public static ApplicationClient unmarshal (Element element) {
		if(element == null) {
			return null;
		}
		ApplicationClient _objApplicationClient = new ApplicationClient();
		List children;
		String id = null;
		// Copies the id attribute from the input before reading the children.
		_objApplicationClient.id.setValue(element.getAttribute("id"));
		children = element.getChildObjects();
		// Comments gathered since the last child element; null until one is seen.
		List commentList = null;
		Object o;
		for(Iterator iter = children.iterator(); iter.hasNext();) {
			o = iter.next();
			if(o instanceof Comment) {
				if(commentList == null) {
					commentList = new ArrayList(2);
				}
				commentList.add(o);
				// Comments only wait for the next element and never reach the element tests.
				continue;
			}
			if(o instanceof Element) {
				// The parameter is reused to hold the current child, and id holds its tag name.
				element = (Element) o;
				id = element.getName();

				// Single children replace any earlier one, so a repeated icon, display-name or
				// description keeps the last; list children are appended in document order.
				if(id.equals(Icon._tagName)) {
					Icon x = Icon.unmarshal(element);
					_objApplicationClient.setIcon(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(DisplayName._tagName)) {
					DisplayName x = DisplayName.unmarshal(element);
					_objApplicationClient.setDisplayName(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(Description._tagName)) {
					Description x = Description.unmarshal(element);
					_objApplicationClient.setDescription(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(EnvEntry._tagName)) {
					EnvEntry x = EnvEntry.unmarshal(element);
					_objApplicationClient.addEnvEntry(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(EjbRef._tagName)) {
					EjbRef x = EjbRef.unmarshal(element);
					_objApplicationClient.addEjbRef(x);
					x._unmarshalCommentList(commentList);
				}

				if(id.equals(ResourceRef._tagName)) {
					ResourceRef x = ResourceRef.unmarshal(element);
					_objApplicationClient.addResourceRef(x);
					x._unmarshalCommentList(commentList);
				}

				// Reset after every element, matched or not, so comments before an unknown element
				// are dropped.
				commentList = null;
				continue;
			}
		}
		// Whatever is still pending came after the last element and becomes the bottom comments.
		_objApplicationClient._unmarshalBottomCommentList(commentList);
		return _objApplicationClient;
	}

	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();

		if(_objIcon != null) {
			el.add(_objIcon.validate(failImmediately));
			if(failImmediately && el.size() > 0) {
				return el;
			}
		}

		// display-name is required; its absence adds an ElementError for DisplayName before the
		// stop check.
		if(_objDisplayName != null) {
			el.add(_objDisplayName.validate(failImmediately));
		} else {
			el.add(new ElementError(this, DisplayName.class));
		}
		if(failImmediately && el.size() > 0) {
			return el;
		}

		if(_objDescription != null) {
			el.add(_objDescription.validate(failImmediately));
			if(failImmediately && el.size() > 0) {
				return el;
			}
		}

		// Each non-null list entry is validated in list order; with failImmediately, the first
		// entry that leaves any error ends the call.
		for(Iterator iter = _objEnvEntry.iterator(); iter.hasNext();) {
			Object o = iter.next();
			if(o != null) {
				el.add(((EnvEntry) o).validate(failImmediately));
				if(failImmediately && el.size() > 0) {
					return el;
				}
			}
		}

		for(Iterator iter = _objEjbRef.iterator(); iter.hasNext();) {
			Object o = iter.next();
			if(o != null) {
				el.add(((EjbRef) o).validate(failImmediately));
				if(failImmediately && el.size() > 0) {
					return el;
				}
			}
		}

		for(Iterator iter = _objResourceRef.iterator(); iter.hasNext();) {
			Object o = iter.next();
			if(o != null) {
				el.add(((ResourceRef) o).validate(failImmediately));
				if(failImmediately && el.size() > 0) {
					return el;
				}
			}
		}

		// Null, not an empty list, means everything validated.
		return el.size() == 0 ? null : el;
	}

	public List _getChildren () {
		List children = new ArrayList();

		if(_objIcon != null) {
			children.add(_objIcon);
		}
		if(_objDisplayName != null) {
			children.add(_objDisplayName);
		}
		if(_objDescription != null) {
			children.add(_objDescription);
		}
		// Each non-empty list is added as one entry, the list object itself rather than its items,
		// after the single children.
		if(_objEnvEntry != null && _objEnvEntry.size() > 0) {
			children.add(_objEnvEntry);
		}
		if(_objEjbRef != null && _objEjbRef.size() > 0) {
			children.add(_objEjbRef);
		}
		if(_objResourceRef != null && _objResourceRef.size() > 0) {
			children.add(_objResourceRef);
		}
		return children;
	}

	public String get_TagName() {
		return _tagName;
	}


}
