/*
 * Holds the root element of a web application descriptor as an object tree. Single optional
 * children sit in plain fields and repeatable children in ArrayLists, alongside an id attribute
 * and the public and system identifiers used when writing. Setters and add methods attach each
 * child by calling _setParent(this). The static unmarshal overloads parse a source through
 * XmlUtil.getDocRootElement and pass the root Element to unmarshal(Element), which walks its
 * children and hands buffered comments to the next child. marshal() rebuilds an Element in a fixed
 * child order and the marshal overloads pass it to XmlUtil.writeDocument, while validate and
 * _getChildren walk the same children in that same order.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.DOMAdapterNotFoundException;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.Outputter;
import com.borland.xml.toolkit.XmlObject;
import com.borland.xml.toolkit.XmlUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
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
 * Relies on the XmlObject hooks _setParent, _marshalCommentList, _unmarshalCommentList and the
 * bottom comment methods, so comments and parent links travel with each child.
 */
public class WebApp extends XmlObject {
	/**
	 * Public, static and not final, so reassigning it changes the tag that marshal() writes for
	 * every instance, through get_TagName. unmarshal(Element) never compares the root's name with
	 * it, so a root element of any name is accepted.
	 */
	public static String _tagName = "web-app";

	/**
	 * Written by marshal() before any child and filled by unmarshal(Element) from the element's id
	 * attribute; validate does not check it.
	 */
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

	/**
	 * Optional single children: null means absent, and marshal, validate and _getChildren skip
	 * them. Each setter accepts null to remove the child.
	 */
	protected Icon _objIcon;
	protected DisplayName _objDisplayName;
	protected Description _objDescription;
	protected Distributable _objDistributable;
	/**
	 * Repeatable children, kept in insertion order. A list can hold null entries when filled from
	 * an array or collection, and marshal and validate skip those. The array setters reassign this
	 * field rather than clearing it, so a view taken earlier from getContextParamList can stop
	 * tracking it.
	 */
	protected ArrayList _objContextParam = new ArrayList();
	protected ArrayList _objServlet = new ArrayList();
	protected ArrayList _objServletMapping = new ArrayList();
	protected SessionConfig _objSessionConfig;
	protected ArrayList _objMimeMapping = new ArrayList();
	protected WelcomeFileList _objWelcomeFileList;
	protected ArrayList _objErrorPage = new ArrayList();
	protected ArrayList _objTaglib = new ArrayList();
	protected ArrayList _objResourceRef = new ArrayList();
	protected ArrayList _objSecurityConstraint = new ArrayList();
	protected LoginConfig _objLoginConfig;
	protected ArrayList _objSecurityRole = new ArrayList();
	protected ArrayList _objEnvEntry = new ArrayList();
	protected ArrayList _objEjbRef = new ArrayList();

	/**
	 * Both start empty and unmarshal does not fill them, so a parsed instance writes whatever the
	 * caller sets here. Every marshal overload hands them to XmlUtil.writeDocument.
	 */
	protected String publicId = "";
	protected String systemId = "";

	/**
	 * Nothing in this class assigns it, so the marshal overloads that take no encoding and no
	 * Outputter pass null to XmlUtil.writeDocument unless a subclass sets it.
	 */
	protected Outputter _outputter = null;

	/**
	 * Creates a root with no children; id keeps the value given in its field declaration until set
	 * or unmarshalled.
	 */
	public WebApp () {
	}

	/**
	 * After unmarshal this is whatever the element returned for its id attribute.
	 */
	public String getId() {
		return id.getValue();
	}

	public void setId(String id) {
		this.id.setValue(id);
	}

	public Icon getIcon() {
		return _objIcon;
	}

	/**
	 * Replaces any current icon. Only a non-null child is parented; null just drops the reference,
	 * so marshal writes no icon.
	 */
	public void setIcon(Icon icon) {
		_objIcon = icon;
		if (icon == null) return;

		icon._setParent(this);
	}

	/**
	 * Null when no display-name child exists, otherwise that child's text.
	 */
	public String getDisplayNameText() {
		if (_objDisplayName == null) return null;
		return _objDisplayName.getText();
	}

	/**
	 * Null removes the child entirely rather than storing empty text. Otherwise the existing
	 * DisplayName object is kept and only its text changes, so anything else attached to it stays;
	 * a new one is created only when none exists. The parent is set on every call, which covers
	 * the newly created case.
	 */
	public void setDisplayNameText(String text) {
		if (text == null) {
			_objDisplayName = null;
			return;
		}
		if (_objDisplayName == null) {
			_objDisplayName = new DisplayName();
		}
		_objDisplayName.setText(text);
		_objDisplayName._setParent(this);
	}

	public DisplayName getDisplayName() {
		return _objDisplayName;
	}

	/**
	 * Replaces the object wholesale, so a later getDisplayNameText reads the text of the object
	 * passed here.
	 */
	public void setDisplayName(DisplayName display_name) {
		_objDisplayName = display_name;
		if (display_name == null) return;

		display_name._setParent(this);
	}

	public String getDescriptionText() {
		if (_objDescription == null) return null;
		return _objDescription.getText();
	}

	/**
	 * Same pattern as setDisplayNameText. On an instance without a description,
	 * setDescriptionText("x") creates one holding x, a second call with "y" changes that same
	 * object to y, and setDescriptionText(null) removes it so marshal omits it.
	 */
	public void setDescriptionText(String text) {
		if (text == null) {
			_objDescription = null;
			return;
		}
		if (_objDescription == null) {
			_objDescription = new Description();
		}
		_objDescription.setText(text);
		_objDescription._setParent(this);
	}

	public Description getDescription() {
		return _objDescription;
	}

	public void setDescription(Description description) {
		_objDescription = description;
		if (description == null) return;

		description._setParent(this);
	}

	public Distributable getDistributable() {
		return _objDistributable;
	}

	/**
	 * Only an object setter exists for this child; null removes it, and otherwise marshal writes
	 * it right after the description.
	 */
	public void setDistributable(Distributable distributable) {
		_objDistributable = distributable;
		if (distributable == null) return;

		distributable._setParent(this);
	}

	/**
	 * Copies the list into a fresh array on each call, so changing the array leaves this object
	 * unchanged. An empty list gives a zero-length array, and a null entry in the list appears as
	 * null in the array.
	 */
	public ContextParam[] getContextParam() {
		return (ContextParam[]) _objContextParam.toArray(new ContextParam[0]);
	}

	/**
	 * A null or empty array clears the existing list in place, so views from getContextParamList
	 * show it empty. Any other array replaces the list with a new ArrayList copy: later changes to
	 * the array do not reach this object, and earlier views keep showing the old list. Null
	 * entries are stored but not parented, and marshal and validate skip them.
	 */
	public void setContextParam(ContextParam[] contextParam) {
		if (contextParam == null || contextParam.length == 0) {
			_objContextParam.clear();
			return;
		}
		_objContextParam = new ArrayList(Arrays.asList(contextParam));
		for (int _idx = 0; _idx < contextParam.length; _idx++) {
			if (contextParam[_idx] == null) continue;

			contextParam[_idx]._setParent(this);
		}
	}

	/**
	 * ArrayList.get throws IndexOutOfBoundsException when i is outside 0 to count minus one.
	 */
	public ContextParam getContextParam(int i) {
		return (ContextParam) _objContextParam.get(i);
	}

