package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IDriverDatasource;
import com.borland.enterprise.xml.api.IJdbc2Datasource;
import com.borland.enterprise.xml.api.IPropertyParent;
import com.borland.enterprise.xml.api.IVTDatasource;

/**
 * This class combines a VTDatasource with a DriverDatasource object. 
 * The properties are split into two different sections:
 * 
 * VTDatasource	
 *    <visitransact-datasource>
 *    	<property name="maxPoolSize" value="10" type="Integer"/>
 *    </visitransact-datasource>
 * 
 * DriverDatasource:
 *    <driver-datasource>
 *      <property name="driverProperty2" value="value2"/>
 *    </driver-datasource>
 * 
 * This combined Java class will write an output like this:
 *    <visitransact-datasource>
 *    	<driver-datasource-jndiname>java:comp/MyDriver</driver-datasource-jndiname>
 *    	<property name="maxPoolSize" value="10" type="Integer"/>
 *    </visitransact-datasource>
 *    <driver-datasource>
 *    	<jndi-name>java:comp/MyDriver</jndi-name>
 *      <property name="driverProperty2" value="value2"/>
 *    </driver-datasource>
 * 
 */
public class Jdbc2Datasource extends SuperBase implements IJdbc2Datasource
{
	protected IVTDatasource m_vt;
	protected IDriverDatasource m_driver;

	/**
	 * Holds the two elements by reference, so every setter writes straight into them.
	 */
	public Jdbc2Datasource (IVTDatasource vt, IDriverDatasource driver)
		{
		super();
		m_vt = vt;
		m_driver = driver;
		}
	
	public String getDriverJndiName ()
		{
		return m_driver.getJndiName();
		}
	public void setDriverJndiName (String value)
		{
		// Written into both halves so the VT's driver-datasource-jndiname keeps matching the
		// driver's jndi-name; JndiDefinitions pairs the two by that name.
		m_driver.setJndiName(value);
		m_vt.setDriverDatasourceJndiname(value);
		}

	public String getVtJndiName ()
		{
		return m_vt.getJndiName();
		}
	public void setVtJndiName (String value)
		{
		m_vt.setJndiName(value);
		}

	

	public String getDatasourceClassName ()
		{
		return m_driver.getDatasourceClassName();
		}
	public void setDatasourceClassName (String value)
		{
		m_driver.setDatasourceClassName(value);
		}

	
	public boolean isLogWriter ()
		{
		return m_driver.isLogWriter();
		}
	public void setLogWriter (boolean value)
		{
		m_driver.setLogWriter(value);
		}
	public String getLogWriter ()
		{
		return m_driver.getLogWriter();
		}
	public void setLogWriter (String value)
		{
		m_driver.setLogWriter(value);
		}


	/**
	 * Returns the wrapped objects themselves; removeJdbc2Datasource casts them back to remove the
	 * elements.
	 */
	public IPropertyParent getDriverPropertyParent ()
		{
		return m_driver;
		}	
	public IPropertyParent getVtPropertyParent ()
		{
		return m_vt;
		}	

	public boolean isJ2EE_1_2()
		{
		// The version comes from the VT half only, and m_vt must be a SuperBase or the cast fails.
		return ((SuperBase)m_vt).isJ2EE_1_2();
		}
	public boolean isJ2EE_1_3()
		{
		return ((SuperBase)m_vt).isJ2EE_1_3();
		}
}
