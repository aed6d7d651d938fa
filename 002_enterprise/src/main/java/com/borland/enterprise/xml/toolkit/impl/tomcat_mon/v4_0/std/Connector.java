/*
 * Maps a Connector element that has attributes but no child content to and from the toolkit's
 * Element tree. Each of the eleven attributes lives in its own Attribute field, declared as CDATA,
 * IMPLIED, with an empty default. The accessors read and write those fields directly. marshal
 * builds on EmptyElement's output and appends every attribute in a fixed order, and unmarshal
 * fills a fresh instance from an Element by attribute name. validate adds no checks of its own.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

public class Connector extends EmptyElement
{
	/**
	 * Public, static and not final, so a change here affects get_TagName for every Connector
	 * instance.
	 */
	public static String _tagName = "Connector";

	//attributes
	public Attribute curProcessors = new Attribute("curProcessors", "CDATA", "IMPLIED", "");
	/**
	 * Each accessor pair below only forwards to its Attribute field, so a getter returns whatever
	 * the field holds: the value set through the setter, or the value copied in by unmarshal.
	 */
	public Attribute secure = new Attribute("secure", "CDATA", "IMPLIED", "");
	public Attribute name = new Attribute("name", "CDATA", "IMPLIED", "");
	public Attribute maxProcessors = new Attribute("maxProcessors", "CDATA", "IMPLIED", "");
	public Attribute redirectPort = new Attribute("redirectPort", "CDATA", "IMPLIED", "");
	public Attribute scheme = new Attribute("scheme", "CDATA", "IMPLIED", "");
	public Attribute port = new Attribute("port", "CDATA", "IMPLIED", "");
	public Attribute enableLookups = new Attribute("enableLookups", "CDATA", "IMPLIED", "");
	public Attribute acceptCount = new Attribute("acceptCount", "CDATA", "IMPLIED", "");
	public Attribute minProcessors = new Attribute("minProcessors", "CDATA", "IMPLIED", "");
	public Attribute proxyPort = new Attribute("proxyPort", "CDATA", "IMPLIED", "");


	// Constructors
	public Connector()
	{
	}

	public Connector(boolean excludeChildrenAndSiblings)
	{
		// The flag is passed straight to EmptyElement; the no-argument constructor relies on the
		// superclass default instead.
		super(excludeChildrenAndSiblings);
	}


	// Attribute accessor methods -- Connector
	//----------------------------------------------------------
	public String getCurProcessors()
	{
		return curProcessors.getValue();
	}
	public void setCurProcessors( String value)
	{
		curProcessors.setValue(value);
	}

	public String getSecure()
	{
		return secure.getValue();
	}
	public void setSecure( String value)
	{
		secure.setValue(value);
	}

	public String getName()
	{
		return name.getValue();
	}
	public void setName( String value)
	{
		name.setValue(value);
	}

	public String getMaxProcessors()
	{
		return maxProcessors.getValue();
	}
	public void setMaxProcessors( String value)
	{
		maxProcessors.setValue(value);
	}

	public String getRedirectPort()
	{
		return redirectPort.getValue();
	}
	public void setRedirectPort( String value)
	{
		redirectPort.setValue(value);
	}

	public String getScheme()
	{
		return scheme.getValue();
	}
	public void setScheme( String value)
	{
		scheme.setValue(value);
	}

	public String getPort()
	{
		return port.getValue();
	}
	public void setPort( String value)
	{
		port.setValue(value);
	}

	public String getEnableLookups()
	{
		return enableLookups.getValue();
	}
	public void setEnableLookups( String value)
	{
		enableLookups.setValue(value);
	}

	public String getAcceptCount()
	{
		return acceptCount.getValue();
	}
	public void setAcceptCount( String value)
	{
		acceptCount.setValue(value);
	}

	public String getMinProcessors()
	{
		return minProcessors.getValue();
	}
	public void setMinProcessors( String value)
	{
		minProcessors.setValue(value);
	}

	public String getProxyPort()
	{
		return proxyPort.getValue();
	}
	public void setProxyPort( String value)
	{
		proxyPort.setValue(value);
	}


	// marshal method
	//-----------------------------------------------------------
	public Element marshal()
	{
		// The base element comes from EmptyElement, and the attributes are added after it. They
		// are appended in declaration order, so reordering these lines changes the attribute order
		// of the output.
		Element toReturn = super.marshal();
		// add attributes
		toReturn.addAttribute(curProcessors.marshal());
		toReturn.addAttribute(secure.marshal());
		toReturn.addAttribute(name.marshal());
		toReturn.addAttribute(maxProcessors.marshal());
		toReturn.addAttribute(redirectPort.marshal());
		toReturn.addAttribute(scheme.marshal());
		toReturn.addAttribute(port.marshal());
		toReturn.addAttribute(enableLookups.marshal());
		toReturn.addAttribute(acceptCount.marshal());
		toReturn.addAttribute(minProcessors.marshal());
		toReturn.addAttribute(proxyPort.marshal());

		return toReturn;
	}


	// unmarshal method
	//-----------------------------------------------------------
	public static Connector unmarshal(Element element)
	{
		// EmptyElement.unmarshal receives a fresh Connector to fill, and its result is cast back.
		// When it yields null, the attribute copying below is skipped and null is returned to the
		// caller.
		Connector toReturn = (Connector)EmptyElement.unmarshal(element, new Connector());

		if (toReturn != null)
		{
			// process attributes
			toReturn.curProcessors.setValue(element.getAttribute("curProcessors"));
			toReturn.secure.setValue(element.getAttribute("secure"));
			toReturn.name.setValue(element.getAttribute("name"));
			toReturn.maxProcessors.setValue(element.getAttribute("maxProcessors"));
			toReturn.redirectPort.setValue(element.getAttribute("redirectPort"));
			toReturn.scheme.setValue(element.getAttribute("scheme"));
			toReturn.port.setValue(element.getAttribute("port"));
			toReturn.enableLookups.setValue(element.getAttribute("enableLookups"));
			toReturn.acceptCount.setValue(element.getAttribute("acceptCount"));
			toReturn.minProcessors.setValue(element.getAttribute("minProcessors"));
			toReturn.proxyPort.setValue(element.getAttribute("proxyPort"));
		}

		return toReturn;
	}


	// validate method
	//-----------------------------------------------------------
	public ErrorList validate(boolean all)
	{
		// validate Connector
		//----------------------------------------------------------
		ErrorList toReturn = new ErrorList();

		// No errors are ever added to the list, so the result is whatever this check gives for a
		// freshly built ErrorList; null is the signal for no errors.
		return (toReturn.size() == 0)? null : toReturn;
	}

	// getTagName
	//----------------------------------------------------------
	public String get_TagName()
	{
		return _tagName;
	}
}
