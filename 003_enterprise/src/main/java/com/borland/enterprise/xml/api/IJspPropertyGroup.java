/*
 * Describes a JSP property group: a URL pattern and page encoding, prelude and coda includes, and
 * three boolean switches.
 */
package com.borland.enterprise.xml.api;

public interface IJspPropertyGroup extends ICommonDescriptor
{
    String getUrlPattern();

    void setUrlPattern(String value);

    /**
     * The boolean switches use get rather than is names, unlike most boolean getters in this
     * package.
     */
    boolean getElIgnored();

    void setElIgnored(boolean value);

    String getPageEncoding();

    void setPageEncoding(String value);

    boolean getScriptingInvalid();

    void setScriptingInvalid(boolean value);

    boolean getIsXml();

    void setIsXml(boolean value);

    String getIncludePrelude();

    void setIncludePrelude(String value);

    String getIncludeCoda();

    void setIncludeCoda(String value);
}
