/*
 * Holds the twelve attributes of a Connector element as Attribute objects, each text-valued with
 * an empty default, and converts them to and from an Element. marshal builds the base element
 * through EmptyElement and then adds every attribute. unmarshal lets EmptyElement fill a fresh
 * instance and then copies each attribute by the same name. This class adds no child elements of
 * its own.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

/**
 * A connector of a service: an empty element carrying its class, port and limits.
 */
public class Connector extends EmptyElement
{
	/**
	 * Returned by get_TagName for every instance; since it is a non-final static, assigning it
	 * changes the tag for all instances at once.
	 */
	public static String _tagName = "Connector";

	//attributes
	public Attribute className = new Attribute("className", "CDATA", "IMPLIED", "");
	/**
	 * Like className, each attribute keeps its value as text: a port of 8080 is stored as "8080"
	 * and is neither parsed nor range-checked in this class.
	 */
	public Attribute port = new Attribute("port", "CDATA", "IMPLIED", "");
	public Attribute minProcessors = new Attribute("minProcessors", "CDATA", "IMPLIED", "");
	public Attribute maxProcessors = new Attribute("maxProcessors", "CDATA", "IMPLIED", "");
	public Attribute enableLookups = new Attribute("enableLookups", "CDATA", "IMPLIED", "");
	public Attribute redirectPort = new Attribute("redirectPort", "CDATA", "IMPLIED", "");
	public Attribute acceptCount = new Attribute("acceptCount", "CDATA", "IMPLIED", "");
	public Attribute debug = new Attribute("debug", "CDATA", "IMPLIED", "");
	public Attribute connectionTimeout = new Attribute("connectionTimeout", "CDATA", "IMPLIED", "");
	public Attribute proxyPort = new Attribute("proxyPort", "CDATA", "IMPLIED", "");
	public Attribute scheme = new Attribute("scheme", "CDATA", "IMPLIED", "");
	public Attribute secure = new Attribute("secure", "CDATA", "IMPLIED", "");


	// Constructors
	public Connector()
	{
	}

	/**
	 * The flag goes straight to EmptyElement; nothing in this class reads it.
	 */
	public Connector(boolean excludeChildrenAndSiblings)
	{
		super(excludeChildrenAndSiblings);
	}



	// Attribute accessor methods -- Connector
	//----------------------------------------------------------
	public String getClassName()
	{
		return className.getValue();
	}
	public void setClassName( String value)
	{
		this.className.setValue(value);
	}

	public String getPort()
	{
		return port.getValue();
	}
	/**
	 * Stores the value as given, so a non-numeric port is accepted here.
	 */
	public void setPort( String value)
	{
		this.port.setValue(value);
	}

	public String getMinProcessors()
	{
		return minProcessors.getValue();
	}
	public void setMinProcessors( String value)
	{
		this.minProcessors.setValue(value);
	}

	public String getMaxProcessors()
	{
		return maxProcessors.getValue();
	}
	public void setMaxProcessors( String value)
	{
		this.maxProcessors.setValue(value);
	}

	public String getEnableLookups()
	{
		return enableLookups.getValue();
	}
	public void setEnableLookups( String value)
	{
		this.enableLookups.setValue(value);
	}

	public String getRedirectPort()
	{
		return redirectPort.getValue();
	}
	public void setRedirectPort( String value)
	{
		this.redirectPort.setValue(value);
	}

	public String getAcceptCount()
	{
		return acceptCount.getValue();
	}
	public void setAcceptCount( String value)
	{
		this.acceptCount.setValue(value);
	}

	public String getDebug()
	{
		return debug.getValue();
	}
	public void setDebug( String value)
	{
		this.debug.setValue(value);
	}

	public String getConnectionTimeout()
	{
		return connectionTimeout.getValue();
	}
	public void setConnectionTimeout( String value)
	{
		this.connectionTimeout.setValue(value);
	}

	public String getProxyPort()
	{
		return proxyPort.getValue();
	}
	public void setProxyPort( String value)
	{
		this.proxyPort.setValue(value);
	}

	public String getScheme()
	{
		return scheme.getValue();
	}
	public void setScheme( String value)
	{
		this.scheme.setValue(value);
	}

	public String getSecure()
	{
		return secure.getValue();
	}
	public void setSecure( String value)
	{
		this.secure.setValue(value);
	}



	// marshal method
	//-----------------------------------------------------------
	public Element marshal()
	{
		// The base element comes from EmptyElement, and the attributes are then added in
		// declaration order, className first and secure last.
		Element toReturn = super.marshal();
		// add attributes
		toReturn.addAttribute(className.marshal());
		toReturn.addAttribute(port.marshal());
		toReturn.addAttribute(minProcessors.marshal());
		toReturn.addAttribute(maxProcessors.marshal());
		toReturn.addAttribute(enableLookups.marshal());
		toReturn.addAttribute(redirectPort.marshal());
		toReturn.addAttribute(acceptCount.marshal());
		toReturn.addAttribute(debug.marshal());
		toReturn.addAttribute(connectionTimeout.marshal());
		toReturn.addAttribute(proxyPort.marshal());
		toReturn.addAttribute(scheme.marshal());
		toReturn.addAttribute(secure.marshal());

		return toReturn;
	}


	// unmarshal method
	//-----------------------------------------------------------
	public static Connector unmarshal(Element element)
	{
		// EmptyElement.unmarshal fills the fresh Connector passed to it and may return null; in
		// that case no attributes are read and null is returned.
		Connector toReturn = (Connector)EmptyElement.unmarshal(element, new Connector());

		if (toReturn != null)
		{
			// process attributes
			toReturn.className.setValue(element.getAttribute("className"));
			// Each name read here must match the one the attribute was created with in its field,
			// because that is the name marshal writes; otherwise the value would not survive a
			// round trip.
			toReturn.port.setValue(element.getAttribute("port"));
			toReturn.minProcessors.setValue(element.getAttribute("minProcessors"));
			toReturn.maxProcessors.setValue(element.getAttribute("maxProcessors"));
			toReturn.enableLookups.setValue(element.getAttribute("enableLookups"));
			toReturn.redirectPort.setValue(element.getAttribute("redirectPort"));
			toReturn.acceptCount.setValue(element.getAttribute("acceptCount"));
			toReturn.debug.setValue(element.getAttribute("debug"));
			toReturn.connectionTimeout.setValue(element.getAttribute("connectionTimeout"));
			toReturn.proxyPort.setValue(element.getAttribute("proxyPort"));
			toReturn.scheme.setValue(element.getAttribute("scheme"));
			toReturn.secure.setValue(element.getAttribute("secure"));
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

		// No check adds an entry here and the flag is not read; a null result stands for "no
		// errors".
		return (toReturn.size() == 0)? null : toReturn;
	}

	// getTagName
	//----------------------------------------------------------
	public String get_TagName()
	{
		// Reads the static at call time, so it reflects any later assignment to _tagName.
		return _tagName;
	}
}
