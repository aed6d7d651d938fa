/*
 * Reads and writes the host, service and engine text children of a web deploy path entry, each
 * through inherited getText and setText with the bare child name.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IWebDeployPath;

public class WebDeployPath extends SuperBase
        implements IWebDeployPath
{
    public String getHost() { return getText("host"); }
    public String getService() { return getText("service"); }
    public void setService(String service) { setText("service",service); }
    public String getEngine() { return getText("engine"); }
    public void setEngine(String engine) { setText("engine",engine); }
    public void setHost(String host) { setText("host",host); }
}
