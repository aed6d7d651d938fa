/*
 * Models the JNDI definitions descriptor. The module, the standard and vendor root holders, the
 * extra roots and the parse errors are kept as plain fields. The class also lists jndi-object,
 * visitransact-datasource and driver-datasource child elements. A JDBC 2 datasource is not one
 * element: getJdbc2DatasourceList pairs each visitransact-datasource with the driver-datasource it
 * names and wraps both in a Jdbc2Datasource, and the add and remove methods keep both element
 * lists in step.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.xml.api.IDriverDatasource;
import com.borland.enterprise.xml.api.IJdbc2Datasource;
import com.borland.enterprise.xml.api.IJndiDefinitions;
import com.borland.enterprise.xml.api.IJndiObject;
import com.borland.enterprise.xml.api.IProperty;
import com.borland.enterprise.xml.api.IVTDatasource;
import com.borland.enterprise.xml.util.XmlRootHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * @see IJndiDefinitions
*/
public class JndiDefinitions extends SuperBase implements IJndiDefinitions
{
	/**
	 * Default constructor
	 */
	public JndiDefinitions()
		{
		super();
		}
	
	/**
	 * Set the additional XmlRootHolders
	 */
	public void setExtraXmlRoots(XmlRootHolder roots[])
		{
		// The array is stored as passed, not copied, so later changes the caller makes to it show
		// through getExtraXmlRoots.
		m_roots = roots;
		}

	public XmlRootHolder[] getExtraXmlRoots()
		{
		return m_roots;
		}
	
	public IModule getIModule ()
		{
		return m_module;
		}
	public void setIModule (IModule module)
		{
		m_module = module;
		}
	
	/**
	 * The RootHolder representing the XML DOM stored in the
	 * standard deployment descriptor file.
	 */
	public XmlRootHolder getStandardRootHolder()
		{
		return m_std_rh;
		}
	public void setStandardRootHolder(XmlRootHolder newStandardRootHolder)
		{
		m_std_rh = newStandardRootHolder;
		}

	/**
	 * The RootHolder representing the XML DOM stored in the
	 * vendor extension of the deployment descriptor.
	 */
	public XmlRootHolder getVendorRootHolder()
		{
		return m_vend_rh;
		}
	public void setVendorRootHolder(XmlRootHolder newVendorRootHolder)
		{
		m_vend_rh = newVendorRootHolder;
		}

	/**
	 * Return the errors that were detected when this object
	 * was constructed out of the underlying parse trees.
	 */
	public Collection getParseErrors()
		{
		return m_errorlist;
		}
	public void setParseErrors(Collection errorlist)
		{
		m_errorlist = errorlist;
		}
	
	/**
	 * Schema validation errors are not collected here; always returns null.
	 */
	public Collection getValidationErrors()
	{
		return null;
	}

	
	/**
	 * Starts as an empty list, so getParseErrors returns a non-null collection until
	 * setParseErrors replaces it.
	 */
	protected Collection m_errorlist = new ArrayList();
	protected IModule m_module;
	
	protected XmlRootHolder m_roots[];

	protected XmlRootHolder m_std_rh;

	protected XmlRootHolder m_vend_rh;

	/**
	 * Appends five typed property entries that have no values. No existing entries are checked, so
	 * calling this twice on one datasource duplicates them.
	 */
	protected void initDriverDatasourceProps (IDriverDatasource ds)
		{
		IProperty p;
		p = ds.addProperty();
		p.setPropName("user");
		p.setPropType("String");
		
		p = ds.addProperty();
		p.setPropName("password");
		p.setPropType("String");

		p = ds.addProperty();
		p.setPropName("databaseName");
		p.setPropType("String");
		
		p = ds.addProperty();
		p.setPropName("serverName");
		p.setPropType("String");
		
		p = ds.addProperty();
		p.setPropName("portNumber");
		p.setPropType("Integer");
		}
	
	/**
	 * Appends one connectionType property preset to Direct, again without checking for an existing
	 * entry.
	 */
	protected void initVtDatasourceProps (IVTDatasource ds)
		{
		IProperty p;
		p = ds.addProperty();
		p.setPropName("connectionType");
		p.setPropType("Enumerated");
		p.setPropValue("Direct");
		}
	
	/**
	 * Find the driver datasource that matches the entry in VTDatasource
	 */
	protected IDriverDatasource getDriver(
		ArrayList drivers,
		IVTDatasource vt)
		{
		// Linear search for a driver whose jndi-name equals the VT's driver-datasource-jndiname.
		// Drivers without a jndi-name are skipped, and a VT with no reference matches nothing,
		// giving null.
		String jndiName = vt.getDriverDatasourceJndiname();
		for (int i=0; i<drivers.size(); i++)
			{
			IDriverDatasource dd = (IDriverDatasource)drivers.get(i);
			if (dd.getJndiName() != null && dd.getJndiName().equals(jndiName))
				{
				return dd;
				}
			}
		return null;
		}	
			
