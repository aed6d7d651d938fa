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

/**
 * Holds two CDATA attributes and an ordered Host list whose accessors behave like the child-list
 * accessors in Context.
 */
public class Engine extends XmlObject
{
	public static String _tagName = "Engine";

	//attributes
	public Attribute defaultHost = new Attribute("defaultHost", "CDATA", "IMPLIED", "");
	public Attribute name = new Attribute("name", "CDATA", "IMPLIED", "");

	//collection objects
	protected ArrayList _objHost = new ArrayList();

	// Attribute accessor methods -- Engine
	//----------------------------------------------------------
	public String getDefaultHost()
	{
		return defaultHost.getValue();
	}
	public void setDefaultHost( String value)
	{
		defaultHost.setValue(value);
	}

	public String getName()
	{
		return name.getValue();
	}
	public void setName( String value)
	{
		name.setValue(value);
	}

	// Array accessor methods
	//----------------------------------------------------------

	public Host[] getHost()
	{
		return (Host[])_objHost.toArray(new Host[0]);
	}
	public void setHost(Host[] hosts)
	{
		// A null or empty array clears the list in place. Any other array is copied into a new
		// list, null entries included, so earlier getHostList views stop following it.
		if (hosts == null || hosts.length == 0)
		{
			_objHost.clear();
			return;
		}

		_objHost = new ArrayList(Arrays.asList(hosts));

		// assign _parents
		for (int i=0; i<hosts.length; i++)
		{
			if (hosts[i] != null)
			{
				hosts[i]._setParent(this);
			}
		}
	}

	// Element accessor methods -- Host
	//----------------------------------------------------------
	public Host getHost(int i)
	{
		return (Host)_objHost.get(i);
	}

	public void setHost(int i, Host host)
	{
		// A null host removes index i, shifting later hosts down, instead of being stored.
		if (host == null)
		{
			removeHost(i);
			return;
		}

		_objHost.set(i, host);
		host._setParent(this);
	}

	// return size of list -- Host
	//----------------------------------------------------------
	public int getHostCount()
	{
		return _objHost.size();
	}

	// return true if no Host exists -- Host
	//----------------------------------------------------------
	public boolean isNoHost()
	{
		return (_objHost.size() == 0);
	}

	// return a (unmodifiable) list of Host objects -- Host
	//----------------------------------------------------------
	public List getHostList()
	{
		return Collections.unmodifiableList(_objHost);
	}

	// adds host -- Host
	//----------------------------------------------------------
	public boolean addHost(Host host)
	{
		if (host == null)
		{
			return false;
		}
		host._setParent(this);
		return _objHost.add(host);
	}

	// adds a collection -- Host
	//----------------------------------------------------------
	public boolean addHost(Collection c)
	{
		if (c == null)
		{
			return false;
		}

		for (Iterator it = c.iterator(); it.hasNext();)
		{
			Object o = it.next();
			// Only XmlObject elements get a parent, but addAll appends every element, so anything
			// that is not a Host makes the later casts fail.
			if (o != null && o instanceof XmlObject)
			{
				((XmlObject) o)._setParent(this);
			}
		}
		return _objHost.addAll(c);
	}

	// remove a specific host -- Host
	//----------------------------------------------------------
	public Host removeHost(int i)
	{
		return (Host)_objHost.remove(i);
	}

	// remove a specific host -- Host
	//----------------------------------------------------------
	public boolean removeHost(Host host)
	{
		return _objHost.remove(host);
	}

	// removes all host -- Host
	//----------------------------------------------------------
	public void clearHostList()
	{
		_objHost.clear();
	}



	// marshal method
	//-----------------------------------------------------------
	public Element marshal()
	{
		// Attributes come first, then each non-null Host preceded by its own comments, then the
		// bottom comments.
		Element toReturn = new Element(get_TagName());
		// add attributes
		toReturn.addAttribute(defaultHost.marshal());
		toReturn.addAttribute(name.marshal());

		// add all child comments before this element
		for (Iterator it = _objHost.iterator(); it.hasNext();)
		{
			Host host = (Host)it.next();

			if (host != null)
			{
				// marshal comments
				toReturn.addComment(host._marshalCommentList());
				// marshal child element
				toReturn.addContent(host.marshal());
			}
		}

		// add bottom comment list
		toReturn.addComment(this._marshalBottomCommentList());

		return toReturn;
	}


	// unmarshal method
	//-----------------------------------------------------------
	public static Engine unmarshal(Element element)
	{
		if (element == null)
		{
			return null;
		}
		Engine toReturn = new Engine();

		if (toReturn != null)
		{
			// process attributes
			toReturn.defaultHost.setValue(element.getAttribute("defaultHost"));
			toReturn.name.setValue(element.getAttribute("name"));
		}

		// cache and process comments for later
		ArrayList comments = null;
		// process child elements and comments
		// assumes qualified elements and no any's
		for (Iterator i = element.getChildObjects().iterator(); i.hasNext();)
		{
			Object curr = i.next();

			// Comments collect until the next element and are handed to that Host; those after the
			// last element become the bottom comment list.
			if (curr instanceof Comment)
			{
				if (comments == null)
				{
					comments = new ArrayList(2);
				}
				comments.add(curr);
			}
			else if (curr instanceof Element)
			{
				// A child element not named like Host is skipped. The comments gathered before it
				// are dropped too, because the list resets after every element.
				Element e = (Element)curr;
				String name = e.getName();

				// Host
				if (name.equals(Host._tagName))
				{
					Host host = Host.unmarshal(e);
					toReturn.addHost(host);
					// unmarshalling comments
					host._unmarshalCommentList(comments);
				}

				// reset comments for next use
				comments = null;
			}
		}

		// NOTE -- was previous child's comment while it was iterating
		// set the bottom comment list with any remaining comments
		toReturn._unmarshalBottomCommentList(comments);

		return toReturn;
	}


	// validate method
	//-----------------------------------------------------------
	public ErrorList validate(boolean all)
	{
		// validate Engine
		//----------------------------------------------------------
		ErrorList toReturn = new ErrorList();

		// verify child elements
		// verify Host's elements
		for (Iterator it = _objHost.iterator(); it.hasNext();)
		{
			Host host = (Host)it.next();
			if (host != null)
			{
				toReturn.add(host.validate(all));
				// With all true, the loop returns at the first Host that produced an error;
				// otherwise every Host is checked, and no errors gives null.
				if ((all) && (toReturn.size() > 0))
				{
					return toReturn;
				}
			}
		}
		return (toReturn.size() == 0)? null : toReturn;
	}

	// get array child objects
	//----------------------------------------------------------
	public List _getChildren()
	{
		List toReturn = new ArrayList();
		// The result holds the internal Host list itself, not a copy, and only when it has hosts;
		// otherwise the result is empty.
		if (_objHost != null && _objHost.size() > 0)
		{
			toReturn.add(_objHost);
		}
		return toReturn;
	}


	// getTagName
	//----------------------------------------------------------
	public String get_TagName()
	{
		return _tagName;
	}
}
