/*
 * Wraps a JDBC 1 datasource element. Scalar children such as jndi-name, url, username, password,
 * driver-class-name and isolation-level are read and written as text. The property and
 * jdbc-property children form two separate lists, of Property and JdbcProperty objects, each with
 * its own get, add and remove methods. The isolation level can also be handled as an
 * EnumIsolationLevel.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IJdbc1Datasource;
import com.borland.enterprise.xml.api.IJdbcProperty;
import com.borland.enterprise.xml.api.IProperty;
import com.borland.enterprise.xml.api.enum_.EnumIsolationLevel;

import java.util.Collection;

/**
 * @see IJdbc1Datasource
*/
public class Jdbc1Datasource extends  SuperBase implements IJdbc1Datasource
{
	public Collection getPropertyList()
		{
		return getCollection("property", Property.class);
		}
	public IProperty addProperty()
		{
		return (IProperty) addElement("property", Property.class);
		}
	public void removeProperty(IProperty property)
		{
		removeElement(property);
		}

	public String getJndiName()
		{
		return getText("jndi-name");
		}
	public void setJndiName(String jndiName)
		{
		setText("jndi-name", jndiName);
		}
	
	public String getUrl()
		{
		return getText("url");
		}
	public void setUrl(String url)
		{
		setText("url", url);
		}
	
	public String getUsername()
		{
		return getText("username");
		}
	public void setUsername(String username)
		{
		setText("username", username);
		}
	
	public String getPassword()
		{
		return getText("password");
		}
	public void setPassword(String password)
		{
		setText("password", password);
		}
	
	public EnumIsolationLevel getIsolationLevelEnum()
		{
		// A missing isolation-level element maps to NOT_SET rather than null; text that is present
		// is looked up by an exact, case-sensitive match.
		String value = getIsolationLevel();
		if (value==null)
			return EnumIsolationLevel.NOT_SET;
		EnumIsolationLevel el =
			(EnumIsolationLevel)EnumIsolationLevel.queryByText(EnumIsolationLevel.class, value);
		return el;
		}
	public void setIsolationLevelEnum(EnumIsolationLevel isolationLevel)
		{
		// Stores the constant's text, the same form that getIsolationLevelEnum looks up.
		setIsolationLevel(isolationLevel.getText());
		}
	public String getIsolationLevel()
		{
		return getText("isolation-level");
		}
	public void setIsolationLevel(String isolationLevel)
		{
		setText("isolation-level", isolationLevel);
		}
	
	public String getDriverClassName()
		{
		return getText("driver-class-name");
		}
	public void setDriverClassName(String driverClassName)
		{
		setText("driver-class-name", driverClassName);
		}
	
	public Collection getJdbcPropertyList()
		{
		return getCollection("jdbc-property", JdbcProperty.class);
		}
	public IJdbcProperty addJdbcProperty()
		{
		return (IJdbcProperty) addElement("jdbc-property", JdbcProperty.class);
		}
	public void removeJdbcProperty(IJdbcProperty jdbcProperty)
		{
		removeElement(jdbcProperty);
		}
}
