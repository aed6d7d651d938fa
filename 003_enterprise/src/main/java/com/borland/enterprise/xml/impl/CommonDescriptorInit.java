/*
 * Adds a repeatable list of "init-param" entries, built as InitParam objects, to the common
 * descriptor fields; the InitParam class is loaded reflectively once and cached.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IInitParam;
import com.borland.enterprise.xml.api.IInitParamParent;

import java.util.Collection;

public class CommonDescriptorInit extends CommonDescriptor implements IInitParamParent {
    /**
     * Static and shared by all instances; stays null until getInitParamList or addInitParam first
     * resolves it.
     */
    static Class initParamClass;
    public CommonDescriptorInit(){}
    public Collection getInitParamList() {
        return getCollection("init-param", (initParamClass == null) ? (initParamClass = classForName("com.borland.enterprise.xml.impl.InitParam")) : initParamClass);
    }
    public IInitParam addInitParam(){
        return(IInitParam) addElement("init-param", (initParamClass == null) ? (initParamClass = classForName("com.borland.enterprise.xml.impl.InitParam")) : initParamClass);
    }
    public void removeInitParam(IInitParam theInitParam){
        removeElement(theInitParam);
    }
	static Class classForName(String cname) {
		try {
			return Class.forName(cname);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

}
