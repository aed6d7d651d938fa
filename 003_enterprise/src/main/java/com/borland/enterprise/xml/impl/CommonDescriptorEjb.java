/*
 * Overrides only the icon accessors so their location depends on isJ2EE_1_4(): when it is true the
 * inherited "icon/small-icon" and "icon/large-icon" paths are used, otherwise the bare names.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ICommonDescriptor;

public class CommonDescriptorEjb extends CommonDescriptor implements ICommonDescriptor {
    public CommonDescriptorEjb(){}
    public String getSmallIconFilename(){
		if(isJ2EE_1_4()) return super.getSmallIconFilename();
		return getText("small-icon");
    }
    public void setSmallIconFilename(String aSmallIconFilename){
		// For example, "a.gif" goes to "icon/small-icon" in a 1.4 descriptor and to "small-icon"
		// otherwise.
		if(isJ2EE_1_4()) super.setSmallIconFilename(aSmallIconFilename);
        else setText("small-icon", aSmallIconFilename);
    }
    public String getLargeIconFilename(){
		if(isJ2EE_1_4()) return super.getLargeIconFilename();
        return getText("large-icon");
    }
    public void setLargeIconFilename(String aLargeIconFilename){
        if(isJ2EE_1_4()) super.setLargeIconFilename(aLargeIconFilename);
        else setText("large-icon", aLargeIconFilename);
    }
}