	public Collection getJdbc2DatasourceList()
		{
		Collection col1 = getDriverDatasourceList();
		Collection col2 = getVTDatasourceList();
		// The driver list is copied once before the loop, so a driver added below for one VT is
		// not offered to later VTs in the same call.
		ArrayList drivers = new ArrayList();
		ArrayList vts = new ArrayList();
		ArrayList jdbc2 = new ArrayList();
		
		drivers.addAll(col1);
		vts.addAll(col2);

		// VTs that name the same driver share one driver object; for example, two VTs naming
		// java:comp/MyDriver get two wrappers around one driver, which is why
		// removeJdbc2Datasource counts references.
		for (int i=0; i<vts.size(); i++)
			{
			IVTDatasource vt = (IVTDatasource)vts.get(i);
			IDriverDatasource dd = getDriver(drivers, vt);
			if (dd == null)
				{
				// With no match, a new driver-datasource element is appended to this descriptor,
				// so this getter can change the document. The new element gets no jndi-name here.
				dd = this.addDriverDatasource();
				}
			jdbc2.add(new Jdbc2Datasource(vt, dd));
			}
		return jdbc2;
		}
	
	public IJdbc2Datasource addJdbc2Datasource ()
		{
		// Both new elements start unlinked; calling setDriverJndiName on the result writes the
		// name into both, and that name is what getDriver matches on.
		IDriverDatasource dd = addDriverDatasource();
		IVTDatasource vt = addVTDatasource();
		return new Jdbc2Datasource(vt, dd);
		}

	public void removeJdbc2Datasource (IJdbc2Datasource ds2)
		{
		Collection col = this.getVTDatasourceList();
		Iterator i = (col==null) ? null : col.iterator();
		// Counts the VTs whose driver reference equals this pair's driver jndi-name; the pair's
		// own VT is one of them while it is still listed.
		int count = 0;
		String jndiname = ds2.getDriverJndiName();
		while (i != null && i.hasNext())
			{
			IVTDatasource vt = (IVTDatasource) i.next();
			if (jndiname != null)
				{
				String driverJndiname = vt.getDriverDatasourceJndiname();
				if (jndiname.equals(driverJndiname))
					count++;
				}
			}
		// Remove the driver datasource only if this is the last one
		if (count == 1)
			{
			// With two VTs naming java:comp/MyDriver, the count is 2 and the driver stays. With a
			// null driver jndi-name, the count stays 0 and the driver is not removed.
			removeDriverDatasource((IDriverDatasource)ds2.getDriverPropertyParent());
			}
		// The VT element is removed whatever the count.
		removeVTDatasource((IVTDatasource)ds2.getVtPropertyParent());
		}
	
	/**
	 * Resolved by name on first use through classForName and then cached for all instances. The
	 * driver and jndi-object caches below follow the same pattern, and the check and the
	 * assignment are not synchronized.
	 */
	static Class classVTDatasource;
	public Collection getVTDatasourceList()
		{
		return getCollection("visitransact-datasource",
			classVTDatasource == null ?
				(classVTDatasource =
					classForName ("com.borland.enterprise.xml.impl.VTDatasource")) :
					classVTDatasource);
		}
	public IVTDatasource addVTDatasource()
		{
		return (IVTDatasource)
			addElement("visitransact-datasource",
				classVTDatasource == null ?
					(classVTDatasource =
						classForName (
						"com.borland.enterprise.xml.impl.VTDatasource")) :
						classVTDatasource);
		}
	public void removeVTDatasource(IVTDatasource vtDatasource)
		{
		removeElement (vtDatasource);
		}

	static Class classDriverDatasource;
	public Collection getDriverDatasourceList()
		{
		return getCollection("driver-datasource",
			classDriverDatasource == null ?
				(classDriverDatasource =
					classForName ("com.borland.enterprise.xml.impl.DriverDatasource")) :
				classDriverDatasource);
		}
	public IDriverDatasource addDriverDatasource()
		{
		return (IDriverDatasource)
			addElement("driver-datasource",
				classDriverDatasource == null ?
					(classDriverDatasource =
						classForName
						("com.borland.enterprise.xml.impl.DriverDatasource")) :
						classDriverDatasource);
		}
	public void removeDriverDatasource(IDriverDatasource driverDatasource)
		{
		removeElement(driverDatasource);
		}

	static Class classJndiObject;
	public Collection getJndiObjectList()
		{
		return getCollection("jndi-object",
			classJndiObject == null ?
				(classJndiObject =
					classForName("com.borland.enterprise.xml.impl.JndiObject")) :
				classJndiObject);
		}
	public IJndiObject addJndiObject()
		{
		return (IJndiObject)
			addElement("jndi-object",
				classJndiObject == null ?
					(classJndiObject =
						classForName("com.borland.enterprise.xml.impl.JndiObject")) :
					classJndiObject);
		}
	public void removeJndiObject(IJndiObject jndiObject)
		{
		removeElement(jndiObject);
		}
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the collection
	 * methods above need no throws clause and a missing class surfaces as an Error.
	 */
	static Class classForName(String name)
		{
		try
			{
			return Class.forName(name);
			}
		catch(ClassNotFoundException ex)
			{
			throw new NoClassDefFoundError(ex.getMessage());
			}
	}
}
