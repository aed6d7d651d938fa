/*
 * Maps a Context element to and from the toolkit's Element tree. It holds eleven attributes and
 * three ordered child lists, of Wrapper, WebSession and WebSessionProfile objects, each with its
 * own leading comments. Every way of adding or replacing a child also sets this Context as the
 * child's parent, so later navigation through the tree finds the right owner. marshal writes the
 * attributes, then the children grouped by type, then the bottom comments. unmarshal reverses
 * that, attaching comments to the child element that follows them. validate walks the three lists,
 * and _getChildren exposes the non-empty lists themselves.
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

public class Context extends XmlObject
{
	/**
	 * Public, static and not final; get_TagName and therefore marshal read it on each call.
	 */
	public static String _tagName = "Context";

	//attributes
	public Attribute defaultTimeout = new Attribute("defaultTimeout", "CDATA", "IMPLIED", "");
	/**
	 * Like the other attributes, this one is CDATA, IMPLIED, with an empty default, and is read
	 * and written only through its Attribute field.
	 */
	public Attribute name = new Attribute("name", "CDATA", "IMPLIED", "");
	public Attribute docBase = new Attribute("docBase", "CDATA", "IMPLIED", "");
	public Attribute override = new Attribute("override", "CDATA", "IMPLIED", "");
	public Attribute useCookies = new Attribute("useCookies", "CDATA", "IMPLIED", "");
	public Attribute available = new Attribute("available", "CDATA", "IMPLIED", "");
	public Attribute distributable = new Attribute("distributable", "CDATA", "IMPLIED", "");
	public Attribute configured = new Attribute("configured", "CDATA", "IMPLIED", "");
	public Attribute allowCrossContext = new Attribute("allowCrossContext", "CDATA", "IMPLIED", "");
	public Attribute reloadable = new Attribute("reloadable", "CDATA", "IMPLIED", "");
	public Attribute path = new Attribute("path", "CDATA", "IMPLIED", "");

	//collection objects
	protected ArrayList _objWrapper = new ArrayList();
	/**
	 * Each child list may hold nulls, added through addX(Collection) or the array setters; marshal
	 * and validate skip null entries.
	 */
	protected ArrayList _objWebSession = new ArrayList();
	protected ArrayList _objWebSessionProfile = new ArrayList();

	// Attribute accessor methods -- Context
	//----------------------------------------------------------
	public String getDefaultTimeout()
	{
		return defaultTimeout.getValue();
	}
	public void setDefaultTimeout( String value)
	{
		defaultTimeout.setValue(value);
	}

	public String getName()
	{
		return name.getValue();
	}
	public void setName( String value)
	{
		name.setValue(value);
	}

	public String getDocBase()
	{
		return docBase.getValue();
	}
	public void setDocBase( String value)
	{
		docBase.setValue(value);
	}

	public String getOverride()
	{
		return override.getValue();
	}
	public void setOverride( String value)
	{
		override.setValue(value);
	}

	public String getUseCookies()
	{
		return useCookies.getValue();
	}
	public void setUseCookies( String value)
	{
		useCookies.setValue(value);
	}

	public String getAvailable()
	{
		return available.getValue();
	}
	public void setAvailable( String value)
	{
		available.setValue(value);
	}

	public String getDistributable()
	{
		return distributable.getValue();
	}
	public void setDistributable( String value)
	{
		distributable.setValue(value);
	}

	public String getConfigured()
	{
		return configured.getValue();
	}
	public void setConfigured( String value)
	{
		configured.setValue(value);
	}

	public String getAllowCrossContext()
	{
		return allowCrossContext.getValue();
	}
	public void setAllowCrossContext( String value)
	{
		allowCrossContext.setValue(value);
	}

	public String getReloadable()
	{
		return reloadable.getValue();
	}
	public void setReloadable( String value)
	{
		reloadable.setValue(value);
	}

	public String getPath()
	{
		return path.getValue();
	}
	public void setPath( String value)
	{
		path.setValue(value);
	}

	// Array accessor methods
	//----------------------------------------------------------

	public Wrapper[] getWrapper()
	{
		// Copies the list into a new typed array, so changing the array does not change this
		// Context; an empty list gives a zero-length array.
		return (Wrapper[])_objWrapper.toArray(new Wrapper[0]);
	}
	public void setWrapper(Wrapper[] wrappers)
	{
		// A null or empty array clears the existing list in place, so a view obtained earlier from
		// getWrapperList then shows it as empty.
		if (wrappers == null || wrappers.length == 0)
		{
			_objWrapper.clear();
			return;
		}

		// Any other array replaces the list object itself. A view obtained earlier from
		// getWrapperList keeps wrapping the old list and no longer tracks this Context.
		_objWrapper = new ArrayList(Arrays.asList(wrappers));

		// assign _parents
		for (int i=0; i<wrappers.length; i++)
		{
			if (wrappers[i] != null)
			{
				wrappers[i]._setParent(this);
			}
		}
	}

	// Element accessor methods -- Wrapper
	//----------------------------------------------------------
	public Wrapper getWrapper(int i)
	{
		// Throws IndexOutOfBoundsException for an index outside 0 to size minus one, as
		// ArrayList.get does.
		return (Wrapper)_objWrapper.get(i);
	}

	public void setWrapper(int i, Wrapper wrapper)
	{
		// Passing null removes the entry instead of storing it, so later entries shift down. For
		// example, with three wrappers, setWrapper(1, null) leaves two, and the former index 2
		// becomes index 1.
		if (wrapper == null)
		{
			removeWrapper(i);
			return;
		}

		_objWrapper.set(i, wrapper);
		wrapper._setParent(this);
	}

	// return size of list -- Wrapper
	//----------------------------------------------------------
	public int getWrapperCount()
	{
		return _objWrapper.size();
	}

	// return true if no Wrapper exists -- Wrapper
	//----------------------------------------------------------
	public boolean isNoWrapper()
	{
		return (_objWrapper.size() == 0);
	}

	// return a (unmodifiable) list of Wrapper objects -- Wrapper
	//----------------------------------------------------------
	public List getWrapperList()
	{
		// A read-only view that wraps the current list, so it reflects later add and remove calls;
		// replacement by the array setter is the exception noted above.
		return Collections.unmodifiableList(_objWrapper);
	}

	// adds wrapper -- Wrapper
	//----------------------------------------------------------
	public boolean addWrapper(Wrapper wrapper)
	{
		// Null is refused with false, so this single-item add never stores a null entry.
		if (wrapper == null)
		{
			return false;
		}
		wrapper._setParent(this);
		return _objWrapper.add(wrapper);
	}

	// adds a collection -- Wrapper
	//----------------------------------------------------------
	public boolean addWrapper(Collection c)
	{
		if (c == null)
		{
			return false;
		}

		for (Iterator it = c.iterator(); it.hasNext();)
		{
			Object o = it.next();
			// Only XmlObject elements get a parent link; the instanceof test already excludes
			// null, so the explicit null check adds nothing.
			if (o != null && o instanceof XmlObject)
			{
				((XmlObject) o)._setParent(this);
			}
		}
		// Every element of the collection is appended, nulls included, after the parent links are
		// set.
		return _objWrapper.addAll(c);
	}

	// remove a specific wrapper -- Wrapper
	//----------------------------------------------------------
	public Wrapper removeWrapper(int i)
	{
		// Removes by position and returns the removed wrapper; its parent link is left unchanged.
		return (Wrapper)_objWrapper.remove(i);
	}

	// remove a specific wrapper -- Wrapper
	//----------------------------------------------------------
	public boolean removeWrapper(Wrapper wrapper)
	{
		// Removes the first entry equal to the argument and reports whether one was found.
		return _objWrapper.remove(wrapper);
	}

	// removes all wrapper -- Wrapper
	//----------------------------------------------------------
	public void clearWrapperList()
	{
		_objWrapper.clear();
	}


	// Array accessor methods
	//----------------------------------------------------------

	public WebSession[] getWebSession()
	{
		// The WebSession accessors repeat the Wrapper pattern exactly: copied arrays, clearing or
		// replacing in the array setter, parent links on add and set, and removal when set to
		// null.
		return (WebSession[])_objWebSession.toArray(new WebSession[0]);
	}
	public void setWebSession(WebSession[] webSessions)
	{
		if (webSessions == null || webSessions.length == 0)
		{
			_objWebSession.clear();
			return;
		}

		// The list object is replaced here, and the parents are then set from the array's non-null
		// entries.
		_objWebSession = new ArrayList(Arrays.asList(webSessions));

		// assign _parents
		for (int i=0; i<webSessions.length; i++)
		{
			if (webSessions[i] != null)
			{
				webSessions[i]._setParent(this);
			}
		}
	}

	// Element accessor methods -- WebSession
	//----------------------------------------------------------
	public WebSession getWebSession(int i)
	{
		return (WebSession)_objWebSession.get(i);
	}

	public void setWebSession(int i, WebSession webSession)
	{
		// Setting null removes the entry at that index, shifting later WebSessions down by one.
		if (webSession == null)
		{
			removeWebSession(i);
			return;
		}

		_objWebSession.set(i, webSession);
		webSession._setParent(this);
	}

	// return size of list -- WebSession
	//----------------------------------------------------------
	public int getWebSessionCount()
	{
		return _objWebSession.size();
	}

	// return true if no WebSession exists -- WebSession
	//----------------------------------------------------------
	public boolean isNoWebSession()
	{
		return (_objWebSession.size() == 0);
	}

	// return a (unmodifiable) list of WebSession objects -- WebSession
	//----------------------------------------------------------
	public List getWebSessionList()
	{
		return Collections.unmodifiableList(_objWebSession);
	}

	// adds webSession -- WebSession
	//----------------------------------------------------------
	public boolean addWebSession(WebSession webSession)
	{
		if (webSession == null)
		{
			return false;
		}
		webSession._setParent(this);
		return _objWebSession.add(webSession);
	}

	// adds a collection -- WebSession
	//----------------------------------------------------------
	public boolean addWebSession(Collection c)
	{
		if (c == null)
		{
			return false;
		}

		for (Iterator it = c.iterator(); it.hasNext();)
		{
			Object o = it.next();
			// Non-XmlObject entries are still appended by addAll below, but they get no parent
			// link.
			if (o != null && o instanceof XmlObject)
			{
				((XmlObject) o)._setParent(this);
			}
		}
		return _objWebSession.addAll(c);
	}

	// remove a specific webSession -- WebSession
	//----------------------------------------------------------
	public WebSession removeWebSession(int i)
	{
		return (WebSession)_objWebSession.remove(i);
	}

	// remove a specific webSession -- WebSession
	//----------------------------------------------------------
	public boolean removeWebSession(WebSession webSession)
	{
		return _objWebSession.remove(webSession);
	}

	// removes all webSession -- WebSession
	//----------------------------------------------------------
	public void clearWebSessionList()
	{
		_objWebSession.clear();
	}


	// Array accessor methods
	//----------------------------------------------------------

	public WebSessionProfile[] getWebSessionProfile()
	{
		// The WebSessionProfile accessors follow the same pattern as the other two lists.
		return (WebSessionProfile[])_objWebSessionProfile.toArray(new WebSessionProfile[0]);
	}
	public void setWebSessionProfile(WebSessionProfile[] webSessionProfiles)
	{
		if (webSessionProfiles == null || webSessionProfiles.length == 0)
		{
			_objWebSessionProfile.clear();
			return;
		}

		// Earlier unmodifiable views keep wrapping the old list once this assignment runs.
		_objWebSessionProfile = new ArrayList(Arrays.asList(webSessionProfiles));

		// assign _parents
		for (int i=0; i<webSessionProfiles.length; i++)
		{
			if (webSessionProfiles[i] != null)
			{
				webSessionProfiles[i]._setParent(this);
			}
		}
	}

	// Element accessor methods -- WebSessionProfile
	//----------------------------------------------------------
	public WebSessionProfile getWebSessionProfile(int i)
	{
		return (WebSessionProfile)_objWebSessionProfile.get(i);
	}

	public void setWebSessionProfile(int i, WebSessionProfile webSessionProfile)
	{
		// Setting null removes the entry at that index, so the list shrinks by one.
		if (webSessionProfile == null)
		{
			removeWebSessionProfile(i);
			return;
		}

		_objWebSessionProfile.set(i, webSessionProfile);
		webSessionProfile._setParent(this);
	}

	// return size of list -- WebSessionProfile
	//----------------------------------------------------------
	public int getWebSessionProfileCount()
	{
		return _objWebSessionProfile.size();
	}

	// return true if no WebSessionProfile exists -- WebSessionProfile
	//----------------------------------------------------------
	public boolean isNoWebSessionProfile()
	{
		return (_objWebSessionProfile.size() == 0);
	}

	// return a (unmodifiable) list of WebSessionProfile objects -- WebSessionProfile
	//----------------------------------------------------------
	public List getWebSessionProfileList()
	{
		return Collections.unmodifiableList(_objWebSessionProfile);
	}

	// adds webSessionProfile -- WebSessionProfile
	//----------------------------------------------------------
	public boolean addWebSessionProfile(WebSessionProfile webSessionProfile)
	{
		if (webSessionProfile == null)
		{
			return false;
		}
		webSessionProfile._setParent(this);
		return _objWebSessionProfile.add(webSessionProfile);
	}

	// adds a collection -- WebSessionProfile
	//----------------------------------------------------------
	public boolean addWebSessionProfile(Collection c)
	{
		if (c == null)
		{
			return false;
		}

		for (Iterator it = c.iterator(); it.hasNext();)
		{
			Object o = it.next();
			if (o != null && o instanceof XmlObject)
			{
				((XmlObject) o)._setParent(this);
			}
		}
		return _objWebSessionProfile.addAll(c);
	}

	// remove a specific webSessionProfile -- WebSessionProfile
	//----------------------------------------------------------
	public WebSessionProfile removeWebSessionProfile(int i)
	{
		return (WebSessionProfile)_objWebSessionProfile.remove(i);
	}

	// remove a specific webSessionProfile -- WebSessionProfile
	//----------------------------------------------------------
	public boolean removeWebSessionProfile(WebSessionProfile webSessionProfile)
	{
		return _objWebSessionProfile.remove(webSessionProfile);
	}

	// removes all webSessionProfile -- WebSessionProfile
	//----------------------------------------------------------
	public void clearWebSessionProfileList()
	{
		_objWebSessionProfile.clear();
	}



	// marshal method
	//-----------------------------------------------------------
	public Element marshal()
	{
		// The element is named through get_TagName, so it follows any change made to _tagName.
		Element toReturn = new Element(get_TagName());
		// add attributes
		toReturn.addAttribute(defaultTimeout.marshal());
		// The attributes are appended in a fixed order after defaultTimeout.
		toReturn.addAttribute(name.marshal());
		toReturn.addAttribute(docBase.marshal());
		toReturn.addAttribute(override.marshal());
		toReturn.addAttribute(useCookies.marshal());
		toReturn.addAttribute(available.marshal());
		toReturn.addAttribute(distributable.marshal());
		toReturn.addAttribute(configured.marshal());
		toReturn.addAttribute(allowCrossContext.marshal());
		toReturn.addAttribute(reloadable.marshal());
		toReturn.addAttribute(path.marshal());

		// add all child comments before this element
		for (Iterator it = _objWrapper.iterator(); it.hasNext();)
		{
			// Children are written grouped by type: all Wrappers, then WebSessions, then
			// WebSessionProfiles. An input order of WebSession, Wrapper, WebSession therefore
			// comes out as Wrapper, WebSession, WebSession.
			Wrapper wrapper = (Wrapper)it.next();

			// Each child's own comment list is written just before its element, so the comments
			// stay attached to it on a round trip.
			if (wrapper != null)
			{
				// marshal comments
				toReturn.addComment(wrapper._marshalCommentList());
				// marshal child element
				toReturn.addContent(wrapper.marshal());
			}
		}

		// add all child comments before this element
		for (Iterator it = _objWebSession.iterator(); it.hasNext();)
		{
			WebSession webSession = (WebSession)it.next();

			if (webSession != null)
			{
				// marshal comments
				toReturn.addComment(webSession._marshalCommentList());
				// marshal child element
				toReturn.addContent(webSession.marshal());
			}
		}

		// add all child comments before this element
		for (Iterator it = _objWebSessionProfile.iterator(); it.hasNext();)
		{
			WebSessionProfile webSessionProfile = (WebSessionProfile)it.next();

			if (webSessionProfile != null)
			{
				// marshal comments
				toReturn.addComment(webSessionProfile._marshalCommentList());
				// marshal child element
				toReturn.addContent(webSessionProfile.marshal());
			}
		}

		// add bottom comment list
		toReturn.addComment(this._marshalBottomCommentList());

		// The bottom comments were added last, so they follow every child element.
		return toReturn;
	}


	// unmarshal method
	//-----------------------------------------------------------
	public static Context unmarshal(Element element)
	{
		// A null element short-circuits to null before any Context is built.
		if (element == null)
		{
			return null;
		}
		Context toReturn = new Context();

		// The instance was just created, so this check always passes.
		if (toReturn != null)
		{
			// process attributes
			toReturn.defaultTimeout.setValue(element.getAttribute("defaultTimeout"));
			toReturn.name.setValue(element.getAttribute("name"));
			toReturn.docBase.setValue(element.getAttribute("docBase"));
			toReturn.override.setValue(element.getAttribute("override"));
			toReturn.useCookies.setValue(element.getAttribute("useCookies"));
			toReturn.available.setValue(element.getAttribute("available"));
			toReturn.distributable.setValue(element.getAttribute("distributable"));
			toReturn.configured.setValue(element.getAttribute("configured"));
			toReturn.allowCrossContext.setValue(element.getAttribute("allowCrossContext"));
			toReturn.reloadable.setValue(element.getAttribute("reloadable"));
			toReturn.path.setValue(element.getAttribute("path"));
		}

		// cache and process comments for later
		ArrayList comments = null;
		// process child elements and comments
		// assumes qualified elements and no any's
		for (Iterator i = element.getChildObjects().iterator(); i.hasNext();)
		{
			// Child objects are walked in document order; text or other node kinds that are
			// neither Comment nor Element are ignored.
			Object curr = i.next();

			if (curr instanceof Comment)
			{
				if (comments == null)
				{
					// The comment cache is created only when a comment appears, so it stays null
					// between elements that have no comments before them.
					comments = new ArrayList(2);
				}
				comments.add(curr);
			}
			else if (curr instanceof Element)
			{
				Element e = (Element)curr;
				// The name is tested against all three tags with separate if statements. An
				// element that matches none is skipped, but the comments cached before it are
				// still discarded, because the cache is reset after every element.
				String name = e.getName();

				// Wrapper
				if (name.equals(Wrapper._tagName))
				{
					Wrapper wrapper = Wrapper.unmarshal(e);
					// addWrapper sets the parent before the comments are attached; a null from
					// Wrapper.unmarshal would be refused by addWrapper.
					toReturn.addWrapper(wrapper);
					// unmarshalling comments
					wrapper._unmarshalCommentList(comments);
				}

				// WebSession
				if (name.equals(WebSession._tagName))
				{
					WebSession webSession = WebSession.unmarshal(e);
					toReturn.addWebSession(webSession);
					// unmarshalling comments
					webSession._unmarshalCommentList(comments);
				}

				// WebSessionProfile
				if (name.equals(WebSessionProfile._tagName))
				{
					WebSessionProfile webSessionProfile = WebSessionProfile.unmarshal(e);
					toReturn.addWebSessionProfile(webSessionProfile);
					// unmarshalling comments
					webSessionProfile._unmarshalCommentList(comments);
				}

				// reset comments for next use
				comments = null;
			}
		}

		// NOTE -- was previous child's comment while it was iterating
		// set the bottom comment list with any remaining comments
		toReturn._unmarshalBottomCommentList(comments);

		// Comments after the last element stay in the cache and become bottom comments. For
		// children Comment A, Wrapper, Comment B, Comment C, the Wrapper gets A and the bottom
		// list gets B and C.
		return toReturn;
	}


	// validate method
	//-----------------------------------------------------------
	public ErrorList validate(boolean all)
	{
		// validate Context
		//----------------------------------------------------------
		ErrorList toReturn = new ErrorList();

		// verify child elements
		// verify Wrapper's elements
		for (Iterator it = _objWrapper.iterator(); it.hasNext();)
		{
			// Null entries are skipped; each child's errors are merged into the one list.
			Wrapper wrapper = (Wrapper)it.next();
			if (wrapper != null)
			{
				toReturn.add(wrapper.validate(all));
				// When all is true, the method returns as soon as any error has been gathered,
				// skipping the remaining children. When it is false, every child is checked.
				if ((all) && (toReturn.size() > 0))
				{
					return toReturn;
				}
			}
		}
		// verify WebSession's elements
		for (Iterator it = _objWebSession.iterator(); it.hasNext();)
		{
			WebSession webSession = (WebSession)it.next();
			if (webSession != null)
			{
				toReturn.add(webSession.validate(all));
				if ((all) && (toReturn.size() > 0))
				{
					return toReturn;
				}
			}
		}
		// verify WebSessionProfile's elements
		for (Iterator it = _objWebSessionProfile.iterator(); it.hasNext();)
		{
			WebSessionProfile webSessionProfile = (WebSessionProfile)it.next();
			if (webSessionProfile != null)
			{
				toReturn.add(webSessionProfile.validate(all));
				if ((all) && (toReturn.size() > 0))
				{
					return toReturn;
				}
			}
		}
		// Null means that no child reported errors.
		return (toReturn.size() == 0)? null : toReturn;
	}

	// get array child objects
	//----------------------------------------------------------
	public List _getChildren()
	{
		// Adds each non-empty child list itself, not a copy, in the order Wrapper, WebSession,
		// WebSessionProfile, so changes through the result reach this Context; empty lists are
		// left out.
		List toReturn = new ArrayList();
		if (_objWrapper != null && _objWrapper.size() > 0)
		{
			toReturn.add(_objWrapper);
		}
		if (_objWebSession != null && _objWebSession.size() > 0)
		{
			toReturn.add(_objWebSession);
		}
		if (_objWebSessionProfile != null && _objWebSessionProfile.size() > 0)
		{
			toReturn.add(_objWebSessionProfile);
		}
		return toReturn;
	}


	// getTagName
	//----------------------------------------------------------
	public String get_TagName()
	{
		// Returns the shared static name, which marshal uses for the element it builds.
		return _tagName;
	}
}