	/**
	 * Null removes index i instead of storing null, shifting later entries down: with [a, b, c],
	 * setContextParam(1, null) leaves [a, c]. Otherwise index i must already exist, because
	 * ArrayList.set does not grow the list.
	 */
	public void setContextParam(int i, ContextParam contextParam) {
		if (contextParam == null) {
			removeContextParam(i);
			return;
		}

		_objContextParam.set(i, contextParam);
		contextParam._setParent(this);
	}

	/**
	 * Counts null entries too, so it can exceed the number of context-param elements marshal
	 * writes.
	 */
	public int getContextParamCount() {
		return _objContextParam.size();
	}

	public boolean isNoContextParam() {
		return _objContextParam.size() == 0;
	}

	/**
	 * Read-only view backed by the current list. It reflects later adds and removes, and any
	 * attempt to modify it throws UnsupportedOperationException.
	 */
	public List getContextParamList() {
		return Collections.unmodifiableList(_objContextParam);
	}

	/**
	 * Null is refused with false and nothing is stored. Otherwise the child is parented before it
	 * is appended, and ArrayList.add returns true.
	 */
	public boolean addContextParam(ContextParam contextParam) {
		if (contextParam == null) return false;

		contextParam._setParent(this);
		return _objContextParam.add(contextParam);
	}

