/*
 * Stores a configuration property as name, value and type text, and also satisfies the inherited
 * EnvEntry accessors by forwarding them to the config-property ones.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IConfigProperty;

public class ConfigProperty extends EnvEntry implements IConfigProperty {
    public ConfigProperty(){}
    public String getConfigPropertyName(){
        return getText("config-property-name");
    }
    public void setConfigPropertyName(String aConfigPropertyName){
        setText("config-property-name", aConfigPropertyName);
    }
    public String getConfigPropertyValue(){
        return getText("config-property-value");
    }
    public void setConfigPropertyValue(String aConfigPropertyValue){
        setText("config-property-value", aConfigPropertyValue);
    }
    public String getConfigPropertyType(){
		return getText("config-property-type");
    }
    public void setConfigPropertyType(String aConfigPropertyType){
        setText("config-property-type", aConfigPropertyType);
    }
	/**
	 * The env-entry getters and setters are overridden so code that handles this object as an
	 * EnvEntry reads and writes the "config-property-*" names rather than whatever names EnvEntry
	 * itself uses.
	 */
	public String getEnvEntryName(){
		return getConfigPropertyName();
	}
	public void setEnvEntryName(String name){
		setConfigPropertyName(name);
	}
	public String getEnvEntryValue(){
		return getConfigPropertyValue();
	}
	public void setEnvEntryValue(String value){
		setConfigPropertyValue(value);
	}
	public String getEnvEntryType(){
		return getConfigPropertyType();
	}
	public void setEnvEntryType(String type){
		setConfigPropertyType(type);
	}
    /**
     * For name "x", type "y" and value "z" this yields "Property: [name: x; type: y; value: z]"; a
     * null part is appended as "null".
     */
    public String toString() {
        return new StringBuffer().append("Property: [name: ")
                .append(getConfigPropertyName())
                .append("; type: ")
                .append(getConfigPropertyType())
                .append("; value: ")
                .append(getConfigPropertyValue())
                .append("]")
                .toString();
    }
}
