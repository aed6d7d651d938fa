/*
 * Models an application-client deployment descriptor. It gives typed add, list and remove access
 * to the env-entry, resource-ref, ejb-ref, resource-env-ref, service-ref, message-destination and
 * message-destination-ref children, plus the callback-handler text. Each operation passes the
 * child's element name to the inherited getCollection, addElement, removeElement, getText or
 * setText. Separately it holds state set from outside: the owning module, the standard and vendor
 * root holders, extra roots and the parse-error collection. Each add method resolves its
 * implementation class once through classForName and caches it in a static field.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.xml.api.IApplicationClient;
import com.borland.enterprise.xml.api.IEjbRef;
import com.borland.enterprise.xml.api.IEnvEntry;
import com.borland.enterprise.xml.api.IMessageDestination;
import com.borland.enterprise.xml.api.IMessageDestinationRef;
import com.borland.enterprise.xml.api.IResourceEnvRef;
import com.borland.enterprise.xml.api.IResourceRef;
import com.borland.enterprise.xml.api.IServiceRef;
import com.borland.enterprise.xml.util.XmlRootHolder;

import java.util.ArrayList;
import java.util.Collection;

public class ApplicationClient
	extends CommonDescriptor
	implements	IApplicationClient
{
	protected IModule	m_module;
	/**
	 * Extra roots are stored by reference exactly as given, so the caller's array is shared, and
	 * the field is null until setExtraXmlRoots is called.
	 */
	protected XmlRootHolder[] m_roots;
	protected XmlRootHolder m_std_rh;
	protected XmlRootHolder m_vend_rh;
	/**
	 * Starts as an empty list, so getParseErrors returns a non-null collection until
	 * setParseErrors replaces it, possibly with null.
	 */
	protected Collection m_errorlist = new ArrayList();

	public void setExtraXmlRoots(XmlRootHolder[] roots)
	{
		m_roots = roots;
	}

	public XmlRootHolder[] getExtraXmlRoots()
	{
		return m_roots;
	}


	public IModule getIModule()
	{
		return m_module;
	}

	public void setIModule(IModule module)
	{
		m_module = module;
	}

	public XmlRootHolder getStandardRootHolder()
	{
		return m_std_rh;
	}

	public void setStandardRootHolder(XmlRootHolder std_rh)
	{
		m_std_rh = std_rh;
	}

	public XmlRootHolder getVendorRootHolder()
	{
		return m_vend_rh;
	}

	public void setVendorRootHolder(XmlRootHolder vend_rh)
	{
		m_vend_rh = vend_rh;
	}

	//------------------------------------------------------------------------
	//	IApplicationClient
	//------------------------------------------------------------------------

	public Collection getParseErrors()
	{
		// Returns the held collection itself, not a copy, so a caller that adds to it changes this
		// client's error list.
		return m_errorlist;
	}

	public void setParseErrors(java.util.Collection errors)
	{
		m_errorlist = errors;
	}

	/**
	 * Callers must test for null before iterating, because no empty collection is returned.
	 */
	public java.util.Collection getValidationErrors()
	{
		// no validation errors are reported
		return null;
	}

	public java.util.Collection getEnvEntryList()
	{
		return getCollection("env-entry", EnvEntry.class);
	}

	/**
	 * Lazily filled cache for the env-entry implementation class; it is null until the first
	 * addEnvEntry and is shared by all instances, and each child type below follows the same
	 * pattern.
	 */
	static Class envEntryClass;

	public IEnvEntry addEnvEntry()
	{
		// The ternary loads the class on the first call only: the first addEnvEntry finds
		// envEntryClass null, calls classForName and stores the result, and later calls reuse the
		// stored Class.
		return (IEnvEntry) addElement("env-entry", envEntryClass==null? (envEntryClass = classForName("com.borland.enterprise.xml.impl.EnvEntry")) : envEntryClass);
	}

	public void removeEnvEntry(IEnvEntry description)
	{
		// Removal is not keyed by element name; the object itself is handed to the inherited
		// removeElement.
		removeElement(description);
		return;
	}

	public java.util.Collection getResourceRefList()
	{
		return getCollection("resource-ref", ResourceRef.class);
	}

	static Class resourceRefClass;

	public IResourceRef addResourceRef()
	{
		return (IResourceRef) addElement("resource-ref", resourceRefClass==null? (resourceRefClass = classForName("com.borland.enterprise.xml.impl.ResourceRef")) : resourceRefClass);
	}

	public void removeResourceRef (IResourceRef description)
	{
		removeElement(description);
		return;
	}

	public boolean supportsCMP()
	{
		// There is no CMP in ApplicationClients
		return false;
	}

	public java.util.Collection getEjbRefList()
	{
		return getCollection("ejb-ref", EjbRef.class);
	}

	static Class ejbRefClass;

	public IEjbRef addEjbRef()
	{
		return (IEjbRef) addElement("ejb-ref", ejbRefClass==null? (ejbRefClass = classForName("com.borland.enterprise.xml.impl.EjbRef")) : ejbRefClass);
	}

	public void removeEjbRef (IEjbRef description)
	{
		removeElement(description);
		return;
	}

	public java.util.Collection getResourceEnvRefList()
	{
		return getCollection("resource-env-ref", ResourceEnvRef.class);
	}

	static Class resourceEnvRefClass;

	public IResourceEnvRef addResourceEnvRef()
	{
		return (IResourceEnvRef) addElement("resource-env-ref", resourceEnvRefClass==null? (resourceEnvRefClass = classForName("com.borland.enterprise.xml.impl.ResourceEnvRef")) : resourceEnvRefClass);
	}

	public void removeResourceEnvRef (IResourceEnvRef description)
	{
		removeElement(description);
		return;
	}


	public java.util.Collection getServiceRefList()
	{
		return getCollection("service-ref", ServiceRef.class);
	}

	static Class serviceRefClass;

	public IServiceRef addServiceRef()
	{
		return (IServiceRef)
			addElement("service-ref",serviceRefClass==null? (serviceRefClass = classForName("com.borland.enterprise.xml.impl.ServiceRef")) : serviceRefClass);
	}

	public void removeServiceRef (IServiceRef description)
	{
		removeElement(description);
		return;
	}


	public java.util.Collection getMessageDestinationList()
	{
		return getCollection("message-destination", MessageDestination.class);
	}

	static Class messageDestinationClass;

	public IMessageDestination addMessageDestination()
	{
		return (IMessageDestination)
			addElement("message-destination",messageDestinationClass==null? (messageDestinationClass = classForName("com.borland.enterprise.xml.impl.MessageDestination")) : messageDestinationClass);
	}

	public void removeMessageDestination(IMessageDestination description)
	{
		removeElement(description);
		return;
	}


	public java.util.Collection getMessageDestinationRefList()
	{
		return getCollection("message-destination-ref", MessageDestinationRef.class);
	}

	static Class messageDestinationRefClass;

	public IMessageDestinationRef addMessageDestinationRef()
	{
		return (IMessageDestinationRef)
			addElement("message-destination-ref", messageDestinationRefClass==null? (messageDestinationRefClass = classForName("com.borland.enterprise.xml.impl.MessageDestinationRef")) : messageDestinationRefClass);
	}

	public void removeMessageDestinationRef(IMessageDestinationRef description)
	{
		removeElement(description);
		return;
	}


	public String getCallbackHandler()
	{
		// Reads and writes the single callback-handler child by name through the inherited text
		// accessors.
		return getText("callback-handler");
	}

	public void setCallbackHandler(String callbackHandler)
	{
		setText("callback-handler", callbackHandler);
	}

	/**
	 * Converts the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
	 * add methods need no throws clause. A missing implementation class then surfaces as an Error
	 * on the first add of that type.
	 */
	static Class classForName( String fname ) {
		try {
			return Class.forName( fname );
		}
		catch (ClassNotFoundException e) {
			// Only the message of the original exception is carried over into the Error.
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