	/**
	 * Adds every element, including nulls and objects of other types, but parents only non-null
	 * XmlObject elements. Returns false for an empty collection. A non-ContextParam stored this
	 * way makes getContextParam(int) throw ClassCastException and getContextParam() throw
	 * ArrayStoreException.
	 */
	public boolean addContextParam(Collection contextParam) {
		if (contextParam == null) return false;

		Iterator iter = contextParam.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj != null && obj instanceof XmlObject) {
				((XmlObject) obj)._setParent(this);
			}
		}
		return _objContextParam.addAll(contextParam);
	}

	/**
	 * Returns the removed child and shifts later entries down; a bad index throws
	 * IndexOutOfBoundsException.
	 */
	public ContextParam removeContextParam(int i) {
		return (ContextParam) _objContextParam.remove(i);
	}

	/**
	 * Removes only the first entry equal to the argument under equals and reports whether one was
	 * found; a null argument removes the first null entry.
	 */
	public boolean removeContextParam(ContextParam contextParam) {
		return _objContextParam.remove(contextParam);
	}

	/**
	 * Empties the list in place, so existing views from getContextParamList also become empty.
	 */
	public void clearContextParamList() {
		_objContextParam.clear();
	}

	/**
	 * Same copy behaviour as getContextParam(): a fresh Servlet array on each call, never null.
	 */
	public Servlet[] getServlet() {
		return (Servlet[]) _objServlet.toArray(new Servlet[0]);
	}

	/**
	 * An array [s1, null] is stored as two entries: getServletCount() then reports 2 while marshal
	 * writes one servlet element.
	 */
	public void setServlet(Servlet[] servlet) {
		if (servlet == null || servlet.length == 0) {
			_objServlet.clear();
			return;
		}
		_objServlet = new ArrayList(Arrays.asList(servlet));
		for (int _idx = 0; _idx < servlet.length; _idx++) {
			if (servlet[_idx] == null) continue;

			servlet[_idx]._setParent(this);
		}
	}

	public Servlet getServlet(int i) {
		return (Servlet) _objServlet.get(i);
	}

	/**
	 * On a one-element list, setServlet(0, null) empties it, because null means removal.
	 */
	public void setServlet(int i, Servlet servlet) {
		if (servlet == null) {
			removeServlet(i);
			return;
		}

		_objServlet.set(i, servlet);
		servlet._setParent(this);
	}

	public int getServletCount() {
		return _objServlet.size();
	}

	public boolean isNoServlet() {
		return _objServlet.size() == 0;
	}

	/**
	 * A view rather than a copy, so a servlet added after this call is visible through it.
	 */
	public List getServletList() {
		return Collections.unmodifiableList(_objServlet);
	}

	public boolean addServlet(Servlet servlet) {
		if (servlet == null) return false;

		servlet._setParent(this);
		return _objServlet.add(servlet);
	}

	/**
	 * Returns the result of ArrayList.addAll: true whenever the collection was non-empty, even if
	 * it held only nulls.
	 */
	public boolean addServlet(Collection servlet) {
		if (servlet == null) return false;

		Iterator iter = servlet.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj != null && obj instanceof XmlObject) {
				((XmlObject) obj)._setParent(this);
			}
		}
		return _objServlet.addAll(servlet);
	}

	public Servlet removeServlet(int i) {
		return (Servlet) _objServlet.remove(i);
	}

	/**
	 * Matches by equals, so an equal but distinct Servlet object can be removed in place of the
	 * one passed.
	 */
	public boolean removeServlet(Servlet servlet) {
		return _objServlet.remove(servlet);
	}

	public void clearServletList() {
		_objServlet.clear();
	}

	public ServletMapping[] getServletMapping() {
		return (ServletMapping[]) _objServletMapping.toArray(new ServletMapping[0]);
	}

	/**
	 * An empty array clears the existing list object rather than replacing it, so views taken
	 * earlier stay attached and show it empty.
	 */
	public void setServletMapping(ServletMapping[] servletMapping) {
		if (servletMapping == null || servletMapping.length == 0) {
			_objServletMapping.clear();
			return;
		}
		_objServletMapping = new ArrayList(Arrays.asList(servletMapping));
		for (int _idx = 0; _idx < servletMapping.length; _idx++) {
			if (servletMapping[_idx] == null) continue;

			servletMapping[_idx]._setParent(this);
		}
	}

	public ServletMapping getServletMapping(int i) {
		return (ServletMapping) _objServletMapping.get(i);
	}

	/**
	 * With mappings [m0, m1], setServletMapping(2, m) throws IndexOutOfBoundsException; use
	 * addServletMapping to append.
	 */
	public void setServletMapping(int i, ServletMapping servletMapping) {
		if (servletMapping == null) {
			removeServletMapping(i);
			return;
		}

		_objServletMapping.set(i, servletMapping);
		servletMapping._setParent(this);
	}

	public int getServletMappingCount() {
		return _objServletMapping.size();
	}

	public boolean isNoServletMapping() {
		return _objServletMapping.size() == 0;
	}

	public List getServletMappingList() {
		return Collections.unmodifiableList(_objServletMapping);
	}

	public boolean addServletMapping(ServletMapping servletMapping) {
		if (servletMapping == null) return false;

		servletMapping._setParent(this);
		return _objServletMapping.add(servletMapping);
	}

	/**
	 * Elements that are not XmlObject are still added, just not parented.
	 */
	public boolean addServletMapping(Collection servletMapping) {
		if (servletMapping == null) return false;

		Iterator iter = servletMapping.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj != null && obj instanceof XmlObject) {
				((XmlObject) obj)._setParent(this);
			}
		}
		return _objServletMapping.addAll(servletMapping);
	}

	public ServletMapping removeServletMapping(int i) {
		return (ServletMapping) _objServletMapping.remove(i);
	}

	public boolean removeServletMapping(ServletMapping servletMapping) {
		return _objServletMapping.remove(servletMapping);
	}

	public void clearServletMappingList() {
		_objServletMapping.clear();
	}

	public SessionConfig getSessionConfig() {
		return _objSessionConfig;
	}

	/**
	 * marshal writes this child after the servlet mappings and before the mime mappings.
	 */
	public void setSessionConfig(SessionConfig sessionConfig) {
		_objSessionConfig = sessionConfig;
		if (sessionConfig == null) return;

		sessionConfig._setParent(this);
	}

	public MimeMapping[] getMimeMapping() {
		return (MimeMapping[]) _objMimeMapping.toArray(new MimeMapping[0]);
	}

	/**
	 * Given [m1, m2, null], the stored list has three entries, and only m1 and m2 are parented and
	 * later marshalled.
	 */
	public void setMimeMapping(MimeMapping[] mimeMapping) {
		if (mimeMapping == null || mimeMapping.length == 0) {
			_objMimeMapping.clear();
			return;
		}
		_objMimeMapping = new ArrayList(Arrays.asList(mimeMapping));
		for (int _idx = 0; _idx < mimeMapping.length; _idx++) {
			if (mimeMapping[_idx] == null) continue;

			mimeMapping[_idx]._setParent(this);
		}
	}

	public MimeMapping getMimeMapping(int i) {
		return (MimeMapping) _objMimeMapping.get(i);
	}

	public void setMimeMapping(int i, MimeMapping mimeMapping) {
		if (mimeMapping == null) {
			removeMimeMapping(i);
			return;
		}

		_objMimeMapping.set(i, mimeMapping);
		mimeMapping._setParent(this);
	}

	public int getMimeMappingCount() {
		return _objMimeMapping.size();
	}

	public boolean isNoMimeMapping() {
		return _objMimeMapping.size() == 0;
	}

	public List getMimeMappingList() {
		return Collections.unmodifiableList(_objMimeMapping);
	}

	public boolean addMimeMapping(MimeMapping mimeMapping) {
		if (mimeMapping == null) return false;

		mimeMapping._setParent(this);
		return _objMimeMapping.add(mimeMapping);
	}

	/**
	 * Passing a collection that holds only null returns true and adds one null entry that marshal
	 * will skip.
	 */
	public boolean addMimeMapping(Collection mimeMapping) {
		if (mimeMapping == null) return false;

		Iterator iter = mimeMapping.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj != null && obj instanceof XmlObject) {
				((XmlObject) obj)._setParent(this);
			}
		}
		return _objMimeMapping.addAll(mimeMapping);
	}

	public MimeMapping removeMimeMapping(int i) {
		return (MimeMapping) _objMimeMapping.remove(i);
	}

	public boolean removeMimeMapping(MimeMapping mimeMapping) {
		return _objMimeMapping.remove(mimeMapping);
	}

	public void clearMimeMappingList() {
		_objMimeMapping.clear();
	}

	public WelcomeFileList getWelcomeFileList() {
		return _objWelcomeFileList;
	}

	/**
	 * marshal writes it between the mime mappings and the error pages.
	 */
	public void setWelcomeFileList(WelcomeFileList welcomeFileList) {
		_objWelcomeFileList = welcomeFileList;
		if (welcomeFileList == null) return;

		welcomeFileList._setParent(this);
	}

	public ErrorPage[] getErrorPage() {
		return (ErrorPage[]) _objErrorPage.toArray(new ErrorPage[0]);
	}

	/**
	 * The array is copied into a new list, so writing a new ErrorPage into the caller's array
	 * afterwards does not change this object.
	 */
	public void setErrorPage(ErrorPage[] errorPage) {
		if (errorPage == null || errorPage.length == 0) {
			_objErrorPage.clear();
			return;
		}
		_objErrorPage = new ArrayList(Arrays.asList(errorPage));
		for (int _idx = 0; _idx < errorPage.length; _idx++) {
			if (errorPage[_idx] == null) continue;

			errorPage[_idx]._setParent(this);
		}
	}

	public ErrorPage getErrorPage(int i) {
		return (ErrorPage) _objErrorPage.get(i);
	}

	/**
	 * Null delegates to removeErrorPage(i), so it also throws IndexOutOfBoundsException when i is
	 * out of range.
	 */
	public void setErrorPage(int i, ErrorPage errorPage) {
		if (errorPage == null) {
			removeErrorPage(i);
			return;
		}

		_objErrorPage.set(i, errorPage);
		errorPage._setParent(this);
	}

	public int getErrorPageCount() {
		return _objErrorPage.size();
	}

	public boolean isNoErrorPage() {
		return _objErrorPage.size() == 0;
	}

	public List getErrorPageList() {
		return Collections.unmodifiableList(_objErrorPage);
	}

	/**
	 * Duplicates are allowed: adding the same ErrorPage twice stores it twice, and marshal writes
	 * it twice.
	 */
	public boolean addErrorPage(ErrorPage errorPage) {
		if (errorPage == null) return false;

		errorPage._setParent(this);
		return _objErrorPage.add(errorPage);
	}

	public boolean addErrorPage(Collection errorPage) {
		if (errorPage == null) return false;

		Iterator iter = errorPage.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj != null && obj instanceof XmlObject) {
				((XmlObject) obj)._setParent(this);
			}
		}
		return _objErrorPage.addAll(errorPage);
	}

	public ErrorPage removeErrorPage(int i) {
		return (ErrorPage) _objErrorPage.remove(i);
	}

	public boolean removeErrorPage(ErrorPage errorPage) {
		return _objErrorPage.remove(errorPage);
	}

	public void clearErrorPageList() {
		_objErrorPage.clear();
	}

	public Taglib[] getTaglib() {
		return (Taglib[]) _objTaglib.toArray(new Taglib[0]);
	}

	/**
	 * Null entries in the array are kept in the list, so getTaglib() can return nulls alongside
	 * real taglibs.
	 */
	public void setTaglib(Taglib[] taglib) {
		if (taglib == null || taglib.length == 0) {
			_objTaglib.clear();
			return;
		}
		_objTaglib = new ArrayList(Arrays.asList(taglib));
		for (int _idx = 0; _idx < taglib.length; _idx++) {
			if (taglib[_idx] == null) continue;

			taglib[_idx]._setParent(this);
		}
	}

	public Taglib getTaglib(int i) {
		return (Taglib) _objTaglib.get(i);
	}

	/**
	 * Null removes index i; any other value replaces the entry at i and becomes parented by this
	 * root.
	 */
	public void setTaglib(int i, Taglib taglib) {
		if (taglib == null) {
			removeTaglib(i);
			return;
		}

		_objTaglib.set(i, taglib);
		taglib._setParent(this);
	}

	public int getTaglibCount() {
		return _objTaglib.size();
	}

	public boolean isNoTaglib() {
		return _objTaglib.size() == 0;
	}

	public List getTaglibList() {
		return Collections.unmodifiableList(_objTaglib);
	}

	public boolean addTaglib(Taglib taglib) {
		if (taglib == null) return false;

		taglib._setParent(this);
		return _objTaglib.add(taglib);
	}

	public boolean addTaglib(Collection taglib) {
		if (taglib == null) return false;

		Iterator iter = taglib.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj != null && obj instanceof XmlObject) {
				((XmlObject) obj)._setParent(this);
			}
		}
		return _objTaglib.addAll(taglib);
	}

	public Taglib removeTaglib(int i) {
		return (Taglib) _objTaglib.remove(i);
	}

	public boolean removeTaglib(Taglib taglib) {
		return _objTaglib.remove(taglib);
	}

	public void clearTaglibList() {
		_objTaglib.clear();
	}

	public ResourceRef[] getResourceRef() {
		return (ResourceRef[]) _objResourceRef.toArray(new ResourceRef[0]);
	}

	/**
	 * Any earlier List view from getResourceRefList keeps showing the replaced list after a
	 * non-empty array is set.
	 */
	public void setResourceRef(ResourceRef[] resourceRef) {
		if (resourceRef == null || resourceRef.length == 0) {
			_objResourceRef.clear();
			return;
		}
		_objResourceRef = new ArrayList(Arrays.asList(resourceRef));
		for (int _idx = 0; _idx < resourceRef.length; _idx++) {
			if (resourceRef[_idx] == null) continue;

			resourceRef[_idx]._setParent(this);
		}
	}

	public ResourceRef getResourceRef(int i) {
		return (ResourceRef) _objResourceRef.get(i);
	}

	/**
	 * With three refs, setResourceRef(0, null) leaves the former indices 1 and 2 at 0 and 1.
	 */
	public void setResourceRef(int i, ResourceRef resourceRef) {
		if (resourceRef == null) {
			removeResourceRef(i);
			return;
		}

		_objResourceRef.set(i, resourceRef);
		resourceRef._setParent(this);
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

	public boolean addResourceRef(ResourceRef resourceRef) {
		if (resourceRef == null) return false;

		resourceRef._setParent(this);
		return _objResourceRef.add(resourceRef);
	}

	public boolean addResourceRef(Collection resourceRef) {
		if (resourceRef == null) return false;

		Iterator iter = resourceRef.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj != null && obj instanceof XmlObject) {
				((XmlObject) obj)._setParent(this);
			}
		}
		return _objResourceRef.addAll(resourceRef);
	}

	public ResourceRef removeResourceRef(int i) {
		return (ResourceRef) _objResourceRef.remove(i);
	}

	public boolean removeResourceRef(ResourceRef resourceRef) {
		return _objResourceRef.remove(resourceRef);
	}

	public void clearResourceRefList() {
		_objResourceRef.clear();
	}

	public SecurityConstraint[] getSecurityConstraint() {
		return (SecurityConstraint[]) _objSecurityConstraint.toArray(new SecurityConstraint[0]);
	}

	/**
	 * Null or empty clears in place; otherwise the array's entries, nulls included, become the new
	 * list.
	 */
	public void setSecurityConstraint(SecurityConstraint[] securityConstraint) {
		if (securityConstraint == null || securityConstraint.length == 0) {
			_objSecurityConstraint.clear();
			return;
		}
		_objSecurityConstraint = new ArrayList(Arrays.asList(securityConstraint));
		for (int _idx = 0; _idx < securityConstraint.length; _idx++) {
			if (securityConstraint[_idx] == null) continue;

			securityConstraint[_idx]._setParent(this);
		}
	}

	public SecurityConstraint getSecurityConstraint(int i) {
		return (SecurityConstraint) _objSecurityConstraint.get(i);
	}

	public void setSecurityConstraint(int i, SecurityConstraint securityConstraint) {
		if (securityConstraint == null) {
			removeSecurityConstraint(i);
			return;
		}

		_objSecurityConstraint.set(i, securityConstraint);
		securityConstraint._setParent(this);
	}

	public int getSecurityConstraintCount() {
		return _objSecurityConstraint.size();
	}

	public boolean isNoSecurityConstraint() {
		return _objSecurityConstraint.size() == 0;
	}

	public List getSecurityConstraintList() {
		return Collections.unmodifiableList(_objSecurityConstraint);
	}

	public boolean addSecurityConstraint(SecurityConstraint securityConstraint) {
		if (securityConstraint == null) return false;

		securityConstraint._setParent(this);
		return _objSecurityConstraint.add(securityConstraint);
	}

	/**
	 * Returns false both for a null collection and for an empty one, so false does not tell the
	 * two cases apart.
	 */
	public boolean addSecurityConstraint(Collection securityConstraint) {
		if (securityConstraint == null) return false;

		Iterator iter = securityConstraint.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj != null && obj instanceof XmlObject) {
				((XmlObject) obj)._setParent(this);
			}
		}
		return _objSecurityConstraint.addAll(securityConstraint);
	}

	public SecurityConstraint removeSecurityConstraint(int i) {
		return (SecurityConstraint) _objSecurityConstraint.remove(i);
	}

	public boolean removeSecurityConstraint(SecurityConstraint securityConstraint) {
		return _objSecurityConstraint.remove(securityConstraint);
	}

	public void clearSecurityConstraintList() {
		_objSecurityConstraint.clear();
	}

	public LoginConfig getLoginConfig() {
		return _objLoginConfig;
	}

	/**
	 * marshal writes it after every security constraint and before the security roles.
	 */
	public void setLoginConfig(LoginConfig loginConfig) {
		_objLoginConfig = loginConfig;
		if (loginConfig == null) return;

		loginConfig._setParent(this);
	}

	public SecurityRole[] getSecurityRole() {
		return (SecurityRole[]) _objSecurityRole.toArray(new SecurityRole[0]);
	}

	/**
	 * Same replace-or-clear rule as the other array setters; non-null entries are parented.
	 */
	public void setSecurityRole(SecurityRole[] securityRole) {
		if (securityRole == null || securityRole.length == 0) {
			_objSecurityRole.clear();
			return;
		}
		_objSecurityRole = new ArrayList(Arrays.asList(securityRole));
		for (int _idx = 0; _idx < securityRole.length; _idx++) {
			if (securityRole[_idx] == null) continue;

			securityRole[_idx]._setParent(this);
		}
	}

	public SecurityRole getSecurityRole(int i) {
		return (SecurityRole) _objSecurityRole.get(i);
	}

	public void setSecurityRole(int i, SecurityRole securityRole) {
		if (securityRole == null) {
			removeSecurityRole(i);
			return;
		}

		_objSecurityRole.set(i, securityRole);
		securityRole._setParent(this);
	}

	public int getSecurityRoleCount() {
		return _objSecurityRole.size();
	}

	public boolean isNoSecurityRole() {
		return _objSecurityRole.size() == 0;
	}

	public List getSecurityRoleList() {
		return Collections.unmodifiableList(_objSecurityRole);
	}

	public boolean addSecurityRole(SecurityRole securityRole) {
		if (securityRole == null) return false;

		securityRole._setParent(this);
		return _objSecurityRole.add(securityRole);
	}

	/**
	 * Non-XmlObject elements are added but never parented, and later break getSecurityRole(int)
	 * with ClassCastException.
	 */
	public boolean addSecurityRole(Collection securityRole) {
		if (securityRole == null) return false;

		Iterator iter = securityRole.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj != null && obj instanceof XmlObject) {
				((XmlObject) obj)._setParent(this);
			}
		}
		return _objSecurityRole.addAll(securityRole);
	}

	public SecurityRole removeSecurityRole(int i) {
		return (SecurityRole) _objSecurityRole.remove(i);
	}

	public boolean removeSecurityRole(SecurityRole securityRole) {
		return _objSecurityRole.remove(securityRole);
	}

	public void clearSecurityRoleList() {
		_objSecurityRole.clear();
	}

	public EnvEntry[] getEnvEntry() {
		return (EnvEntry[]) _objEnvEntry.toArray(new EnvEntry[0]);
	}

	public void setEnvEntry(EnvEntry[] envEntry) {
		if (envEntry == null || envEntry.length == 0) {
			_objEnvEntry.clear();
			return;
		}
		_objEnvEntry = new ArrayList(Arrays.asList(envEntry));
		for (int _idx = 0; _idx < envEntry.length; _idx++) {
			if (envEntry[_idx] == null) continue;

			envEntry[_idx]._setParent(this);
		}
	}

	public EnvEntry getEnvEntry(int i) {
		return (EnvEntry) _objEnvEntry.get(i);
	}

	/**
	 * Null removes the entry at i, so the count drops by one instead of keeping a null slot.
	 */
	public void setEnvEntry(int i, EnvEntry envEntry) {
		if (envEntry == null) {
			removeEnvEntry(i);
			return;
		}

		_objEnvEntry.set(i, envEntry);
		envEntry._setParent(this);
	}

	public int getEnvEntryCount() {
		return _objEnvEntry.size();
	}

	public boolean isNoEnvEntry() {
		return _objEnvEntry.size() == 0;
	}

	public List getEnvEntryList() {
		return Collections.unmodifiableList(_objEnvEntry);
	}

	public boolean addEnvEntry(EnvEntry envEntry) {
		if (envEntry == null) return false;

		envEntry._setParent(this);
		return _objEnvEntry.add(envEntry);
	}

	public boolean addEnvEntry(Collection envEntry) {
		if (envEntry == null) return false;

		Iterator iter = envEntry.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj != null && obj instanceof XmlObject) {
				((XmlObject) obj)._setParent(this);
			}
		}
		return _objEnvEntry.addAll(envEntry);
	}

	public EnvEntry removeEnvEntry(int i) {
		return (EnvEntry) _objEnvEntry.remove(i);
	}

	public boolean removeEnvEntry(EnvEntry envEntry) {
		return _objEnvEntry.remove(envEntry);
	}

	public void clearEnvEntryList() {
		_objEnvEntry.clear();
	}

	public EjbRef[] getEjbRef() {
		return (EjbRef[]) _objEjbRef.toArray(new EjbRef[0]);
	}

	/**
	 * The ejb-ref list is written last among the children, after the env entries.
	 */
	public void setEjbRef(EjbRef[] ejbRef) {
		if (ejbRef == null || ejbRef.length == 0) {
			_objEjbRef.clear();
			return;
		}
		_objEjbRef = new ArrayList(Arrays.asList(ejbRef));
		for (int _idx = 0; _idx < ejbRef.length; _idx++) {
			if (ejbRef[_idx] == null) continue;

			ejbRef[_idx]._setParent(this);
		}
	}

	public EjbRef getEjbRef(int i) {
		return (EjbRef) _objEjbRef.get(i);
	}

	public void setEjbRef(int i, EjbRef ejbRef) {
		if (ejbRef == null) {
			removeEjbRef(i);
			return;
		}

		_objEjbRef.set(i, ejbRef);
		ejbRef._setParent(this);
	}

	public int getEjbRefCount() {
		return _objEjbRef.size();
	}

	public boolean isNoEjbRef() {
		return _objEjbRef.size() == 0;
	}

	public List getEjbRefList() {
		return Collections.unmodifiableList(_objEjbRef);
	}

	public boolean addEjbRef(EjbRef ejbRef) {
		if (ejbRef == null) return false;

		ejbRef._setParent(this);
		return _objEjbRef.add(ejbRef);
	}

	public boolean addEjbRef(Collection ejbRef) {
		if (ejbRef == null) return false;

		Iterator iter = ejbRef.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj != null && obj instanceof XmlObject) {
				((XmlObject) obj)._setParent(this);
			}
		}
		return _objEjbRef.addAll(ejbRef);
	}

	public EjbRef removeEjbRef(int i) {
		return (EjbRef) _objEjbRef.remove(i);
	}

	/**
	 * Removes the first equal entry only; a second equal entry added earlier stays in the list.
	 */
	public boolean removeEjbRef(EjbRef ejbRef) {
		return _objEjbRef.remove(ejbRef);
	}

	public void clearEjbRefList() {
		_objEjbRef.clear();
	}

	/**
	 * Runs marshal() anew on each call, then writes the tree with the stored public and system
	 * identifiers and the _outputter field.
	 */
	public void marshal(OutputStream out) throws IOException {
		XmlUtil.writeDocument(out, marshal(), this.getPublicId(), this.getSystemId(), this._outputter);
	}

	/**
	 * Uses a fresh Outputter built from the encoding alone instead of _outputter.
	 */
	public void marshal(OutputStream out, String encoding) throws IOException {
		XmlUtil.writeDocument(out, marshal(), this.getPublicId(), this.getSystemId(), new Outputter(encoding));
	}

	public void marshal(OutputStream out, String encoding, String newline) throws IOException {
		XmlUtil.writeDocument(out, marshal(), this.getPublicId(), this.getSystemId(), new Outputter(encoding, newline));
	}

	/**
	 * Passes every Outputter option at once; the values go straight to the Outputter constructor.
	 */
	public void marshal(OutputStream out, String encoding, boolean omit_declaration, String newline, boolean expand_empty, boolean trim_text) throws IOException {
		XmlUtil.writeDocument(out, marshal(), this.getPublicId(), this.getSystemId(), new Outputter(encoding, omit_declaration, newline, expand_empty, trim_text));
	}

	/**
	 * The caller's Outputter replaces _outputter for this call only; the field is not changed.
	 */
	public void marshal(OutputStream out, Outputter outputter) throws IOException {
		XmlUtil.writeDocument(out, marshal(), this.getPublicId(), this.getSystemId(), outputter);
	}

	/**
	 * Same as the stream overloads, with the target given as a path string that
	 * XmlUtil.writeDocument writes to.
	 */
	public void marshal(String filePathName) throws IOException {
		XmlUtil.writeDocument(filePathName, marshal(), this.getPublicId(), this.getSystemId(), this._outputter);
	}

	public void marshal(String filePathName, String encoding) throws IOException {
		XmlUtil.writeDocument(filePathName, marshal(), this.getPublicId(), this.getSystemId(), new Outputter(encoding));
	}

	public void marshal(String filePathName, String encoding, String newline) throws IOException {
		XmlUtil.writeDocument(filePathName, marshal(), this.getPublicId(), this.getSystemId(), new Outputter(encoding, newline));
	}

	public void marshal(String filePathName, String encoding, boolean omit_declaration, String newline, boolean expand_empty, boolean trim_text) throws IOException {
		XmlUtil.writeDocument(filePathName, marshal(), this.getPublicId(), this.getSystemId(), new Outputter(encoding, omit_declaration, newline, expand_empty, trim_text));
	}

	public void marshal(String filePathName, Outputter outputter) throws IOException {
		XmlUtil.writeDocument(filePathName, marshal(), this.getPublicId(), this.getSystemId(), outputter);
	}

	/**
	 * File targets follow the same pattern: the no-option form uses _outputter and the others
	 * build or take an Outputter.
	 */
	public void marshal(File filePath) throws IOException {
		XmlUtil.writeDocument(filePath, marshal(), this.getPublicId(), this.getSystemId(), this._outputter);
	}

	public void marshal(File filePath, String encoding) throws IOException {
		XmlUtil.writeDocument(filePath, marshal(), this.getPublicId(), this.getSystemId(), new Outputter(encoding));
	}

	public void marshal(File filePath, String encoding, String newline) throws IOException {
		XmlUtil.writeDocument(filePath, marshal(), this.getPublicId(), this.getSystemId(), new Outputter(encoding, newline));
	}

	public void marshal(File filePath, String encoding, boolean omit_declaration, String newline, boolean expand_empty, boolean trim_text) throws IOException {
		XmlUtil.writeDocument(filePath, marshal(), this.getPublicId(), this.getSystemId(), new Outputter(encoding, omit_declaration, newline, expand_empty, trim_text));
	}

	public void marshal(File filePath, Outputter outputter) throws IOException {
		XmlUtil.writeDocument(filePath, marshal(), this.getPublicId(), this.getSystemId(), outputter);
	}

	/**
	 * Writer variants mirror the OutputStream ones, passing the same identifiers and Outputter
	 * choice.
	 */
	public void marshal(Writer writer) throws IOException {
		XmlUtil.writeDocument(writer, marshal(), this.getPublicId(), this.getSystemId(), this._outputter);
	}

	public void marshal(Writer writer, String encoding) throws IOException {
		XmlUtil.writeDocument(writer, marshal(), this.getPublicId(), this.getSystemId(), new Outputter(encoding));
	}

	public void marshal(Writer writer, String encoding, String newline) throws IOException {
		XmlUtil.writeDocument(writer, marshal(), this.getPublicId(), this.getSystemId(), new Outputter(encoding, newline));
	}

	public void marshal(Writer writer, String encoding, boolean omit_declaration, String newline, boolean expand_empty, boolean trim_text) throws IOException {
		XmlUtil.writeDocument(writer, marshal(), this.getPublicId(), this.getSystemId(), new Outputter(encoding, omit_declaration, newline, expand_empty, trim_text));
	}

	public void marshal(Writer writer, Outputter outputter) throws IOException {
		XmlUtil.writeDocument(writer, marshal(), this.getPublicId(), this.getSystemId(), outputter);
	}

	/**
	 * The validation config, flag and SAX handlers go unchanged to XmlUtil.getDocRootElement, and
	 * its root element is then converted by unmarshal(Element).
	 */
	public static WebApp unmarshal(InputStream in, String validatingConfig, boolean validate, EntityResolver entityResolver, DTDHandler dtdHandler, ErrorHandler errorHandler) {
		return unmarshal(XmlUtil.getDocRootElement(in, validatingConfig, validate, entityResolver, dtdHandler, errorHandler));
	}

	/**
	 * exceptionIfNoAdapter is passed on, and this overload declares DOMAdapterNotFoundException,
	 * which the six-argument form does not.
	 */
	public static WebApp unmarshal(InputStream in, String validatingConfig, boolean exceptionIfNoAdapter) throws DOMAdapterNotFoundException {
		return unmarshal(XmlUtil.getDocRootElement(in, validatingConfig, exceptionIfNoAdapter));
	}

	/**
	 * A null root element from XmlUtil.getDocRootElement gives a null result here, through the
	 * null check in unmarshal(Element).
	 */
	public static WebApp unmarshal(InputStream in) {
		return unmarshal(XmlUtil.getDocRootElement(in));
	}

	public static WebApp unmarshal(File filePath, String validatingConfig, boolean validate, EntityResolver entityResolver, DTDHandler dtdHandler, ErrorHandler errorHandler) {
		return unmarshal(XmlUtil.getDocRootElement(filePath, validatingConfig, validate, entityResolver, dtdHandler, errorHandler));
	}

	public static WebApp unmarshal(File filePath, String validatingConfig, boolean exceptionIfNoAdapter) throws DOMAdapterNotFoundException {
		return unmarshal(XmlUtil.getDocRootElement(filePath, validatingConfig, exceptionIfNoAdapter));
	}

	public static WebApp unmarshal(File filePath) {
		return unmarshal(XmlUtil.getDocRootElement(filePath));
	}

	public static WebApp unmarshal(String filePathName, String validatingConfig, boolean validate, EntityResolver entityResolver, DTDHandler dtdHandler, ErrorHandler errorHandler) {
		return unmarshal(XmlUtil.getDocRootElement(filePathName, validatingConfig, validate, entityResolver, dtdHandler, errorHandler));
	}

	public static WebApp unmarshal(String filePathName, String validatingConfig, boolean exceptionIfNoAdapter) throws DOMAdapterNotFoundException {
		return unmarshal(XmlUtil.getDocRootElement(filePathName, validatingConfig, exceptionIfNoAdapter));
	}

	public static WebApp unmarshal(String filePathName) {
		return unmarshal(XmlUtil.getDocRootElement(filePathName));
	}

	public static WebApp unmarshal(URL url, String validatingConfig, boolean validate, EntityResolver entityResolver, DTDHandler dtdHandler, ErrorHandler errorHandler) {
		return unmarshal(XmlUtil.getDocRootElement(url, validatingConfig, validate, entityResolver, dtdHandler, errorHandler));
	}

	public static WebApp unmarshal(URL url, String validatingConfig, boolean exceptionIfNoAdapter) throws DOMAdapterNotFoundException {
		return unmarshal(XmlUtil.getDocRootElement(url, validatingConfig, exceptionIfNoAdapter));
	}

	public static WebApp unmarshal(URL url) {
		return unmarshal(XmlUtil.getDocRootElement(url));
	}

	public static WebApp unmarshal(Reader reader, String validatingConfig, boolean validate, EntityResolver entityResolver, DTDHandler dtdHandler, ErrorHandler errorHandler) {
		return unmarshal(XmlUtil.getDocRootElement(reader, validatingConfig, validate, entityResolver, dtdHandler, errorHandler));
	}

	/**
	 * Reader sources have no overload taking exceptionIfNoAdapter, unlike the stream, file, path
	 * and URL sources.
	 */
	public static WebApp unmarshal(Reader reader) {
		return unmarshal(XmlUtil.getDocRootElement(reader));
	}

	public String getPublicId() {
		return publicId;
	}

	/**
	 * Stored as given, null included, and used by every later marshal call; unmarshal never sets
	 * it.
	 */
	public void setPublicId(String publicId) {
		this.publicId = publicId;
	}

	public String getSystemId() {
		return systemId;
	}

	/**
	 * Like the public identifier, this is passed to XmlUtil.writeDocument on each marshal call.
	 */
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	/**
	 * Writes the id attribute, then the children in a fixed order: Icon, DisplayName, Description,
	 * Distributable, ContextParam, Servlet, ServletMapping, SessionConfig, MimeMapping,
	 * WelcomeFileList, ErrorPage, Taglib, ResourceRef, SecurityConstraint, LoginConfig,
	 * SecurityRole, EnvEntry, EjbRef. This order holds regardless of the order children were read
	 * or added in. Each child's own comment list is added just before it, so comments stay above
	 * the element they were read with.
	 */
	public Element marshal() {
		// Calls get_TagName rather than reading _tagName directly, so a subclass overriding
		// get_TagName changes the root tag.
		Element _element = new Element(get_TagName());
		_element.addAttribute(id.marshal());
		if (_objIcon != null) {
			_element.addComment(_objIcon._marshalCommentList());
			_element.addContent(_objIcon.marshal());
		}
		if (_objDisplayName != null) {
			_element.addComment(_objDisplayName._marshalCommentList());
			_element.addContent(_objDisplayName.marshal());
		}
		if (_objDescription != null) {
			_element.addComment(_objDescription._marshalCommentList());
			_element.addContent(_objDescription.marshal());
		}
		if (_objDistributable != null) {
			_element.addComment(_objDistributable._marshalCommentList());
			_element.addContent(_objDistributable.marshal());
		}
		// Lists are written in insertion order, and null entries left by the array or collection
		// setters produce no element.
		for (int _idx = 0; _idx < _objContextParam.size(); _idx++) {
			ContextParam _child = (ContextParam) _objContextParam.get(_idx);
			if (_child == null) continue;

			_element.addComment(_child._marshalCommentList());
			_element.addContent(_child.marshal());
		}
		for (int _idx = 0; _idx < _objServlet.size(); _idx++) {
			Servlet _child = (Servlet) _objServlet.get(_idx);
			if (_child == null) continue;

			_element.addComment(_child._marshalCommentList());
			_element.addContent(_child.marshal());
		}
		for (int _idx = 0; _idx < _objServletMapping.size(); _idx++) {
			ServletMapping _child = (ServletMapping) _objServletMapping.get(_idx);
			if (_child == null) continue;

			_element.addComment(_child._marshalCommentList());
			_element.addContent(_child.marshal());
		}
		// The single session config is written between the servlet mappings and the mime mappings.
		if (_objSessionConfig != null) {
			_element.addComment(_objSessionConfig._marshalCommentList());
			_element.addContent(_objSessionConfig.marshal());
		}
		for (int _idx = 0; _idx < _objMimeMapping.size(); _idx++) {
			MimeMapping _child = (MimeMapping) _objMimeMapping.get(_idx);
			if (_child == null) continue;

			_element.addComment(_child._marshalCommentList());
			_element.addContent(_child.marshal());
		}
		if (_objWelcomeFileList != null) {
			_element.addComment(_objWelcomeFileList._marshalCommentList());
			_element.addContent(_objWelcomeFileList.marshal());
		}
		for (int _idx = 0; _idx < _objErrorPage.size(); _idx++) {
			ErrorPage _child = (ErrorPage) _objErrorPage.get(_idx);
			if (_child == null) continue;

			_element.addComment(_child._marshalCommentList());
			_element.addContent(_child.marshal());
		}
		for (int _idx = 0; _idx < _objTaglib.size(); _idx++) {
			Taglib _child = (Taglib) _objTaglib.get(_idx);
			if (_child == null) continue;

			_element.addComment(_child._marshalCommentList());
			_element.addContent(_child.marshal());
		}
		for (int _idx = 0; _idx < _objResourceRef.size(); _idx++) {
			ResourceRef _child = (ResourceRef) _objResourceRef.get(_idx);
			if (_child == null) continue;

			_element.addComment(_child._marshalCommentList());
			_element.addContent(_child.marshal());
		}
		for (int _idx = 0; _idx < _objSecurityConstraint.size(); _idx++) {
			SecurityConstraint _child = (SecurityConstraint) _objSecurityConstraint.get(_idx);
			if (_child == null) continue;

			_element.addComment(_child._marshalCommentList());
			_element.addContent(_child.marshal());
		}
		if (_objLoginConfig != null) {
			_element.addComment(_objLoginConfig._marshalCommentList());
			_element.addContent(_objLoginConfig.marshal());
		}
		for (int _idx = 0; _idx < _objSecurityRole.size(); _idx++) {
			SecurityRole _child = (SecurityRole) _objSecurityRole.get(_idx);
			if (_child == null) continue;

			_element.addComment(_child._marshalCommentList());
			_element.addContent(_child.marshal());
		}
		for (int _idx = 0; _idx < _objEnvEntry.size(); _idx++) {
			EnvEntry _child = (EnvEntry) _objEnvEntry.get(_idx);
			if (_child == null) continue;

			_element.addComment(_child._marshalCommentList());
			_element.addContent(_child.marshal());
		}
		for (int _idx = 0; _idx < _objEjbRef.size(); _idx++) {
			EjbRef _child = (EjbRef) _objEjbRef.get(_idx);
			if (_child == null) continue;

			_element.addComment(_child._marshalCommentList());
			_element.addContent(_child.marshal());
		}
		// Comments read after the last child element are written after every child.
		_element.addComment(_marshalBottomCommentList());
		return _element;
	}

	/**
	 * Returns null for a null element. Child elements are matched by tag name against each child
	 * type's _tagName. Single children go through their setter, so a repeated icon keeps only the
	 * last one, while list children are appended in document order. Nodes that are neither Comment
	 * nor Element are ignored, and the root's own name is not checked.
	 */
	public static WebApp unmarshal(Element _element) {
		if (_element == null) return null;

		WebApp _instance = new WebApp();
		ArrayList _commentList = null;
		if (_instance != null) {
			// Copies whatever the element returns for id into the attribute.
			_instance.id.setValue(_element.getAttribute("id"));
		}
		Collection _children = _element.getChildObjects();

		Iterator _iter = _children.iterator();
		while (_iter.hasNext()) {
			Object _obj = _iter.next();
			// Comments are buffered until the next element, then handed to the child built from
			// it. The list is created lazily, so it stays null when no comment precedes an
			// element.
			if (_obj instanceof Comment) {
				if (_commentList == null) _commentList = new ArrayList(2);
				_commentList.add(_obj);
				continue;
			}
			if (_obj instanceof Element) {
				Element _childElem = (Element) _obj;
				String _name = _childElem.getName();
				// Every tag test runs for each element; an element whose name matches none of them
				// builds no child.
				if (_name.equals(Icon._tagName)) {
					Icon iconObj = Icon.unmarshal(_childElem);
					_instance.setIcon(iconObj);
					// The child is attached first and then given the comments that came before it;
					// a second icon replaces the first along with its comments.
					iconObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(DisplayName._tagName)) {
					DisplayName displayNameObj = DisplayName.unmarshal(_childElem);
					_instance.setDisplayName(displayNameObj);
					displayNameObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(Description._tagName)) {
					Description descriptionObj = Description.unmarshal(_childElem);
					_instance.setDescription(descriptionObj);
					descriptionObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(Distributable._tagName)) {
					Distributable distributableObj = Distributable.unmarshal(_childElem);
					_instance.setDistributable(distributableObj);
					distributableObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(ContextParam._tagName)) {
					ContextParam contextParamObj = ContextParam.unmarshal(_childElem);
					// List children use add, so every context-param element in the document is
					// kept, in document order.
					_instance.addContextParam(contextParamObj);
					contextParamObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(Servlet._tagName)) {
					Servlet servletObj = Servlet.unmarshal(_childElem);
					_instance.addServlet(servletObj);
					servletObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(ServletMapping._tagName)) {
					ServletMapping servletMappingObj = ServletMapping.unmarshal(_childElem);
					_instance.addServletMapping(servletMappingObj);
					servletMappingObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(SessionConfig._tagName)) {
					SessionConfig sessionConfigObj = SessionConfig.unmarshal(_childElem);
					_instance.setSessionConfig(sessionConfigObj);
					sessionConfigObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(MimeMapping._tagName)) {
					MimeMapping mimeMappingObj = MimeMapping.unmarshal(_childElem);
					_instance.addMimeMapping(mimeMappingObj);
					mimeMappingObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(WelcomeFileList._tagName)) {
					WelcomeFileList welcomeFileListObj = WelcomeFileList.unmarshal(_childElem);
					_instance.setWelcomeFileList(welcomeFileListObj);
					welcomeFileListObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(ErrorPage._tagName)) {
					ErrorPage errorPageObj = ErrorPage.unmarshal(_childElem);
					_instance.addErrorPage(errorPageObj);
					errorPageObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(Taglib._tagName)) {
					Taglib taglibObj = Taglib.unmarshal(_childElem);
					_instance.addTaglib(taglibObj);
					taglibObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(ResourceRef._tagName)) {
					ResourceRef resourceRefObj = ResourceRef.unmarshal(_childElem);
					_instance.addResourceRef(resourceRefObj);
					resourceRefObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(SecurityConstraint._tagName)) {
					SecurityConstraint securityConstraintObj = SecurityConstraint.unmarshal(_childElem);
					_instance.addSecurityConstraint(securityConstraintObj);
					securityConstraintObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(LoginConfig._tagName)) {
					LoginConfig loginConfigObj = LoginConfig.unmarshal(_childElem);
					_instance.setLoginConfig(loginConfigObj);
					loginConfigObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(SecurityRole._tagName)) {
					SecurityRole securityRoleObj = SecurityRole.unmarshal(_childElem);
					_instance.addSecurityRole(securityRoleObj);
					securityRoleObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(EnvEntry._tagName)) {
					EnvEntry envEntryObj = EnvEntry.unmarshal(_childElem);
					_instance.addEnvEntry(envEntryObj);
					envEntryObj._unmarshalCommentList(_commentList);
				}
				if (_name.equals(EjbRef._tagName)) {
					EjbRef ejbRefObj = EjbRef.unmarshal(_childElem);
					_instance.addEjbRef(ejbRefObj);
					ejbRefObj._unmarshalCommentList(_commentList);
				}
				// Reset after every element, matched or not, so comments before an unrecognized
				// element are dropped. Example: comment A, servlet, comment B, unknown element,
				// comment C gives A to the servlet, loses B, and leaves C for the bottom list.
				_commentList = null;
			}
		}

		// Comments left after the last element become the bottom comments that marshal writes
		// last.
		_instance._unmarshalBottomCommentList(_commentList); // could be null
		return _instance;
	}

	/**
	 * Walks the children in marshal's order and collects each child's ErrorList; the root's id
	 * attribute is not checked. With stopOnFirstError it returns as soon as the collected list is
	 * non-empty, so later children are never validated. Returns null rather than an empty list
	 * when nothing was collected, so callers test for null.
	 */
	public ErrorList validate(boolean stopOnFirstError) {
		ErrorList _list = new ErrorList();
		if (_objIcon != null) {
			// The flag is also passed to each child's validate, and the result is merged into this
			// list.
			_list.add(_objIcon.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		if (_objDisplayName != null) {
			_list.add(_objDisplayName.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		if (_objDescription != null) {
			_list.add(_objDescription.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		if (_objDistributable != null) {
			_list.add(_objDistributable.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		// Null list entries are skipped, matching marshal, so they are never reported.
		for (int _idx = 0; _idx < _objContextParam.size(); _idx++) {
			ContextParam _child = (ContextParam) _objContextParam.get(_idx);
			if (_child == null) continue;

			_list.add(_child.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		for (int _idx = 0; _idx < _objServlet.size(); _idx++) {
			Servlet _child = (Servlet) _objServlet.get(_idx);
			if (_child == null) continue;

			_list.add(_child.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		for (int _idx = 0; _idx < _objServletMapping.size(); _idx++) {
			ServletMapping _child = (ServletMapping) _objServletMapping.get(_idx);
			if (_child == null) continue;

			_list.add(_child.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		if (_objSessionConfig != null) {
			_list.add(_objSessionConfig.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		for (int _idx = 0; _idx < _objMimeMapping.size(); _idx++) {
			MimeMapping _child = (MimeMapping) _objMimeMapping.get(_idx);
			if (_child == null) continue;

			_list.add(_child.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		if (_objWelcomeFileList != null) {
			_list.add(_objWelcomeFileList.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		for (int _idx = 0; _idx < _objErrorPage.size(); _idx++) {
			ErrorPage _child = (ErrorPage) _objErrorPage.get(_idx);
			if (_child == null) continue;

			_list.add(_child.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		for (int _idx = 0; _idx < _objTaglib.size(); _idx++) {
			Taglib _child = (Taglib) _objTaglib.get(_idx);
			if (_child == null) continue;

			_list.add(_child.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		for (int _idx = 0; _idx < _objResourceRef.size(); _idx++) {
			ResourceRef _child = (ResourceRef) _objResourceRef.get(_idx);
			if (_child == null) continue;

			_list.add(_child.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		for (int _idx = 0; _idx < _objSecurityConstraint.size(); _idx++) {
			SecurityConstraint _child = (SecurityConstraint) _objSecurityConstraint.get(_idx);
			if (_child == null) continue;

			_list.add(_child.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		if (_objLoginConfig != null) {
			_list.add(_objLoginConfig.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		for (int _idx = 0; _idx < _objSecurityRole.size(); _idx++) {
			SecurityRole _child = (SecurityRole) _objSecurityRole.get(_idx);
			if (_child == null) continue;

			_list.add(_child.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		for (int _idx = 0; _idx < _objEnvEntry.size(); _idx++) {
			EnvEntry _child = (EnvEntry) _objEnvEntry.get(_idx);
			if (_child == null) continue;

			_list.add(_child.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		for (int _idx = 0; _idx < _objEjbRef.size(); _idx++) {
			EjbRef _child = (EjbRef) _objEjbRef.get(_idx);
			if (_child == null) continue;

			_list.add(_child.validate(stopOnFirstError));
			if (stopOnFirstError && _list.size() > 0) return _list;
		}
		// Null signals no errors; a non-null result always holds at least one entry.
		return _list.size() == 0 ? null : _list;
	}

	/**
	 * Collects children in marshal's order, but a list-valued child is added as its whole live
	 * ArrayList rather than element by element. Each entry of the result is therefore either a
	 * single child or a List. Absent children and empty lists are left out, so an instance with an
	 * icon and two servlets yields [icon, [servlet1, servlet2]].
	 */
	public List _getChildren() {
		List _list = new ArrayList();

		if (_objIcon != null) {
			_list.add(_objIcon);
		}
		if (_objDisplayName != null) {
			_list.add(_objDisplayName);
		}
		if (_objDescription != null) {
			_list.add(_objDescription);
		}
		if (_objDistributable != null) {
			_list.add(_objDistributable);
		}
		// size() > 0 is what omits a list that exists but is empty.
		if (_objContextParam != null && _objContextParam.size() > 0) {
			_list.add(_objContextParam);
		}
		if (_objServlet != null && _objServlet.size() > 0) {
			_list.add(_objServlet);
		}
		if (_objServletMapping != null && _objServletMapping.size() > 0) {
			_list.add(_objServletMapping);
		}
		if (_objSessionConfig != null) {
			_list.add(_objSessionConfig);
		}
		if (_objMimeMapping != null && _objMimeMapping.size() > 0) {
			_list.add(_objMimeMapping);
		}
		if (_objWelcomeFileList != null) {
			_list.add(_objWelcomeFileList);
		}
		if (_objErrorPage != null && _objErrorPage.size() > 0) {
			_list.add(_objErrorPage);
		}
		if (_objTaglib != null && _objTaglib.size() > 0) {
			_list.add(_objTaglib);
		}
		if (_objResourceRef != null && _objResourceRef.size() > 0) {
			_list.add(_objResourceRef);
		}
		if (_objSecurityConstraint != null && _objSecurityConstraint.size() > 0) {
			_list.add(_objSecurityConstraint);
		}
		if (_objLoginConfig != null) {
			_list.add(_objLoginConfig);
		}
		if (_objSecurityRole != null && _objSecurityRole.size() > 0) {
			_list.add(_objSecurityRole);
		}
		if (_objEnvEntry != null && _objEnvEntry.size() > 0) {
			_list.add(_objEnvEntry);
		}
		if (_objEjbRef != null && _objEjbRef.size() > 0) {
			_list.add(_objEjbRef);
		}
		return _list;
	}

	/**
	 * marshal calls this overridable accessor for the root tag; here it returns the shared static
	 * value.
	 */
	public String get_TagName() {
		return _tagName;
	}
}
