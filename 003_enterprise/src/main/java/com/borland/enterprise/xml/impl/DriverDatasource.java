/*
 * Gives a driver datasource typed accessors for its JNDI name, datasource class name, log-writer
 * setting and repeated property entries, each one forwarding to an inherited SuperBase helper
 * under a fixed key.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IDriverDatasource;
import com.borland.enterprise.xml.api.IProperty;

import java.util.Collection;

public class DriverDatasource extends SuperBase implements IDriverDatasource {

// collections 
    public Collection getPropertyList() {
        // Reads entries under the "property" key as Property objects; addProperty uses the same
        // key and class, so added entries show up here.
        return getCollection("property", Property.class);
    }

// add 
    public IProperty addProperty() {
        return (IProperty)addElement("property", Property.class);
    }

// remove 
    public void removeProperty(IProperty o) {
        removeElement(o);
    }

// get 
    public String getJndiName() {
        return getText("jndi-name");
    }

// set 
    public void setJndiName(String val) {
        setText("jndi-name", val);
    }

// get 
    public String getDatasourceClassName() {
        return getText("datasource-class-name");
    }

// set 
    public void setDatasourceClassName(String val) {
        setText("datasource-class-name", val);
    }

// is 
    public boolean isLogWriter() {
        return getBoolean("log-writer");
    }

// set 
    public void setLogWriter(String val) {
        // Stores the raw text, which isLogWriter then interprets through getBoolean.
        setText("log-writer", val);
    }

// set 
    public void setLogWriter(boolean val) {
        setBoolean("log-writer", val);
    }

// get 
    public String getLogWriter() {
        return getText("log-writer");
    }
} // DriverDatasource
