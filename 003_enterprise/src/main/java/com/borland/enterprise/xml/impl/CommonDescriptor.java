/*
 * Stores the shared display name, description and small and large icon file names as text under
 * fixed element names, with both icons nested under an "icon/" prefix.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ICommonDescriptor;

public class CommonDescriptor extends SuperBase implements ICommonDescriptor {
    public CommonDescriptor(){}
    public String getDisplayName(){
        return getText("display-name");
    }
    public String getDescription(){
        // Unlike every other getter here, reads through getTextNoTrim rather than getText, while
        // the matching setter still writes with setText.
        return getTextNoTrim("description");
    }
    public void setDescription(String aDescription){
        setText("description", aDescription);
    }
    public void setDisplayName(String aDisplayName){
        setText("display-name", aDisplayName);
    }
    public String getSmallIconFilename(){
        return getText("icon/small-icon");
    }
    public void setSmallIconFilename(String aSmallIconFilename){
        setText("icon/small-icon", aSmallIconFilename);
    }
    public String getLargeIconFilename(){
        return getText("icon/large-icon");
    }
    public void setLargeIconFilename(String aLargeIconFilename){
        setText("icon/large-icon", aLargeIconFilename);
    }
}
