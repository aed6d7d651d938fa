/*
 * Maps a JSP property group element onto typed accessors. The URL pattern, page encoding, include
 * prelude and include coda are kept as child element text, while the el-ignored, scripting-invalid
 * and is-xml flags go through the inherited getBoolean and setBoolean on their own child elements.
 * Each getter and its setter name the same child, so a value written by one is what the other
 * reads.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IJspPropertyGroup;

public class JspPropertyGroup extends CommonDescriptor implements IJspPropertyGroup {
    public void setUrlPattern(String value) {
        setText("url-pattern", value);
    }

    public String getUrlPattern() {
        return getText("url-pattern");
    }

    public boolean getElIgnored() {
        return getBoolean("el-ignored");
    }

    public void setElIgnored(boolean value) {
        setBoolean("el-ignored", value);
    }

    public String getPageEncoding() {
        return getText("page-encoding");
    }

    public void setPageEncoding(String value) {
        setText("page-encoding", value);
    }

    public boolean getScriptingInvalid() {
        return getBoolean("scripting-invalid");
    }

    public void setScriptingInvalid(boolean value) {
        setBoolean("scripting-invalid", value);
    }

    public boolean getIsXml() {
        return getBoolean("is-xml");
    }

    public void setIsXml(boolean value) {
        setBoolean("is-xml", value);
    }

    public String getIncludePrelude() {
        return getText("include-prelude");
    }

    public void setIncludePrelude(String value) {
        setText("include-prelude", value);
    }

    public String getIncludeCoda() {
        return getText("include-coda");
    }

    public void setIncludeCoda(String value) {
        setText("include-coda", value);
    }
}
